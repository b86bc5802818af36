/*
 * When the dialog appears, reads each button's enabled state from the controller's arguments,
 * defaulting to enabled when a key is absent. It then wires the three buttons to
 * ButtonClickListener kinds and calls onDialogShown last.
 */
package app.dialog;

import android.content.DialogInterface;

public final class ShowListener implements DialogInterface.OnShowListener {
   public final DialogController dialog;

   public ShowListener(DialogController dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      DialogController dialog = this.dialog;
      dialog.setButtonEnabled(-1, dialog.getArguments().getBoolean("CustomViewDialog.pos_enabled", true));
      dialog.setButtonEnabled(-2, dialog.getArguments().getBoolean("CustomViewDialog.neg_enabled", true));
      dialog.setButtonEnabled(-3, dialog.getArguments().getBoolean("CustomViewDialog.neu_enabled", true));
      // Positive -1 gets kind 0, neutral -3 gets kind 1 and negative -2 gets kind 2, matching
      // ButtonClickListener's branches.
      dialog.setButtonClickListener(-1, new ButtonClickListener(this, 0));
      dialog.setButtonClickListener(-3, new ButtonClickListener(this, 1));
      dialog.setButtonClickListener(-2, new ButtonClickListener(this, 2));
      dialog.onDialogShown();
   }
}

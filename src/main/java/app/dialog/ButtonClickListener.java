/*
 * Handles one dialog button's click for the DialogController held by the ShowListener. Kind 0
 * calls onPositiveClick, kind 1 dismisses and reports -3, and any other kind dismisses and reports
 * -2.
 */
package app.dialog;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
   public final ShowListener holder;
   public final int kind;

   public ButtonClickListener(ShowListener holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         // Unlike the other branches, this one does not dismiss the dialog itself.
         this.holder.dialog.onPositiveClick();
         break;
      case 1:
         DialogController neutralDialog = this.holder.dialog;
         neutralDialog.alertDialog.dismiss();
         neutralDialog.reportResult(-3, null);
         break;
      default:
         DialogController negativeDialog = this.holder.dialog;
         negativeDialog.alertDialog.dismiss();
         negativeDialog.reportResult(-2, null);
      }

   }
}

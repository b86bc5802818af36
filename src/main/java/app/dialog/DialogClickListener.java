/*
 * Adapts DialogInterface clicks by kind. Kind 0 reports the pressed button code to a ButtonHandler
 * and then dismisses the dialog. Any other kind forwards the click to a View.OnClickListener.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final Object target;

   public DialogClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.kind) {
      case 0:
         ((ButtonHandler)this.target).reportResult(which, null);
         dialog.dismiss();
         break;
      default:
         ((View.OnClickListener)this.target).onClick((View)null);
      }

   }
}

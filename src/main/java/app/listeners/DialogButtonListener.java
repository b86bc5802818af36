/*
 * Plain dialog button handler: the mode fixed at construction decides whether a click dismisses
 * the dialog, cancels it or is ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import common.ShoppingListBinding;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    /**
     * The binding is not stored; this constructor only sets mode 2, whose clicks do nothing.
     */
    public DialogButtonListener(ShoppingListBinding binding) {
        this.mode = 2;
    }

    // Does nothing; clicks in mode 2 are ignored
    private final void ignoreClick(DialogInterface dialog, int which) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            // cancel() also fires the dialog's cancel listener before it dismisses.
            case 1:
                dialog.cancel();
                break;
            case 2:
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}

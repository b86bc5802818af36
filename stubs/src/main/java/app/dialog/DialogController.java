// Stand-in for SimpleDialogFragments' CustomViewDialog as its merged show and button listeners
// (app.dialog.ShowListener, ButtonClickListener) see it: the real dialog fragment, with the
// protected steps those listeners take made public. alertDialog is the dialog the fragment creates.
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import eltos.simpledialogfragment.CustomViewDialog;

public abstract class DialogController extends CustomViewDialog<DialogController> implements ButtonHandler {
    public AlertDialog alertDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        alertDialog = (AlertDialog) super.onCreateDialog(savedInstanceState);
        return alertDialog;
    }

    /** The positive button's handler: onPositiveButtonClick. */
    public void onPositiveClick() {
        onPositiveButtonClick();
    }

    /** callResultListener. */
    @Override
    public boolean reportResult(int which, Bundle extras) {
        return callResultListener(which, extras);
    }

    /** -1, -2 and -3 are the positive, negative and neutral buttons. */
    public void setButtonEnabled(int which, boolean enabled) {
        if (which == -1) {
            setPositiveButtonEnabled(enabled);
        } else if (which == -2) {
            setNegativeButtonEnabled(enabled);
        } else if (which == -3) {
            setNeutralButtonEnabled(enabled);
        }
    }

    public void setButtonClickListener(int which, View.OnClickListener listener) {
        alertDialog.getButton(which).setOnClickListener(listener);
    }

    @Override
    public void onDialogShown() {
        super.onDialogShown();
    }
}

package app.dialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * Confirm button of a SweetAlert question: runs the confirmed action and closes the dialog.
 */
public final class ConfirmClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final int kind;
    public final Function0 action;

    public ConfirmClickListener(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        action.invoke();
        dialog.dismiss();
    }
}

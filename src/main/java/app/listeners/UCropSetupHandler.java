/*
 * Runs an action from a SweetAlert confirm button, then turns that same dialog into a success
 * message; the insets callback returns the insets unchanged.
 */
package app.listeners;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;
import kotlin.jvm.functions.Function0;

public final class UCropSetupHandler implements SweetAlertDialog.OnSweetClickListener, OnApplyWindowInsetsListener {
    public final Object action;
    public final Object message;

    public UCropSetupHandler(Object action, Object message) {
        this.action = action;
        this.message = message;
    }

    /**
     * action must be a Function0 and message a String; action runs first, so if it throws, the
     * dialog stays in its confirm state.
     */
    @Override
    public void onClick(SweetAlertDialog dialog) {
        ((Function0) action).invoke();
        dialog.setTitleText("Success!");
        dialog.setContentText((String) message);
        dialog.setConfirmText("OK");
        dialog.showCancelButton(false);
        // Clearing the confirm listener keeps a tap on OK from running the action a second time.
        dialog.setConfirmClickListener(null);
        dialog.changeAlertType(2);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The insets step belongs to newer uCrop releases; uCrop 2.2.0 lays its toolbar out itself.
        return insets;
    }
}

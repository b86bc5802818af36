package app.listeners;

import R.p0_2;
import R.v_2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.yalantis.ucrop.UCropActivity;

import H0.f_2;
import H0.g_2;
import kotlin.jvm.functions.Function0;

/**
 * The two fields change meaning by callback: in b they are a Function0 and a message String, in k
 * an UCropActivity and its Toolbar.
 */
public final class UCropSetupHandler implements f_2, v_2 {
    public final Object action;
    public final Object message;

    public UCropSetupHandler(Object action, Object message) {
        this.action = action;
        this.message = message;
    }

    @Override
    public void b(g_2 dialog) {
        ((Function0) action).invoke();
        dialog.j("Success!");
        dialog.i((String) message);
        dialog.h("OK");
        dialog.k(false);
        dialog.I = null;
        dialog.c(2, false);
    }

    @Override
    public p0_2 k(View v, p0_2 insets) {
        return UCropActivity.j((UCropActivity) action, (Toolbar) message, v, insets);
    }
}

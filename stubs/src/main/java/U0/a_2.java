// Stand-in for material-dialogs' onDismiss listener lambda under its obfuscated name: it runs the
// dialog's dismiss callbacks, as the library's own listener does.
package U0;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

public final class a_2 implements DialogInterface.OnDismissListener {
    public final MaterialDialog dialog;

    public a_2(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        DialogCallbackExtKt.invokeAll(dialog.getDismissListeners$core(), dialog);
    }
}

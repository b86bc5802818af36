package app.dialog;

import android.os.Bundle;

import eltos.simpledialogfragment.SimpleDialog;

/**
 * Single-method callback taking a string, an int and a Bundle: the result of a SimpleDialog.
 */
public interface BundleCallback extends SimpleDialog.OnDialogResultListener {
    boolean handleCommand(String str, int i, Bundle bundle);

    @Override
    default boolean onResult(String dialogTag, int which, Bundle extras) {
        return handleCommand(dialogTag, which, extras);
    }
}

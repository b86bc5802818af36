// Stand-in for SimpleDialogFragments' SimpleDialog as the merged button listener
// (app.dialog.DialogClickListener kind 0) sees it: reportResult is the dialog's
// callResultListener(which, extras). DialogController implements it.
package app.dialog;

import android.os.Bundle;

public interface ButtonHandler {
    boolean reportResult(int which, Bundle extras);
}

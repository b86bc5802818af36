// The image picker's chooser-dialog cancel listener: cancelling the chooser starts no picker, so there is nothing to do.
package picker.ui;

import android.content.DialogInterface;

public final class ChooserCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}

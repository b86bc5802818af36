// The image picker's chooser-dialog cancel listener, under the obfuscated name the app uses:
// cancelling the chooser starts no picker, so there is nothing to do.
package I2;

import android.content.DialogInterface;

public final class a_2 implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}

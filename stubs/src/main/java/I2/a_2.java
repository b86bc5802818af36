// Stand-in for the image picker's (io.github.fentenia.imagepicker, the maker's own library, not
// served) chooser-dialog cancel listener under its obfuscated name: cancelling the chooser starts
// no picker, so there is nothing to do.
package I2;

import android.content.DialogInterface;

public final class a_2 implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
    }
}

// Stand-in for SimpleDialogFragments' SimpleColorDialog under its obfuscated name (R8 inlined its
// builder methods into argument setters): p and q set an argument, m gives the arguments, u shows
// the dialog. The dialog itself is the real SimpleColorDialog.
package C2;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import eltos.simpledialogfragment.color.SimpleColorDialog;

public class j_2 extends SimpleColorDialog {

    public j_2 p(String key, CharSequence value) {
        return (j_2) setArg(key, value);
    }

    public Bundle m() {
        return getArgs();
    }

    public j_2 q(String key, boolean value) {
        return (j_2) setArg(key, value);
    }

    public void u(FragmentActivity activity, String tag) {
        show(activity, tag);
    }
}

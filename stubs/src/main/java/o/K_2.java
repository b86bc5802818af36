// Stand-in for appcompat's AppCompatSpinner.DropdownPopup (a private class of the library) under
// its obfuscated name, as the merged item click (choice.model.ChoiceItemClickListener kind 1) sees
// it: the real ListPopupWindow, with G the spinner it belongs to and D the adapter it shows.
package o;

import android.content.Context;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

public class K_2 extends ListPopupWindow {
    public AppCompatSpinner G;
    public ListAdapter D;

    public K_2(Context context) {
        super(context);
    }
}

// Stand-in for Material's dropdown-menu end icon delegate (package-private in the library) under its
// obfuscated name, as the merged end-icon click (app.dialog.ViewClickListener kind 9) sees it: u
// shows the field's dropdown, or hides it when it is showing.
package s2;

import android.widget.AutoCompleteTextView;

public class j_2 {
    public final AutoCompleteTextView autoCompleteTextView;

    public j_2(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void u() {
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.showDropDown();
        }
    }
}

// Stand-in for Material's clear-text end icon delegate (package-private in the library) under its
// obfuscated name, as the merged end-icon click (app.dialog.ViewClickListener kind 8) sees it: i the
// edited field, q refreshes the layout's end icon.
package s2;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class d_2 {
    public final TextInputLayout textInputLayout;
    public EditText i;

    public d_2(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.i = textInputLayout.getEditText();
    }

    public void q() {
        textInputLayout.refreshEndIconDrawableState();
    }
}

// Stand-in for Material's password-toggle end icon delegate (package-private in the library) under
// its obfuscated name, as the merged end-icon click (app.dialog.ViewClickListener, last kind) sees
// it: f the password field, q refreshes the layout's end icon.
package s2;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class u_2 {
    public final TextInputLayout textInputLayout;
    public EditText f;

    public u_2(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.f = textInputLayout.getEditText();
    }

    public void q() {
        textInputLayout.refreshEndIconDrawableState();
    }
}

package C;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import app.spinner.OnItemSelectListener;

/**
 * R8 merged classes under this name. Kind 7 is the statistics screen's pick listener for the
 * add-entry dialog's tea spinner: it shows the picked tea and enables the dialog's OK once both the
 * tea and the date are filled. Made with an EditText it is emoji2's EmojiEditTextHelper, which only
 * keeps the field it helps.
 */
public final class i_2 implements OnItemSelectListener {
    public final int kind;
    public final Object target;
    public final MaterialDialog dialog;

    public i_2(EditText editText) {
        this.kind = 0;
        this.target = editText;
        this.dialog = null;
    }

    public i_2(int kind, View view, MaterialDialog dialog) {
        this.kind = kind;
        this.target = view;
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(int position, String item) {
        View view = (View) this.target;
        ((TextView) view.findViewById(2131297105)).setText(item);
        String tea = ((TextView) view.findViewById(2131297105)).getText().toString();
        String date = ((TextView) view.findViewById(2131297104)).getText().toString();
        a.a_2.v(this.dialog, 1).setEnabled(tea.length() > 0 && date.length() > 0);
    }
}

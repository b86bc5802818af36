// Stand-in for Material's MaterialAutoCompleteTextView under its obfuscated name, as the merged item
// click (choice.model.ChoiceItemClickListener, last kind) sees it: the real view, with e its list
// popup and a(view, item) putting the picked item's text in the field without filtering.
package s2;

import android.content.Context;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import o.A0_2;

public class t_2 extends MaterialAutoCompleteTextView {
    public A0_2 e;

    public t_2(Context context) {
        super(context);
    }

    public static void a(t_2 view, Object item) {
        view.setText(view.convertSelectionToString(item), false);
    }
}

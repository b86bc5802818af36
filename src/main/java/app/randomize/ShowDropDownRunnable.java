/*
 * Runnable that opens an InstantAutoComplete's suggestion list when run;
 * SuggestionItemClickListener posts it with a 500 ms delay after a pick. Both kind branches end in
 * the same showDropDown call.
 */
package app.randomize;

import android.widget.AutoCompleteTextView;

import com.fentenia.tearandomizer.category.InstantAutoComplete;
import com.fentenia.tearandomizer.tea.AddTeaActivity;

public final class ShowDropDownRunnable implements Runnable {
    public final InstantAutoComplete view;
    public final int kind;

    @Override
    public final void run() {
        AutoCompleteTextView view = this.view;
        switch (kind) {
            case 0:
                // Posted through View.postDelayed, so this runs on the view's UI thread, where the
                // popup can be shown.
                view.showDropDown();
                return;
            default: {
                int defaultId = AddTeaActivity.DEFAULT_TEA_ID;
                view.showDropDown();
                return;
            }
        }
    }

    public ShowDropDownRunnable(InstantAutoComplete view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}

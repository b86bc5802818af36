/*
 * Item click handler for an InstantAutoComplete's suggestion list that turns the picked suggestion
 * into a chip. Kind 0 sends it to a SecondFragment's addChip, and any other kind sends it to an
 * AddTeaActivity's addCategoryChip. The text box is then cleared, and the list reopens after 500
 * ms through ShowDropDownRunnable.
 */
package app.randomize;

import android.view.View;
import android.widget.AdapterView;

import com.fentenia.tearandomizer.category.InstantAutoComplete;
import com.fentenia.tearandomizer.randomize.SecondFragment;
import com.fentenia.tearandomizer.tea.AddTeaActivity;

public final class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
    public final InstantAutoComplete autoComplete;

    public final Object host;
    public final int kind;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        InstantAutoComplete autoComplete = this.autoComplete;
        Object host = this.host;
        switch (kind) {
            case 0: {
                String item = parent.getAdapter().getItem(position).toString();
                ((SecondFragment) host).addChip(item);
                autoComplete.postDelayed(new ShowDropDownRunnable(autoComplete, 0), 500L);
                // setText runs at once and the posted reopen runs 500 ms later, so the list
                // reopens on an empty field.
                autoComplete.setText("");
                break;
            }
            default: {
                int defaultId = AddTeaActivity.DEFAULT_TEA_ID;
                String item = parent.getAdapter().getItem(position).toString();
                ((AddTeaActivity) host).addCategoryChip(item);
                autoComplete.postDelayed(new ShowDropDownRunnable(autoComplete, 1), 500L);
                autoComplete.setText("");
            }
        }
    }

    /**
     * host must match kind, a SecondFragment for 0 and an AddTeaActivity otherwise, or the cast
     * fails.
     */
    public SuggestionItemClickListener(Object host, InstantAutoComplete autoComplete, int kind) {
        this.kind = kind;
        this.host = host;
        this.autoComplete = autoComplete;
    }
}

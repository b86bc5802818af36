// Stand-in for SimpleDialogFragments' AdvancedAdapter (eltos.simpledialogfragment.list) as the
// merged list click (choice.model.ChoiceItemClickListener kind 0) sees it: mode is the choice mode
// (1 single, 2 multiple), items the rows as ChoiceItem (value, id, checked), setChecked and
// getSelectedCount the adapter's setItemChecked and getCheckedItemCount.
package app.data;

import java.util.AbstractList;
import java.util.List;

import choice.model.ChoiceItem;

import eltos.simpledialogfragment.list.AdvancedAdapter;

public abstract class ChoiceListAdapter<T> extends AdvancedAdapter<T> {
    public int mode;

    public final List<ChoiceItem> items = new AbstractList<ChoiceItem>() {
        @Override
        public ChoiceItem get(int position) {
            ChoiceItem item = new ChoiceItem();
            item.value = getItem(position);
            item.key = getItemId(position);
            item.selected = isItemChecked(position);
            return item;
        }

        @Override
        public int size() {
            return getCount();
        }
    };

    @Override
    public void setChoiceMode(int mode) {
        super.setChoiceMode(mode);
        this.mode = mode;
    }

    public void setChecked(int position, boolean checked) {
        setItemChecked(position, checked);
    }

    public int getSelectedCount() {
        return getCheckedItemCount();
    }
}

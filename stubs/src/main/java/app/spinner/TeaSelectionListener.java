// Stand-in for the searchable spinner library (com.leo.searchablespinner, not served by any registry):
// the search field's listener, which filters the list as the text changes.
package app.spinner;

import androidx.appcompat.widget.SearchView;

public final class TeaSelectionListener implements SearchView.OnQueryTextListener {
    public final dialogs.DialogHolder holder;

    public TeaSelectionListener(dialogs.DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (holder.recyclerAdapter != null) {
            holder.recyclerAdapter.filter(newText);
        }
        return true;
    }
}

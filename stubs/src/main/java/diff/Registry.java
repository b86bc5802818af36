// Stand-in for recyclerview's AsyncListDiffer (its list state is private in the library), as the
// merged result latch (app.dialog.TaskRunner kind 8) sees it: the generation of the newest submitted
// list, the current list and its read-only view, the last diff result, and dispatch, which hands the
// result to the adapter.
package diff;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class Registry {
    public final RecyclerView.Adapter<?> adapter;
    public int currentVersion;
    public List entries;
    public List readonlyEntries = Collections.emptyList();
    public Object result;

    public Registry(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void dispatch() {
        ((DiffUtil.DiffResult) result).dispatchUpdatesTo(adapter);
    }
}

/*
 * Pushes each category list that a flow emits into the category fragment's list adapter; emit
 * never suspends and returns Unit straight away.
 */
package app.category;

import com.fentenia.tearandomizer.category.CategoryFragment;

import java.util.List;

import androidx.recyclerview.widget.ListAdapter;

public final class CategoryListCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final CategoryFragment fragment;

    public CategoryListCollector(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        List list = (List) obj;
        // An empty list is submitted too, so the last deleted category leaves the screen.
        ListAdapter categoryAdapter = this.fragment._categoryAdapter;
        // With no adapter yet the list is never submitted: the branch ends in throw null, which
        // raises a NullPointerException if the call above returns.
        if (categoryAdapter == null) {
            Z2.j_2.l("_categoryAdapter");
            throw null;
        }
        categoryAdapter.submitList(list);
        return kotlin.Unit.INSTANCE;
    }
}

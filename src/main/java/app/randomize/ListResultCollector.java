/*
 * Flow collector that pushes emitted string lists into a UI target chosen by kind. Kinds 0 and 1
 * wrap the list in a simple_list_item_1 ArrayAdapter for an InstantAutoComplete, built from a
 * SecondFragment's context or from an AddTeaActivity. Any other kind appends the items to a
 * ThemedCategoryAdapter and shows the object that target.b() returns. emit never suspends and
 * always returns Unit.
 */
package app.randomize;

import android.widget.ArrayAdapter;

import com.fentenia.tearandomizer.category.InstantAutoComplete;
import com.fentenia.tearandomizer.randomize.SecondFragment;
import com.fentenia.tearandomizer.tea.AddTeaActivity;

import app.tea.ui.ThemedCategoryAdapter;

import java.util.List;

public final class ListResultCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
   public final Object target;

   public final Object context;
   public final int kind;

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0: {
                // An empty list changes nothing, so the adapter set by an earlier emission stays
                // in place.
                List list = (List) value;
                if (!list.isEmpty()) {
                    ArrayAdapter adapter = new ArrayAdapter<>(((SecondFragment) context).requireContext(),
                            android.R.layout.simple_list_item_1, list);
                    ((InstantAutoComplete) target).setAdapter(adapter);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                List list = (List) value;
                if (!list.isEmpty()) {
                    ArrayAdapter adapter = new ArrayAdapter<>((AddTeaActivity) context,
                            android.R.layout.simple_list_item_1, list);
                    ((InstantAutoComplete) target).setAdapter(adapter);
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                List list = (List) value;
                if (!list.isEmpty()) {
                    // Appends on each emission, and items from earlier emissions are not removed.
                    for (String category : (List<String>) list) {
                        ((ThemedCategoryAdapter) context).add(category);
                    }

                    ((X1.c_2) target).b().show();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
   }

    /**
     * context and target must have the types the chosen kind casts them to, or emit throws
     * ClassCastException.
     */
    public ListResultCollector(int kind, Object context, Object target) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }
}

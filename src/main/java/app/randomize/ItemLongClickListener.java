/*
 * Long-press handler for a list in SecondFragment that launches FilterDetailsDialog for the
 * pressed position in the fragment's lifecycle scope.
 */
package app.randomize;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.fentenia.tearandomizer.randomize.SecondFragment;

public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final SecondFragment fragment;

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        SecondFragment fragment = this.fragment;
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterDetailsDialog(fragment, position, null));
        // Returning true marks the long press as consumed, so the list does not also deliver an
        // item click for it.
        return true;
    }

    public ItemLongClickListener(SecondFragment fragment) {
        this.fragment = fragment;
    }
}

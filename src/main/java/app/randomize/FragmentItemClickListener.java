/*
 * Item click handler for a list in SecondFragment. It marks the tapped row by its background, then
 * launches FilterSelector with the tapped position in the fragment's lifecycle scope.
 */
package app.randomize;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.fentenia.tearandomizer.randomize.SecondFragment;

public final class FragmentItemClickListener implements AdapterView.OnItemClickListener {
    public final SecondFragment fragment;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int childCount = parent.getChildCount();

        SecondFragment fragment;
        // Resets every attached row first, the tapped one included, so only the tapped row keeps
        // the second background afterwards. getChildCount counts only the rows currently laid out,
        // not every item in the adapter.
        for (int index = 0; index < childCount; ++index) {
            fragment = this.fragment;
            parent.getChildAt(index).setBackground(fragment.requireContext().getDrawable(2131230880));
        }

        fragment = this.fragment;
        view.setBackground(fragment.requireContext().getDrawable(2131230881));
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterSelector(fragment, position, null));
    }

    public FragmentItemClickListener(SecondFragment fragment) {
        this.fragment = fragment;
    }
}

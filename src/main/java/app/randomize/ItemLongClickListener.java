package app.randomize;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Q_2;

import com.fentenia.tearandomizer.randomize.SecondFragment;

public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final SecondFragment fragment;

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        SecondFragment fragment = this.fragment;
        // The long-pressed position is passed on, and the work runs in a coroutine.
        i3.s_2.f(Q_2.e(fragment), null, new FilterDetailsDialog(fragment, position, null), 3);
        // Returning true consumes the long press.
        return true;
    }

    public ItemLongClickListener(SecondFragment fragment) {
        this.fragment = fragment;
    }
}

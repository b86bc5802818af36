/*
 * Scroll listener that, on every scroll, calls RecyclerViewsKt.invalidateTopDividerNow for the
 * stored list and hint view.
 */
package app.widget;

import Z2.j_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.afollestad.date.util.RecyclerViewsKt;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView recyclerView;
    public final View hintView;

    public RecyclerScrollListener(RecyclerView recyclerView, View hintView) {
        this.recyclerView = recyclerView;
        this.hintView = hintView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        j_2.g(recyclerView, "recyclerView");
        // Uses the stored recyclerView rather than the parameter. It ignores dx and dy, so every
        // scroll event updates the divider.
        RecyclerViewsKt.invalidateTopDividerNow(this.recyclerView, this.hintView);
    }
}

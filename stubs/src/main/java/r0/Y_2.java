// Stand-in for RecyclerView.OnScrollListener under its obfuscated name: b is onScrolled.
package r0;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_2 extends RecyclerView.OnScrollListener {
    public void b(RecyclerView recyclerView, int dx, int dy) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }
}

// Stand-in for an R8-merged static holder under an obfuscated name: each member hands on to the
// library function it was made from.
package y3;

import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.date.util.RecyclerViewsKt;

public final class l_2 {
    private l_2() {}

    /** The date picker's RecyclerView.invalidateTopDividerNow(divider). */
    public static void w(RecyclerView recyclerView, View divider) {
        RecyclerViewsKt.invalidateTopDividerNow(recyclerView, divider);
    }

    /** firstOrNull. */
    public static <T> T G(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}

// Stand-in for kotlin-stdlib's CollectionsKt under an obfuscated name: each member hands on to the
// collection function it was made from.
package N2;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {}

    /** firstOrNull. */
    public static <T> T V(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first. */
    public static <T> T g0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** sortedWith. */
    public static <T> List<T> h0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}

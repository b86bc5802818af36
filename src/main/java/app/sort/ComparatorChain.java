package app.sort;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.c_2;

import java.util.Comparator;

/**
 * Orders by a chain of Function1 selectors. An empty chain treats every pair as equal.
 */
public final class ComparatorChain implements Comparator {
    public final Function1[] comparators;

    public ComparatorChain(Function1[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The first selector whose values differ decides the order.
        for (Function1 comparator : comparators) {
            // Each selected value must be Comparable, or the cast throws ClassCastException.
            int result = c_2.f((Comparable) comparator.invoke(a), (Comparable) comparator.invoke(b));
            if (result != 0) {
                return result;
            }
        }

        return 0;
    }
}

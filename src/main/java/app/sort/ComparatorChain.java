package app.sort;

import kotlin.jvm.functions.Function1;

import kotlin.comparisons.ComparisonsKt;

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
            int result = ComparisonsKt.compareValues((Comparable) comparator.invoke(a), (Comparable) comparator.invoke(b));
            if (result != 0) {
                return result;
            }
        }

        return 0;
    }
}

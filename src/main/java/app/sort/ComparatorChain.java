package app.sort;

import Y2.l_2;

import com.bumptech.glide.c_2;

import java.util.Comparator;

/**
 * Orders by a chain of l_2 selectors. An empty chain treats every pair as equal.
 */
public final class ComparatorChain implements Comparator {
    public final l_2[] comparators;

    public ComparatorChain(l_2[] comparators) {
        this.comparators = comparators;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The first selector whose values differ decides the order.
        for (l_2 comparator : comparators) {
            // Each selected value must be Comparable, or the cast throws ClassCastException.
            int result = c_2.f((Comparable) comparator.j(a), (Comparable) comparator.j(b));
            if (result != 0) {
                return result;
            }
        }

        return 0;
    }
}

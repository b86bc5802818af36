/*
 * Compares two Comparable values in their own order or reversed, as chosen by the order field, and
 * two shared instances cover both directions. reversed swaps between those shared instances
 * instead of wrapping this comparator.
 */
package app.sort;

import Z2.j_2;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    // 0 compares in natural order, any other value in reverse order.
    public final int order;

    public static final NaturalOrder NATURAL_ORDER = new NaturalOrder(0);
    public static final NaturalOrder REVERSE_ORDER = new NaturalOrder(1);

    public NaturalOrder(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (order) {
            case 0: {
                Comparable a = (Comparable) o;
                Comparable b = (Comparable) o1;
                j_2.f(a, "a");
                j_2.f(b, "b");
                return a.compareTo(b);
            }
            default: {
                Comparable a = (Comparable) o;
                Comparable b = (Comparable) o1;
                j_2.f(a, "a");
                j_2.f(b, "b");
                // Swapping the operands flips the sign. For compare(1, 2) this returns
                // b.compareTo(a), a positive value, so 2 sorts before 1.
                return b.compareTo(a);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (order) {
            case 0:  return REVERSE_ORDER;
            default: return NATURAL_ORDER;
        }
    }

}

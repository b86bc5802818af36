package app.tea.ui;

import app.data2.Category;
import app.data2.Tea;
import app.data2.TeaWithCategories;

import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Orders the tea list rows by one key, picked by kind: 2 the first category's sort order
 * (descending), 3 name A to Z, 6 name Z to A, 9 rating low to high, 5 rating high to low, 4
 * last-picked date old to new, 8 new to old, 7 shuffle weight high to low. Missing values (no
 * category, never picked) sort first in the ascending orders and last in the descending ones.
 */
public final class KeyComparator implements Comparator<TeaWithCategories> {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(TeaWithCategories first, TeaWithCategories second) {
        Tea a = first.tea;
        Tea b = second.tea;
        switch (kind) {
            case 2:
                return compareValues(firstSortOrder(second), firstSortOrder(first));
            case 3:
                return compareValues(a.name.toLowerCase(Locale.getDefault()), b.name.toLowerCase(Locale.getDefault()));
            case 4:
                return compareValues(a.lastPickedDate, b.lastPickedDate);
            case 5:
                return Float.compare(b.rating, a.rating);
            case 6:
                return compareValues(b.name.toLowerCase(Locale.getDefault()), a.name.toLowerCase(Locale.getDefault()));
            case 7:
                return Integer.compare(b.shuffleWeight, a.shuffleWeight);
            case 8:
                return compareValues(b.lastPickedDate, a.lastPickedDate);
            default:
                return Float.compare(a.rating, b.rating);
        }
    }

    /** Sort order of the tea's first category (by sort order, then name), or null. */
    private static Integer firstSortOrder(TeaWithCategories row) {
        Category first = null;
        for (Category category : row.categories) {
            if (first == null || category.sortOrder < first.sortOrder
                    || (category.sortOrder == first.sortOrder && category.name.compareTo(first.name) < 0)) {
                first = category;
            }
        }
        return first != null ? Integer.valueOf(first.sortOrder) : null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }
}

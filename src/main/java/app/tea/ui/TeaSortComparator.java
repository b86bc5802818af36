/*
 * Comparator with two modes chosen by mode, each reading delegate differently. Mode 0 compares
 * TeaWithCategories entries with the KeyComparator in delegate and breaks ties by first-category
 * name. Any other mode orders MaterialButtons within the MaterialButtonToggleGroup held in
 * delegate.
 */
package app.tea.ui;

import Z2.j_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.data2.Category;
import app.data2.TeaWithCategories;

import kotlin.comparisons.ComparisonsKt;

import kotlin.collections.CollectionsKt;

import java.util.Comparator;
import java.util.Locale;

public final class TeaSortComparator implements Comparator {

    public final int mode;
    /**
     * Its type must match mode: a KeyComparator for 0 and a MaterialButtonToggleGroup otherwise. A
     * mismatch fails in compare with a ClassCastException.
     */
    public final Object delegate;

    public TeaSortComparator(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object entry1, Object entry2) {
        switch (mode){
            case 0: {
                int baseComparison = ((KeyComparator) this.delegate).compare((TeaWithCategories) entry1, (TeaWithCategories) entry2);
                if (baseComparison == 0) {
                    // Ties are broken by the lower-cased name of each tea's first category.
                    Category secondCategory = CollectionsKt.firstOrNull(((TeaWithCategories) entry2).categories);
                    String firstName = null;
                    String name;
                    String secondName;
                    if (secondCategory != null && (name = secondCategory.name) != null) {
                        // Lower-casing with the default locale makes "Green" and "green" tie.
                        Locale locale = Locale.getDefault();
                        j_2.e(locale, "getDefault(...)");
                        secondName = name.toLowerCase(locale);
                        j_2.e(secondName, "toLowerCase(...)");
                    } else {
                        secondName = null;
                    }
                    Category firstCategory = CollectionsKt.firstOrNull(((TeaWithCategories) entry1).categories);
                    if (firstCategory != null) {
                        String categoryName = firstCategory.name;
                        if (categoryName != null) {
                            Locale locale = Locale.getDefault();
                            j_2.e(locale, "getDefault(...)");
                            firstName = categoryName.toLowerCase(locale);
                            j_2.e(firstName, "toLowerCase(...)");
                        }
                    }
                    // The arguments are swapped, so names sort in reverse. Example: when entry1 is
                    // "assam" and entry2 is "black", compareValues("black", "assam") is positive
                    // and "black" goes first. compareValues ranks null below any string, so an
                    // entry with no first category or no category name sorts after named ones.
                    baseComparison = ComparisonsKt.compareValues(secondName, firstName);
                }
                return baseComparison;
            }
            default:
                MaterialButton buttonA = (MaterialButton) entry1;
                MaterialButton buttonB = (MaterialButton) entry2;
                // Unchecked buttons come before checked ones, since false orders before true.
                // Next, unpressed come before pressed, and last comes the position in the group.
                // For example, two unchecked, unpressed buttons at indexes 2 and 0 order as 0,
                // then 2.
                int comparison = Boolean.valueOf(buttonA.isChecked()).compareTo(Boolean.valueOf(buttonB.isChecked()));
                return comparison != 0
                        ? comparison
                        : (comparison = Boolean.valueOf(buttonA.isPressed()).compareTo(Boolean.valueOf(buttonB.isPressed()))) != 0
                        ? comparison
                        : Integer.valueOf(((MaterialButtonToggleGroup) this.delegate).indexOfChild(buttonA)).compareTo(Integer.valueOf(((MaterialButtonToggleGroup) this.delegate).indexOfChild(buttonB)));
        }
    }
}

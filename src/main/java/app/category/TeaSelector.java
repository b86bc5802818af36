/*
 * One class serves as several small lambdas, chosen by kind. Kinds 0 and 1 give a category's sort
 * order and name. Kinds 5 and 6 give the same keys from a tea's first category, so teas sort like
 * their categories; they build that order with compareBy over kinds 0 and 1. Kinds 2 and 4 test
 * for Chip views, 3 is identity, 7 yields a random id, and any other kind tests for null.
 */
package app.category;

import android.view.View;

import com.fentenia.tearandomizer.tea.AddTeaActivity;

import app.data2.Category;
import app.data2.TeaWithCategories;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Locale;

// Small function object; kind selects which mapping it applies.
public final class TeaSelector implements Function1 {
    /**
     * Selects the case in invoke; the constructor accepts any int, and values outside 0 to 7 fall
     * to the null test.
     */
    public final int kind;

    public TeaSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Category it = (Category) obj;
                Z2.j_2.f(it, "it");
                return it.sortOrder;
            case 1:
                Category it2 = (Category) obj;
                Z2.j_2.f(it2, "it");
                return it2.name;
            case 2:
                View it3 = (View) obj;
                Z2.j_2.f(it3, "x");
                return Boolean.valueOf(it3 instanceof com.google.android.material.chip.Chip);
            case 3:
                String it4 = (String) obj;
                Z2.j_2.f(it4, "it");
                return it4;
            case 4:
                View it5 = (View) obj;
                int i = AddTeaActivity.DEFAULT_TEA_ID;
                Z2.j_2.f(it5, "x");
                return Boolean.valueOf(it5 instanceof com.google.android.material.chip.Chip);
            case 5:
                ArrayList categories = ((TeaWithCategories) obj).categories;
                Z2.j_2.f(categories, "<this>");
                // First category ordered by sort order, then by name.
                Category category = (Category) kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.CollectionsKt.sortedWith(categories, kotlin.comparisons.ComparisonsKt.compareBy(new TeaSelector(0), new TeaSelector(1))));
                // A tea with no categories gives null. Example: categories (2, "Green"), (1,
                // "Oolong") and (1, "Black") sort to Black, Oolong, Green, so this returns 1 and
                // case 6 returns "black".
                return category != null ? Integer.valueOf(category.sortOrder) : null;
            case 6:
                ArrayList categories2 = ((TeaWithCategories) obj).categories;
                Z2.j_2.f(categories2, "<this>");
                Category category2 = (Category) kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.CollectionsKt.sortedWith(categories2, kotlin.comparisons.ComparisonsKt.compareBy(new TeaSelector(0), new TeaSelector(1))));
                if (category2 != null) {
                    String str = category2.name;
                    if (str != null) {
                        // Lowercasing follows the device's default locale, so one name can give
                        // different keys on devices set to different languages.
                        Locale locale = Locale.getDefault();
                        Z2.j_2.e(locale, "getDefault(...)");
                        String strLowerCase = str.toLowerCase(locale);
                        Z2.j_2.e(strLowerCase, "toLowerCase(...)");
                        return strLowerCase;
                    }
                }
                return null;
            case 7:
                Z2.j_2.f(obj, "it");
                // Random id between 65536 and Integer.MAX_VALUE.
                return Integer.valueOf(kotlin.random.Random.Default.nextInt(2147418112) + 65536);
            default:
                // Any kind not listed above lands here and returns true only for a null argument.
                return Boolean.valueOf(obj == null);
        }
    }
}

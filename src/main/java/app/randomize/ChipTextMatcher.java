/*
 * Kotlin one-argument predicate over views. It is true only for a Chip whose text passes Z2.j_2.a
 * against the stored text, and false for any other view. Each kind value gives the same check.
 */
package app.randomize;

import android.view.View;

import com.fentenia.tearandomizer.tea.AddTeaActivity;
import com.google.android.material.chip.Chip;

public final class ChipTextMatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final String text;

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        switch (kind) {
            case 0:
                // The instanceof test runs first, so non-Chip views never reach the cast.
                return view instanceof Chip && Z2.j_2.a(((Chip) view).getText(), text);
            default: {
                int defaultId = AddTeaActivity.DEFAULT_TEA_ID;
                return view instanceof Chip && Z2.j_2.a(((Chip) view).getText(), text);
            }
        }
    }

    public ChipTextMatcher(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }
}

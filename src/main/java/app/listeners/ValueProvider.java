/*
 * One Function0 type whose mode decides what invoke makes of the stored value: it runs a wrapped
 * function, opens the category DAO, reads a fragment's pendingItems, calls ControlLayout.a or
 * hands the value back.
 */
package app.listeners;

import android.content.Context;

import com.fentenia.tearandomizer.category.AddCategoryActivity;
import com.fentenia.tearandomizer.data.TeaDatabase;
import com.fentenia.tearandomizer.statistics.StatisticsFragment;
import com.yalantis.ucrop.view.ControlLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int mode;
    public final Object value;

    public ValueProvider(int mode, Object value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The cast of value depends on mode, so mode 1 needs an AddCategoryActivity and mode 3 a
        // Context; a mismatch throws ClassCastException.
        switch (mode) {
            case 0:
                Function0 action = (Function0) value;
                action.invoke();
                // Mode 0 discards the wrapped function's result and always returns Unit.
                return Unit.INSTANCE;
            case 1:
                AddCategoryActivity activity = (AddCategoryActivity) value;
                int i = AddCategoryActivity.DEFAULT_CATEGORY_ID;
                TeaDatabase database = TeaDatabase.Companion.getDatabase(activity);
                return database.categoryDao();
            case 2:
                return ((StatisticsFragment) value).pendingItems;
            case 3:
                return ControlLayout.a((Context) value);
            default:
                return value;
        }
    }
}

/*
 * Runs one of five deferred actions chosen by kind. Each casts the target to a screen and the
 * argument to a model object, launches a coroutine in that screen's lifecycle scope, and returns
 * Unit. Kinds 1 and 2 also call the fragment's onResume right after launching.
 */
package app.category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;

import app.data2.Category;
import app.data2.Filter;
import app.data2.Tea;
import app.randomize.FilterClearer;
import app.tea.ui.DeleteTeaFromList;
import app.tea.ui.DeleteTeaAction;

import com.fentenia.tearandomizer.category.AddCategoryActivity;
import com.fentenia.tearandomizer.category.CategoryFragment;
import com.fentenia.tearandomizer.randomize.SecondFragment;
import com.fentenia.tearandomizer.tea.AddTeaActivity;
import com.fentenia.tearandomizer.tea.TeaFragment;

import kotlinx.coroutines.BuildersKt;

public final class CoroutineLambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 AddCategoryActivity, 1 CategoryFragment, 2 SecondFragment, 3
     * AddTeaActivity. Any other value, negative included, takes the TeaFragment branch.
     */
    public final int kind;
    /**
     * The screen whose lifecycle scope runs the coroutine; its class must match kind, or invoke
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * The model passed to the coroutine: a Category for kinds 0 and 1, a Filter for 2, and a Tea
     * otherwise.
     */
    public final Object argument;

    public CoroutineLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AddCategoryActivity categoryActivity = (AddCategoryActivity) obj;
                Category category = (Category) this.argument;
                // Default start schedules the coroutine at once; invoke returns without waiting
                // for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(categoryActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteCategoryContinuation(category, null, categoryActivity));
                return unit;
            case 1:
                CategoryFragment categoryFragment = (CategoryFragment) obj;
                Category category2 = (Category) this.argument;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(categoryFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveCategoryContinuation(categoryFragment, category2, null));
                // onResume runs as soon as launch returns, not when the removal coroutine has
                // finished.
                categoryFragment.onResume();
                return unit;
            case 2:
                SecondFragment secondFragment = (SecondFragment) obj;
                Filter f = (Filter) this.argument;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(secondFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterClearer(secondFragment, f, null));
                // Same as kind 1: the fragment is resumed right after the filter coroutine is
                // launched.
                secondFragment.onResume();
                return unit;
            case 3:
                AddTeaActivity teaActivity = (AddTeaActivity) obj;
                Tea tea = (Tea) this.argument;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(teaActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteTeaAction(tea, teaActivity, null));
                return unit;
            default:
                TeaFragment teaFragment = (TeaFragment) obj;
                Tea tea2 = (Tea) this.argument;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(teaFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteTeaFromList(teaFragment, tea2, null));
                return unit;
        }
    }
}

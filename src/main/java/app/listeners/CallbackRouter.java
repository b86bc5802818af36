/*
 * Dispatches one Kotlin Function1 callback to one of several actions, chosen by an integer kind
 * fixed at construction, with the matching receiver held as target. Each kind casts target and the
 * argument to its own types, so whoever creates an instance must pair kind and target correctly or
 * a ClassCastException follows. Kinds 0 to 6 finish a tea timer, feed lookup maps to DAO loaders,
 * render collection elements, set chart colors and launch an intent; any other kind does nothing
 * and returns Unit.
 */
package app.listeners;

import app.data.dao.FilterDao;
import app.data.dao.HistoryDao;
import app.data.dao.TeaDao;

import binding.RandomizeBinding;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.fentenia.tearandomizer.R;
import com.fentenia.tearandomizer.randomize.RandomizeOverview;
import com.fentenia.tearandomizer.tea.AddTeaActivity;
import com.github.mikephil.charting.data.BarDataSet;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRouter implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackRouter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0: the target is the Context used to stop the timer service, and the
                // argument is only null-checked.
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter((Context) obj, "<unused var>");
                // The shared countdown is cancelled first so no later tick makes the countdown
                // text visible again after it is hidden below.
                CountDownTimer countDownTimer = TeaUi.countdown;
                if (countDownTimer != null) {
                    CountDownTimer countDownTimer2 = TeaUi.countdown;
                    Intrinsics.checkNotNull(countDownTimer2);
                    countDownTimer2.cancel();
                }
                // TeaUi.scope must already be set; if it is null this throws before the service is
                // stopped.
                Intrinsics.checkNotNull(TeaUi.scope);
                CategoryLoader.stopTimerService(context);
                RandomizeOverview randomizeOverview = TeaUi.overview;
                if (randomizeOverview != null) {
                    RandomizeBinding randomizeBinding = randomizeOverview.binding;
                    Intrinsics.checkNotNull(randomizeBinding);
                    randomizeBinding.statusText.setText(randomizeBinding.root.getContext().getString(R.string.tea_is_ready));
                    RandomizeBinding randomizeBinding2 = randomizeOverview.binding;
                    Intrinsics.checkNotNull(randomizeBinding2);
                    randomizeBinding2.countdownText.setVisibility(8);
                    return Unit.INSTANCE;
                }
                // Reached only when TeaUi.overview was never assigned, so the ready message cannot
                // be shown.
                Intrinsics.throwUninitializedPropertyAccessException("onTimeUpdatedListener");
                throw null;
            case 1:
                // Kinds 1 to 3 pass the LongSparseArray argument unchanged to a load method on the
                // DAO held in target.
                androidx.collection.LongSparseArray<Object> argument = (androidx.collection.LongSparseArray<Object>) obj;
                ((FilterDao) this.target).loadFilters(argument);
                return Unit.INSTANCE;
            case 2:
                androidx.collection.LongSparseArray<Object> argument2 = (androidx.collection.LongSparseArray<Object>) obj;
                ((HistoryDao) this.target).loadCategories(argument2);
                return Unit.INSTANCE;
            case 3:
                androidx.collection.LongSparseArray<Object> argument3 = (androidx.collection.LongSparseArray<Object>) obj;
                ((TeaDao) this.target).loadCategoriesForTeas(argument3);
                return Unit.INSTANCE;
            case 4:
                Collection collection = (Collection) this.target;
                // Kind 4 renders one element of a collection's string form; the placeholder keeps
                // a collection that contains itself from recursing forever.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            case 5:
                // Kind 5 hands the colors to the MPAndroidChart bar data set; a null list fails
                // the check before setColors runs.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "x");
                ((BarDataSet) this.target).setColors(list);
                return Unit.INSTANCE;
            case 6:
                // Kind 6 starts the intent through the activity's result launcher, so the result
                // comes back through that launcher.
                Intent intent = (Intent) obj;
                int i = AddTeaActivity.DEFAULT_TEA_ID;
                Intrinsics.checkNotNullParameter(intent, "it");
                ((AddTeaActivity) this.target).resultLauncher.launch(intent);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0–6 is the UCrop activity's own handler, which the uCrop
                // release on the class path (2.2.0) does not have.
                return Unit.INSTANCE;
        }
    }
}

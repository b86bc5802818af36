/*
 * Returns one of three results for a ShoppingList fragment, chosen by type: the database for the
 * fragment's context, the shopping item DAO from the fragment's roomDb, or Unit after launching a
 * ShoppingListJob.
 */
package app.shoppinglist.jobs;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.fentenia.tearandomizer.data.TeaDatabase;
import com.fentenia.tearandomizer.shoppingList.ShoppingList;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ShoppingListSupplier implements Function0 {

    public final int type;
    public final ShoppingList list;

    public ShoppingListSupplier(ShoppingList list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final Object invoke() {

        switch (type) {
            case 0:
                TeaDatabase.Companion pool = TeaDatabase.Companion;
                // requireContext throws IllegalStateException if the fragment is not attached.
                Context context = list.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return pool.getDatabase(context);

            case 1:
                // Unlike type 0, this type opens no database and reads the one held in the
                // fragment's roomDb.
                return ((TeaDatabase) list.roomDb.getValue()).shoppingItemDao();

            default:
                // launch returns at once; the job runs in the fragment's lifecycle scope while
                // Unit is returned.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(list), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShoppingListJob(list, null));
                return Unit.INSTANCE;
        }
    }
}

/*
 * A no-argument factory bound to a category fragment: kind 0 returns the shared tea database for
 * the fragment's context, and any other kind returns that database's category DAO.
 */
package app.category;

import android.content.Context;

import com.fentenia.tearandomizer.category.CategoryFragment;
import com.fentenia.tearandomizer.data.TeaDatabase;

import kotlin.jvm.functions.Function0;

public final class TeaDatabaseLoader implements Function0 {
    public final int kind;
    public final CategoryFragment fragment;

    public TeaDatabaseLoader(CategoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TeaDatabase.Companion objectPool = TeaDatabase.Companion;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so invoke must only run while it is.
                Context context = this.fragment.requireContext();
                Z2.j_2.e(context, "requireContext(...)");
                return objectPool.getDatabase(context);
            default:
                TeaDatabase.Companion objectPool2 = TeaDatabase.Companion;
                Context context2 = this.fragment.requireContext();
                Z2.j_2.e(context2, "requireContext(...)");
                // Kinds are not validated, so 1, 2 or -5 all take this branch.
                return objectPool2.getDatabase(context2).categoryDao();
        }
    }
}

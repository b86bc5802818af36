/*
 * Supplies database objects for TeaFragment, chosen by kind. Kind 0 opens the TeaDatabase through
 * requireContext, so the fragment must be attached. Kinds 1, 2, 3 and any other value return the
 * tea, setting, shopping item or category DAO from the database in categoryLazy$delegate.
 */
package app.tea.ui;

import kotlin.jvm.functions.Function0;

import Z2.j_2;

import android.content.Context;

import com.fentenia.tearandomizer.data.TeaDatabase;
import com.fentenia.tearandomizer.tea.TeaFragment;

public final class TeaListLoader implements Function0 {

    /**
     * Fixed per instance. Values outside 0 to 3 return the category DAO.
     */
    public final int kind;
    public final TeaFragment fragment;

    public TeaListLoader(TeaFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                TeaDatabase.Companion companion = TeaDatabase.Companion;
                Context context = this.fragment.requireContext();
                j_2.e(context, "requireContext(...)");
                return companion.getDatabase(context);
            }
            case 1:
                return ((TeaDatabase) this.fragment.categoryLazy$delegate.getValue()).teaDao();
            case 2:
                return ((TeaDatabase) this.fragment.categoryLazy$delegate.getValue()).settingDao();
            case 3:
                return ((TeaDatabase) this.fragment.categoryLazy$delegate.getValue()).shoppingItemDao();
            default:
                return ((TeaDatabase) this.fragment.categoryLazy$delegate.getValue()).categoryDao();
        }
    }
}

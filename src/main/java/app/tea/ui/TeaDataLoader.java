/*
 * Supplies database objects for AddTeaActivity, chosen by kind. Kind 1 opens the TeaDatabase for
 * the activity. Kinds 0, 2, 3 and any other value take the database from the activity's
 * databaseLazy and return its shopping item, tea, category or setting DAO respectively.
 */
package app.tea.ui;

import kotlin.jvm.functions.Function0;

import com.fentenia.tearandomizer.data.TeaDatabase;
import com.fentenia.tearandomizer.tea.AddTeaActivity;

public final class TeaDataLoader implements Function0 {
    /**
     * Fixed per instance. Any value other than 0 to 3, including a negative one, falls through to
     * the setting DAO.
     */
    public final int kind;
    public final AddTeaActivity activity;

    public TeaDataLoader(AddTeaActivity activity, int i){
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AddTeaActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int companion = AddTeaActivity.DEFAULT_TEA_ID;
                return ((TeaDatabase) activity.databaseLazy.getValue()).shoppingItemDao();
            }
            case 1: {
                int companion = AddTeaActivity.DEFAULT_TEA_ID;
                return TeaDatabase.Companion.getDatabase(activity);
            }
            case 2: {
                int companion = AddTeaActivity.DEFAULT_TEA_ID;
                return ((TeaDatabase) activity.databaseLazy.getValue()).teaDao();
            }
            case 3: {
                int companion = AddTeaActivity.DEFAULT_TEA_ID;
                return ((TeaDatabase) activity.databaseLazy.getValue()).categoryDao();
            }
            default: {
                int companion = AddTeaActivity.DEFAULT_TEA_ID;
                return ((TeaDatabase) activity.databaseLazy.getValue()).settingDao();
            }
        }
    }
}

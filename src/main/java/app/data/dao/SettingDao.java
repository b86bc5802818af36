package app.data.dao;

import android.os.CancellationSignal;

import com.fentenia.tearandomizer.data.TeaDatabase_Impl;

public final class SettingDao {
    public final TeaDatabase_Impl database;
    public final EntityInsertAdapter settingInsertAdapter;
    public final EntityDeleteOrUpdateAdapter settingDeleteAdapter;

    public SettingDao(TeaDatabase_Impl database) {
        this.database = database;
        this.settingInsertAdapter = new EntityInsertAdapter(database, 5);
        this.settingDeleteAdapter = new EntityDeleteOrUpdateAdapter(database, 5);
    }

    /**
     * The argument count given to c() must match the single ? in the SQL. Note that i() takes the
     * value first and the index second, unlike d().
     */
    public final Object getSettingByName(String name, S2.c_2 continuation) {
        s0.t_2 query = s0.t_2.c("SELECT * FROM setting WHERE name = ?", 1);
        query.i(name, 1);
        return s0.g_2.b(this.database, false, new CancellationSignal(), new HistoryInsertCallable(3, this, query), continuation);
    }
}

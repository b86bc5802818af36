/*
 * Reads and writes Setting rows through TeaDatabase_Impl by handing callables to
 * CoroutinesRoom.execute. The lookup binds the name into a one-argument query and passes it to
 * HistoryInsertCallable kind 3 with a CancellationSignal. insert and update pass the setting to
 * SettingWriteCallable kinds 0 and 1 with the true flag and no signal.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import android.os.CancellationSignal;

import app.data2.Setting;

import com.fentenia.tearandomizer.data.TeaDatabase_Impl;

import kotlin.coroutines.Continuation;

public final class SettingDao implements dao.SettingDao {
    public final TeaDatabase_Impl database;
    public final EntityInsertAdapter settingInsertAdapter;
    public final EntityDeleteOrUpdateAdapter settingDeleteAdapter;

    public SettingDao(TeaDatabase_Impl database) {
        this.database = database;
        this.settingInsertAdapter = new EntityInsertAdapter(database, 5);
        this.settingDeleteAdapter = new EntityDeleteOrUpdateAdapter(database, 5);
    }

    public final Object getSettingByName(String name, Continuation<? super Setting> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM setting WHERE name = ?", 1);
        // The name fills the single ? at position 1, so the lookup is an exact match on the name
        // column.
        query.bindString(1, name);
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryInsertCallable(3, this, query), continuation);
    }

    /**
     * Runs SettingWriteCallable kind 0, which inserts the setting and returns its row id.
     */
    public final Object insert(Setting setting, Continuation<? super Long> continuation) {
        // The Long result is whatever h() returned inside the callable.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SettingWriteCallable(this, setting, 0), continuation);
    }

    /**
     * Runs SettingWriteCallable kind 1, which passes the setting to settingDeleteAdapter.
     */
    public final Object update(Setting setting, Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SettingWriteCallable(this, setting, 1), continuation);
    }
}

/*
 * One Callable class shared by FilterDao, HistoryDao and SettingDao. Kind picks the branch, and
 * owner and payload are cast to the DAO and value that branch expects, so a wrong pairing fails
 * with ClassCastException at call time. Kinds 0 to 2 hand the payload to one of the owner's insert
 * adapters; any other kind maps the first row of an already bound SettingDao query.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data2.Setting;

import com.fentenia.tearandomizer.data.TeaDatabase;

import java.util.concurrent.Callable;

/**
 * Kind 0 inserts a filter's category link, 1 a history row (returning its id) and 2 a history
 * row's category link; kind 3 reads the first setting of a SettingDao query.
 */
public final class HistoryInsertCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public HistoryInsertCallable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                FilterDao filterDao = (FilterDao) this.owner;
                TeaDatabase db = filterDao.database;
                db.b();
                try {
                    // Hands the FilterCategoryCrossRef from FilterDao.insertFilterCategory to
                    // crossRefInsertAdapter; the caller gets Unit, not a row id.
                    filterDao.crossRefInsertAdapter.g(this.payload);
                    db.s();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db.p();
                }
            }
            case 1: {
                HistoryDao historyDao = (HistoryDao) this.owner;
                TeaDatabase db = historyDao.database;
                db.b();
                try {
                    // RecordTeaPickContinuation casts this Long and uses it as the historyId of
                    // the pick's HistoryCategoryCrossRef rows, so those rows can only be written
                    // after this returns.
                    Long id = historyDao.historyInsertAdapter.h(this.payload);
                    db.s();
                    return id;
                } finally {
                    db.p();
                }
            }
            case 2: {
                HistoryDao historyDao = (HistoryDao) this.owner;
                TeaDatabase db = historyDao.database;
                db.b();
                try {
                    historyDao.historyCategoryInsertAdapter.g(this.payload);
                    db.s();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    db.p();
                }
            }
            // Every kind other than 0, 1 and 2 lands here, not only 3.
            default: {
                SettingDao settingDao = (SettingDao) this.owner;
                // The caller binds the query's arguments; this branch owns the query and releases
                // it in finally.
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.payload;
                Cursor cursor = androidx.room.util.DBUtil.query(settingDao.database, query, false, null);
                try {
                    int _cursorIndexOfId = a.a_2.y(cursor, "id");
                    int _cursorIndexOfName = a.a_2.y(cursor, "name");
                    int _cursorIndexOfValue = a.a_2.y(cursor, "value");
                    Setting setting = null;
                    // Only the first row is read; no row gives null.
                    if (cursor.moveToFirst()) {
                        setting = new Setting(cursor.getInt(_cursorIndexOfId), cursor.getString(_cursorIndexOfName), cursor.getString(_cursorIndexOfValue));
                    }
                    return setting;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }
}

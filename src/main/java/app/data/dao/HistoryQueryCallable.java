/*
 * Turns the result of a history query into objects, with the behaviour chosen by kind. Kind 0
 * reads every row in two passes: first it gathers the distinct history ids, then it asks
 * HistoryDao.loadCategories to fill a list for each id, and finally it builds one
 * HistoryWithCategories per row. Kinds 1, 2 and the default read only the first row into a
 * History, or null. Every kind throws IllegalStateException on a NULL date, and every kind closes
 * its cursor and releases the statement in a finally.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.data2.History;
import app.data2.HistoryWithCategories;

import com.fentenia.tearandomizer.data.TeaDatabase;
import com.fentenia.tearandomizer.data.TeaDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Each kind releases the statement it was given once its cursor is done, so calling the same
 * instance again would run a statement already released.
 */
public final class HistoryQueryCallable implements Callable {
    public final int kind;
    public final HistoryDao dao;
    public final RoomSQLiteQuery statement;

    public HistoryQueryCallable(HistoryDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                HistoryDao historyDao = this.dao;
                RoomSQLiteQuery query = this.statement;
                TeaDatabase db = historyDao.database;

                // Kind 0 alone wraps its reads between b() and s()/p(), so the category lookup in
                // loadCategories runs inside that span as well.
                db.b();

                try {
                    Cursor cursor = androidx.room.util.DBUtil.query(db, query, true, null);
                    try {
                        // Column indexes are looked up by name once, before either pass, so the
                        // column order of SELECT * does not matter.
                        int _cursorIndexOfHistoryId = a.a_2.y(cursor, "historyId");
                        int _cursorIndexOfTeaName = a.a_2.y(cursor, "teaName");
                        int _cursorIndexOfTeaId = a.a_2.y(cursor, "teaId");
                        int _cursorIndexOfDate = a.a_2.y(cursor, "date");
                        androidx.collection.LongSparseArray<Object> _collectionCategories = new androidx.collection.LongSparseArray<>();
                        // First pass: one empty list per distinct historyId; the indexOfKey check
                        // keeps a repeated id from replacing a list already stored.
                        while (cursor.moveToNext()) {
                            long historyKey = cursor.getLong(_cursorIndexOfHistoryId);
                            boolean hasKey = _collectionCategories.indexOfKey(historyKey) >= 0;

                            if (!hasKey) {
                                _collectionCategories.put(historyKey, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second pass's moveToNext starts
                        // again at row 0.
                        cursor.moveToPosition(-1);

                        // loadCategories fills the lists in place; the same list objects are
                        // attached to the results below.
                        historyDao.loadCategories(_collectionCategories);
                        // Second pass: one HistoryWithCategories per row, in cursor order, which
                        // is date order for getAllHistory.
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int historyId = cursor.getInt(_cursorIndexOfHistoryId);
                            String teaName = cursor.getString(_cursorIndexOfTeaName);
                            // teaId may be NULL and stays null in History; a NULL date is rejected
                            // below.
                            Integer teaId = !(cursor.isNull(_cursorIndexOfTeaId))
                                ? Integer.valueOf(cursor.getInt(_cursorIndexOfTeaId))
                                : null;
                            Long dateMillis = !(cursor.isNull(_cursorIndexOfDate))
                                ? Long.valueOf(cursor.getLong(_cursorIndexOfDate))
                                : null;
                            Date date = dateMillis != null ? new Date(dateMillis.longValue()) : null;
                            // Throwing here aborts the whole read, so s() is skipped while p(),
                            // the cursor close and the release still run.
                            if (date == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            History history = new History(historyId, teaName, teaId, date);
                            // The list is found by the same historyId read as a long; it is
                            // present for every row because the first pass stored one per id.
                            ArrayList category = (ArrayList)_collectionCategories.get(cursor.getLong(_cursorIndexOfHistoryId));
                            arrayList.add(new HistoryWithCategories(history, category));
                        }
                        // s() runs only after every row was converted.
                        db.s();
                        return arrayList;
                    } finally {
                        cursor.close();
                        // The cursor is closed and the statement released even when a row throws.
                        query.release();
                    }
                } finally {
                    db.p();
                }
            }

            // Kinds 1, 2 and the default read only the first row and return null when there is
            // none; any further rows are ignored.
            case 1: {
                HistoryDao historyDao = this.dao;
                TeaDatabase_Impl database = historyDao.database;
                RoomSQLiteQuery query = this.statement;

                Object result = null;

                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    int _cursorIndexOfHistoryId = a.a_2.y(cursor, "historyId");
                    int _cursorIndexOfTeaName = a.a_2.y(cursor, "teaName");
                    int _cursorIndexOfTeaId = a.a_2.y(cursor, "teaId");
                    int _cursorIndexOfDate = a.a_2.y(cursor, "date");

                    if (cursor.moveToFirst()) {
                        int historyId = cursor.getInt(_cursorIndexOfHistoryId);
                        String teaName = cursor.getString(_cursorIndexOfTeaName);

                        Integer teaId = !(cursor.isNull(_cursorIndexOfTeaId))
                            ? Integer.valueOf(cursor.getInt(_cursorIndexOfTeaId))
                            : null;

                        Long dateMillis = cursor.isNull(_cursorIndexOfDate)
                             ? null
                             : Long.valueOf(cursor.getLong(_cursorIndexOfDate));
                        Date date = dateMillis != null
                            ? new Date(dateMillis.longValue())
                            : null;
                        // A first row with a NULL date throws instead of returning a History.
                        if ((date == null)) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        result = new History(historyId, teaName, teaId, date);
                    }
                    return result;
                } finally {
                    cursor.close();
                    query.release();
                }
            }

            // Gives the same result as kind 1; the return comes after the finally, which closes
            // the cursor before obj is handed back.
            case 2: {
                HistoryDao historyDao = this.dao;
                TeaDatabase_Impl db = historyDao.database;
                RoomSQLiteQuery query = this.statement;

                Object obj = null;

                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    int historyIdIndex = a.a_2.y(cursor, "historyId");
                    int teaNameIndex = a.a_2.y(cursor, "teaName");
                    int teaIdIndex = a.a_2.y(cursor, "teaId");
                    int dateIndex = a.a_2.y(cursor, "date");

                    if (cursor.moveToFirst()) {
                        int historyId = cursor.getInt(historyIdIndex);
                        String teaName = cursor.getString(teaNameIndex);
                        Integer teaId = !(cursor.isNull(teaIdIndex)) ? Integer.valueOf(cursor.getInt(teaIdIndex)) : null;
                        Long dateMillis = !(cursor.isNull(dateIndex)) ? Long.valueOf(cursor.getLong(dateIndex)) : null;
                        Date date = dateMillis != null ? new Date(dateMillis.longValue()) : null;
                        if ((date == null)) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        obj = new History(historyId, teaName, teaId, date);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return obj;
            }

            // Every kind other than 0, 1 and 2 lands here and reads the same four columns into a
            // single History.
            default: {
                HistoryDao historyDao = this.dao;
                TeaDatabase_Impl db = historyDao.database;
                RoomSQLiteQuery query = this.statement;

                Object obj = null;

                Cursor cursor = androidx.room.util.DBUtil.query(db, query, false, null);
                try {
                    int historyIdIndex = a.a_2.y(cursor, "historyId");
                    int teaNameIndex = a.a_2.y(cursor, "teaName");
                    int teaIdIndex = a.a_2.y(cursor, "teaId");
                    int dateIndex = a.a_2.y(cursor, "date");

                    if (cursor.moveToFirst()) {
                        int historyId = cursor.getInt(historyIdIndex);
                        String teaName = cursor.getString(teaNameIndex);
                        Integer teaId = !(cursor.isNull(teaIdIndex))
                            ? Integer.valueOf(cursor.getInt(teaIdIndex))
                            : null;

                        Long dateMillis = !(cursor.isNull(dateIndex))
                            ? Long.valueOf(cursor.getLong(dateIndex))
                            : null;

                        Date date = dateMillis != null
                            ? new Date(dateMillis.longValue())
                            : null;

                        if ((date == null)) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        obj = new History(historyId, teaName, teaId, date);
                    }
                    return obj;
                } finally {
                    cursor.close();
                    query.release();
                }
            }

        }
    }
}

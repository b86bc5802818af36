/*
 * Reads and deletes history rows through TeaDatabase_Impl, with the work handed to
 * CoroutinesRoom.execute as suspending calls. getAllHistory passes its query to
 * HistoryQueryCallable kind 0, which collects each history id, calls loadCategories once to fill a
 * list per id, and then pairs each row with its list. Every delete method funnels into the private
 * delete, which runs one or more adapter statements in the given order with a Long, a String or
 * nothing bound. Reads carry a CancellationSignal; the deletes do not.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.os.CancellationSignal;

import app.data2.Category;
import app.listeners.CallbackRouter;

import com.fentenia.tearandomizer.data.TeaDatabase_Impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.data2.HistoryWithCategories;

import kotlin.coroutines.Continuation;

public final class HistoryDao implements dao.HistoryDao {
    public final TeaDatabase_Impl database;
    public final EntityInsertAdapter historyInsertAdapter;
    public final EntityInsertAdapter historyCategoryInsertAdapter;
    public final EntityUpdateAdapter historyDeleteAdapter;
    public final EntityUpdateAdapter historyUpdateAdapter;
    public final EntityUpdateAdapter historyCategoryDeleteAdapter;
    public final EntityUpdateAdapter historyCategoryUpdateAdapter;
    public final EntityUpdateAdapter categoryInsertAdapter;
    public final EntityUpdateAdapter categoryDeleteAdapter;
    public final EntityUpdateAdapter categoryUpdateAdapter;
    public final EntityUpdateAdapter teaCategoryInsertAdapter;
    public final EntityUpdateAdapter teaCategoryDeleteAdapter;
    public final EntityUpdateAdapter teaCategoryUpdateAdapter;

    /**
     * Every adapter shares this DAO's database; the second argument is a kind number read by the
     * adapter's own class, so the same number in EntityInsertAdapter and EntityUpdateAdapter is
     * read by different code.
     */
    public HistoryDao(TeaDatabase_Impl database) {
        this.database = database;
        this.historyInsertAdapter = new EntityInsertAdapter(database, 3);
        this.historyCategoryInsertAdapter = new EntityInsertAdapter(database, 4);
        this.historyDeleteAdapter = new EntityUpdateAdapter(database, 4);
        this.historyUpdateAdapter = new EntityUpdateAdapter(database, 5);
        this.historyCategoryDeleteAdapter = new EntityUpdateAdapter(database, 6);
        this.historyCategoryUpdateAdapter = new EntityUpdateAdapter(database, 7);
        this.categoryInsertAdapter = new EntityUpdateAdapter(database, 8);
        this.categoryDeleteAdapter = new EntityUpdateAdapter(database, 9);
        this.categoryUpdateAdapter = new EntityUpdateAdapter(database, 10);
        this.teaCategoryInsertAdapter = new EntityUpdateAdapter(database, 1);
        this.teaCategoryDeleteAdapter = new EntityUpdateAdapter(database, 2);
        this.teaCategoryUpdateAdapter = new EntityUpdateAdapter(database, 3);
    }

    /**
     * Fills the lists the caller already stored in collection, keyed by history id, with the
     * categories linked to each id. A key must hold an ArrayList beforehand, since rows whose key
     * maps to no list are skipped. An empty collection returns at once and builds no query.
     */
    public final void loadCategories(androidx.collection.LongSparseArray<Object> collection) {
        if (collection.size() == 0) {
            return;
        }
        // Above 999 keys the work goes to Room in batches with a CallbackRouter for this DAO, and this call
        // issues no query itself. 999 is SQLite's long-standing default cap on bound parameters
        // per statement.
        if (collection.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(collection, true, new CallbackRouter(2, this));
            return;
        }
        StringBuilder categoryQuery = new StringBuilder();
        categoryQuery.append("SELECT `category`.`name` AS `name`,`category`.`categoryId` AS `categoryId`,`category`.`color` AS `color`,`category`.`excludeFromStatistics` AS `excludeFromStatistics`,`category`.`sortOrder` AS `sortOrder`,_junction.`historyId` FROM `HistoryCategoryCrossRef` AS _junction INNER JOIN `category` ON (_junction.`categoryId` = `category`.`categoryId`) WHERE _junction.`historyId` IN (");
        int size = collection.size();
        com.bumptech.glide.d_2.a(categoryQuery, size);
        categoryQuery.append(")");
        // The query is acquired with one argument slot per key, and keys are bound from position 1
        // in keyAt order; for keys 7, 9 and 12 the slots 1, 2 and 3 get 7, 9 and 12.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(categoryQuery.toString(), size);
        int index = 1;
        int i = 0;
        while (i < collection.size()) {
            query.bindLong(index, collection.keyAt(i));
            ++index;
            ++i;
        }

        // Column 5 is _junction.historyId, used to find the list; columns 0 to 4 follow the SELECT
        // order name, categoryId, color, excludeFromStatistics, sortOrder.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        try {
            // A history id linked to several categories yields one row per category, so its list
            // gains one Category for each row.
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList)collection.get(cursor.getLong(5));
                if (list != null) {

                    String name = cursor.getString(0);
                    int categoryId = cursor.getInt(1);
                    int color = cursor.getInt(2);
                    // The flag is stored as an integer; any non-zero value reads as true.
                    boolean excludeFromStatistics = cursor.getInt(3) != 0;
                    int sortOrder = cursor.getInt(4);
                    list.add(new Category(name, categoryId, color, excludeFromStatistics, sortOrder));
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs HistoryQueryCallable kind 0 with the true flag; that kind reads the rows in date order
     * and attaches the categories that loadCategories finds.
     */
    public final Object getAllHistory(Continuation<? super List<HistoryWithCategories>> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY date", 0);
        return androidx.room.CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new HistoryQueryCallable(this, statement, 0), continuation);
    }

    /**
     * The date of the first pick, or null while the history is empty.
     */
    public final Object getOldestHistoryDate(Continuation<? super Date> continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT MIN(date) FROM history", 0);
        // MIN over an empty table still returns one row whose value is NULL, which isNull(0) turns
        // into a null result; a stored date is read as milliseconds since the epoch.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), () -> {
            Cursor cursor = androidx.room.util.DBUtil.query(this.database, statement, false, null);
            try {
                return cursor.moveToFirst() && !cursor.isNull(0) ? new Date(cursor.getLong(0)) : null;
            } finally {
                // The statement is released together with the cursor, on success and on failure
                // alike.
                cursor.close();
                statement.release();
            }
        }, continuation);
    }

    public final Object deleteAllPicks(Continuation<? super kotlin.Unit> continuation) {
        // Passing null means delete binds nothing, so the statement runs without a parameter.
        return delete(null, continuation, teaCategoryInsertAdapter);
    }

    public final Object deleteAllTeaNames(Continuation<? super kotlin.Unit> continuation) {
        return delete(null, continuation, teaCategoryDeleteAdapter);
    }

    public final Object deleteOldPicks(Date date, Continuation<? super kotlin.Unit> continuation) {
        // The cut-off is bound as date.getTime(), its milliseconds since the epoch; a null date
        // throws NullPointerException here, before any statement runs.
        return delete(date.getTime(), continuation, teaCategoryUpdateAdapter);
    }

    public final Object deleteUnusedTeaNames(Date date, Continuation<? super kotlin.Unit> continuation) {
        return delete(date.getTime(), continuation, categoryInsertAdapter);
    }

    /**
     * The category links go first, while the pick they hang on can still be found.
     */
    public final Object deletePick(int historyId, Continuation<? super kotlin.Unit> continuation) {
        // historyId is widened to long so delete binds it through the Long branch.
        return delete((long) historyId, continuation, historyCategoryDeleteAdapter, historyDeleteAdapter);
    }

    public final Object deletePicksOfTea(int teaId, Continuation<? super kotlin.Unit> continuation) {
        return delete((long) teaId, continuation, historyCategoryUpdateAdapter, historyUpdateAdapter);
    }

    /**
     * teaName is a String, so delete binds it with i(); a null name would take the no-binding path
     * instead.
     */
    public final Object deletePicksOfTeaName(String teaName, Continuation<? super kotlin.Unit> continuation) {
        return delete(teaName, continuation, categoryUpdateAdapter, categoryDeleteAdapter);
    }

    /**
     * Runs the statements in order in one transaction, each with the value bound to its ?, a Long
     * or a String, or with nothing bound when the value is null.
     */
    private Object delete(Object value, Continuation<? super kotlin.Unit> continuation, EntityUpdateAdapter... statements) {
        // Unlike the reads, no CancellationSignal is passed for the deletes.
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            this.database.b();
            try {
                // Each statement is taken with a() and handed back with d() in its own finally, so
                // one that throws still reaches d() while the statements after it are skipped.
                for (EntityUpdateAdapter statement : statements) {
                    x0.k stmt = statement.a();
                    try {
                        // The Long check must come first; any non-null value that is not a Long is
                        // cast to String and throws ClassCastException if it is another type.
                        if (value instanceof Long) {
                            stmt.d(1, (Long) value);
                        } else if (value != null) {
                            stmt.i((String) value, 1);
                        }
                        stmt.c();
                    } finally {
                        statement.d(stmt);
                    }
                }
                // s() is reached only when every statement ran; p() runs on every path.
                this.database.s();
            } finally {
                this.database.p();
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}

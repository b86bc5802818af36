/*
 * Gives coroutine access to tea rows and their categories through TeaDatabase_Impl. The three
 * by-id lookups acquire the same one-argument query and hand it to TeaQueryCallable, differing in
 * kind and flag. updateTea and deleteAllTea hand TeaWriteCallable kind 1 and CleanupCallable kind
 * 1 to CoroutinesRoom.execute with the true flag. loadCategoriesForTeas fills lists the caller
 * made, keyed by teaId, with categories joined through TeaCategoryCrossRef, and hands collections
 * over 999 keys to Room with a CallbackRouter instead.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.os.CancellationSignal;

import app.data2.Category;
import app.data2.Tea;
import app.listeners.CallbackRouter;

import com.fentenia.tearandomizer.data.TeaDatabase_Impl;

import java.util.ArrayList;
import app.data2.TeaWithCategories;

import kotlin.coroutines.Continuation;

public final class TeaDao implements dao.TeaDao {
    public final TeaDatabase_Impl database;
    public final EntityInsertAdapter teaInsertAdapter;
    public final EntityInsertAdapter teaReplaceAdapter;
    public final EntityDeleteOrUpdateAdapter teaDeleteAdapter;
    public final EntityDeleteOrUpdateAdapter teaUpdateAdapter;
    public final EntityUpdateAdapter teaCategoryInsertAdapter;
    public final EntityUpdateAdapter teaCategoryDeleteAdapter;

    /**
     * Each adapter takes this database and a kind number read by its own class.
     */
    public TeaDao(TeaDatabase_Impl database) {
        this.database = database;
        this.teaInsertAdapter = new EntityInsertAdapter(database, 7);
        this.teaReplaceAdapter = new EntityInsertAdapter(database, 8);
        this.teaDeleteAdapter = new EntityDeleteOrUpdateAdapter(database, 7);
        new EntityDeleteOrUpdateAdapter(database, 8);
        this.teaUpdateAdapter = new EntityDeleteOrUpdateAdapter(database, 9);
        this.teaCategoryInsertAdapter = new EntityUpdateAdapter(database, 12);
        this.teaCategoryDeleteAdapter = new EntityUpdateAdapter(database, 13);
    }

    /**
     * The caller must store an ArrayList under every teaId key beforehand, because rows whose
     * teaId maps to no list are dropped. An empty collection returns without building a query.
     */
    public final void loadCategoriesForTeas(androidx.collection.LongSparseArray<Object> collection) {
        if (collection.size() == 0) {
            return;
        }
        // Over 999 keys the collection goes to Room in batches with a CallbackRouter for this DAO. This
        // keeps each statement within SQLite's default limit of 999 bound parameters.
        if (collection.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(collection, true, new CallbackRouter(3, this));
            return;
        }
        StringBuilder q = new StringBuilder();
        q.append("SELECT `category`.`name` AS `name`,`category`.`categoryId` AS `categoryId`,`category`.`color` AS `color`,`category`.`excludeFromStatistics` AS `excludeFromStatistics`,`category`.`sortOrder` AS `sortOrder`,_junction.`teaId` FROM `TeaCategoryCrossRef` AS _junction INNER JOIN `category` ON (_junction.`categoryId` = `category`.`categoryId`) WHERE _junction.`teaId` IN (");
        int size = collection.size();
        com.bumptech.glide.d_2.a(q, size);
        q.append(")");

        // One argument slot per key; keys are bound from position 1 in keyAt order, so keys 4 and
        // 10 fill slots 1 and 2.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(q.toString(), size);
        int idx = 1;
        int keyIndex = 0;
        while(keyIndex < collection.size()) {
            statement.bindLong(idx, collection.keyAt(keyIndex));

            ++idx;
            ++keyIndex;
        }


        // Column 5 is _junction.teaId, used to find the list; columns 0 to 4 follow the SELECT
        // order.
        Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            // A tea in several categories produces one row per category, so its list gains one
            // Category for each.
            while (cursor.moveToNext()) {
                ArrayList categories = (ArrayList)collection.get(cursor.getLong(5));
                if (categories != null) {
                    String name = cursor.getString(0);
                    int categoryId = cursor.getInt(1);
                    int color = cursor.getInt(2);
                    // Any non-zero integer reads as true.
                    boolean excludeFromStatistics = cursor.getInt(3) != 0;
                    int sortOrder = cursor.getInt(4);
                    categories.add(new Category(name, categoryId, color, excludeFromStatistics, sortOrder));
                }
            }
        }
        finally {
            // The cursor is closed even when building a Category throws.
            cursor.close();
        }
    }

    /**
     * Same SQL as observeTeaById and findTeaById. The differences lie only in the boolean passed
     * to CoroutinesRoom.execute and in the TeaQueryCallable kind (3, 2, 5).
     */
    public final Object getTeaById(int teaId, Continuation<? super Tea> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tea WHERE teaId = ?", 1);
        // teaId is widened to long by bindLong, and position 1 is the only ?.
        query.bindLong(1, teaId);
        return androidx.room.CoroutinesRoom.execute(database, false, new CancellationSignal(), new TeaQueryCallable(this, query, 3), continuation);
    }

    public final Object observeTeaById(int teaId, Continuation<? super TeaWithCategories> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tea WHERE teaId = ?", 1);
        query.bindLong(1, teaId);
        // This lookup alone passes true to CoroutinesRoom.execute, and kind 2 is the one whose
        // result type is TeaWithCategories.
        return androidx.room.CoroutinesRoom.execute(database, true, new CancellationSignal(), new TeaQueryCallable(this, query, 2), continuation);
    }

    public final Object findTeaById(int teaId, Continuation<? super Tea> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tea WHERE teaId = ?", 1);
        query.bindLong(1, teaId);
        return androidx.room.CoroutinesRoom.execute(database, false, new CancellationSignal(), new TeaQueryCallable(this, query, 5), continuation);
    }

    public final Object updateTea(Tea tea, Continuation<? super kotlin.Unit> continuation) {
        // The update runs with the true flag and no CancellationSignal, unlike the lookups.
        return androidx.room.CoroutinesRoom.execute(database, true, new TeaWriteCallable(this, tea, 1), continuation);
    }

    /**
     * Runs CleanupCallable kind 1, which empties the tea table through teaCategoryInsertAdapter.
     */
    public final Object deleteAllTea(Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new CleanupCallable(1, this), continuation);
    }
}

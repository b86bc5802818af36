/*
 * Reads and writes saved filters through Room. Each public method prepares a statement or an
 * entity, wraps it in a callable chosen by kind (FilterQueryCallable, FilterTransactionCallable,
 * StatementExecuteCallable or HistoryInsertCallable) and hands it to CoroutinesRoom.execute on the
 * shared database. The callables read the database and adapters back from this object's fields.
 * loadFilters is the second half of a filter-with-categories read: FilterQueryCallable kind 3
 * seeds a map with the found filter's id and calls it to fill that filter's categories.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.os.CancellationSignal;

import app.data2.Category;
import app.data2.Filter;
import app.data2.FilterCategoryCrossRef;
import app.data2.FilterWithCategories;
import app.listeners.CallbackRouter;

import com.fentenia.tearandomizer.data.TeaDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Saved filters and their category links. Every adapter is built on this DAO's database.
 */
public final class FilterDao implements dao.FilterDao {
    public final TeaDatabase database;
    public final EntityInsertAdapter insertAdapter;
    /**
     * HistoryInsertCallable kind 0 sends FilterCategoryCrossRef rows to this adapter.
     */
    public final EntityInsertAdapter crossRefInsertAdapter;
    public final EntityDeleteOrUpdateAdapter deleteAdapter;
    public final EntityDeleteOrUpdateAdapter updateAdapter;
    /**
     * EntityUpdateAdapter kind 0 deletes every FilterCategoryCrossRef row of the filterId bound to
     * its one ?; clearFilterCategories uses it.
     */
    public final EntityUpdateAdapter filterUpdateAdapter;

    public FilterDao(TeaDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(database, 1);
        this.crossRefInsertAdapter = new EntityInsertAdapter(database, 2);
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter(database, 2);
        this.updateAdapter = new EntityDeleteOrUpdateAdapter(database, 4);
        this.filterUpdateAdapter = new EntityUpdateAdapter(database, 0);
    }

    /**
     * Same scheme as HistoryDao.loadCategories, keyed by filterId through FilterCategoryCrossRef.
     * The lists must already be present in collection.
     */
    public final void loadFilters(androidx.collection.LongSparseArray<Object> collection) {
        // An empty map returns before any SQL is built, so no query with an empty IN list runs.
        if (collection.size() == 0) {
            return;
        }
        // SQLite's default limit is 999 bound parameters, so larger maps go to Room's recursive
        // fetch, which calls back through CallbackRouter with batches of at most 999 keys.
        if (collection.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(collection, true, new CallbackRouter(1, this));
            return;
        }
        StringBuilder q = new StringBuilder();
        q.append("SELECT `category`.`name` AS `name`,`category`.`categoryId` AS `categoryId`,`category`.`color` AS `color`,`category`.`excludeFromStatistics` AS `excludeFromStatistics`,`category`.`sortOrder` AS `sortOrder`,_junction.`filterId` FROM `FilterCategoryCrossRef` AS _junction INNER JOIN `category` ON (_junction.`categoryId` = `category`.`categoryId`) WHERE _junction.`filterId` IN (");
        int size = collection.size();
        com.bumptech.glide.d_2.a(q, size);
        q.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(q.toString(), size);
        for (int i = 0; i < size; i++) {
            // Bind indexes start at 1: keys 4 and 9 go to slots 1 and 2.
            statement.bindLong(i + 1, collection.keyAt(i));
        }
        Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            while (cursor.moveToNext()) {
                // Column 5 is _junction.filterId.
                ArrayList categories = (ArrayList) collection.get(cursor.getLong(5));
                // A row whose filterId has no list in the map is skipped.
                if (categories != null) {
                    // Columns 0 to 4 follow both the SELECT order and the Category constructor
                    // order; excludeFromStatistics is stored as an integer, so any nonzero value
                    // reads as true.
                    categories.add(new Category(cursor.getString(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3) != 0, cursor.getInt(4)));
                }
            }
        } finally {
            // Closes the cursor even when mapping a row throws.
            cursor.close();
        }
    }

    /**
     * Kind 3 returns the first filter with this name together with its categories, or null when
     * none matches.
     */
    public final Object getFilterWithCategories(String name, Continuation<? super FilterWithCategories> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM filter WHERE name = ?", 1);
        query.bindString(1, name);
        return androidx.room.CoroutinesRoom.execute(database, true, new CancellationSignal(), new FilterQueryCallable(this, query, 3), continuation);
    }

    public final Object getAll(Continuation<? super List<Filter>> continuation) {
        // No bind arguments; kind 0 returns every filter sorted by name, or an empty list when
        // there are none.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM filter ORDER BY name", 0);
        return androidx.room.CoroutinesRoom.execute(database, true, new CancellationSignal(), new FilterQueryCallable(this, query, 0), continuation);
    }

    public final Object findByName(String name, Continuation<? super Filter> continuation) {
        // Same query as getFilterWithCategories, but kind 2 returns only the first Filter, or
        // null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM filter WHERE name = ?", 1);
        query.bindString(1, name);
        return androidx.room.CoroutinesRoom.execute(database, true, new CancellationSignal(), new FilterQueryCallable(this, query, 2), continuation);
    }

    /**
     * Runs FilterTransactionCallable kind 1, which returns the new row id.
     */
    public final Object insertFilter(Filter filter, Continuation<? super Long> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new FilterTransactionCallable(this, filter, 1), continuation);
    }

    public final Object updateFilter(Filter filter, Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new FilterTransactionCallable(this, filter, 2), continuation);
    }

    /**
     * Runs StatementExecuteCallable kind 0: filterUpdateAdapter removes the filter's category links.
     */
    public final Object clearFilterCategories(int filterId, Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new StatementExecuteCallable(filterId, 0, this), continuation);
    }

    public final Object insertFilterCategory(FilterCategoryCrossRef crossRef, Continuation<? super kotlin.Unit> continuation) {
        // HistoryInsertCallable kind 0 casts this DAO back from its owner argument and passes the
        // link to crossRefInsertAdapter.
        return androidx.room.CoroutinesRoom.execute(database, true, new HistoryInsertCallable(0, this, crossRef), continuation);
    }
}

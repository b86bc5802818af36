package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data2.Category;
import app.listeners.CallbackRouter;

import com.fentenia.tearandomizer.data.TeaDatabase_Impl;

import java.util.ArrayList;

/**
 * Every adapter is built on this DAO's own database instance.
 */
public final class HistoryDao {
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
     * Fills the lists already stored in collection, keyed by historyId, with categories linked
     * through HistoryCategoryCrossRef. Result rows whose id has no list are skipped.
     */
    public final void loadCategories(u.h_2 collection) {
        // With no keys there is nothing to look up, and no query with an empty IN () is built.
        if (collection.f() == 0) {
            return;
        }
        // Above 999 keys the work goes to c_2.C with a CallbackRouter for this DAO, and this call
        // issues no query itself. 999 is SQLite's long-standing default cap on bound parameters
        // per statement.
        if (collection.f() > 999) {
            com.bumptech.glide.c_2.C(collection, new CallbackRouter(2, this));
            return;
        }
        StringBuilder categoryQuery = new StringBuilder();
        categoryQuery.append("SELECT `category`.`name` AS `name`,`category`.`categoryId` AS `categoryId`,`category`.`color` AS `color`,`category`.`excludeFromStatistics` AS `excludeFromStatistics`,`category`.`sortOrder` AS `sortOrder`,_junction.`historyId` FROM `HistoryCategoryCrossRef` AS _junction INNER JOIN `category` ON (_junction.`categoryId` = `category`.`categoryId`) WHERE _junction.`historyId` IN (");
        int size = collection.f();
        com.bumptech.glide.d_2.a(categoryQuery, size);
        categoryQuery.append(")");
        // The argument count equals the number of keys, one per placeholder. Two keys 4 and 9 bind
        // as arguments 1 and 2.
        s0.t_2 query = s0.t_2.c(categoryQuery.toString(), size);
        int index = 1;
        int i = 0;
        while (i < collection.f()) {
            // Bind indexes are 1-based while collection positions are 0-based, so index runs one
            // ahead of i.
            query.d(index, collection.d(i));
            ++index;
            ++i;
        }

        Cursor cursor = android.support.v4.media.session.a_2.L(this.database, query, false);
        try {
            while (cursor.moveToNext()) {
                // Column 5 is _junction.historyId. Columns 0 to 4 follow the SELECT order: name,
                // categoryId, color, excludeFromStatistics, sortOrder.
                ArrayList list = (ArrayList)collection.b(cursor.getLong(5));
                if (list != null) {

                    String name = cursor.getString(0);
                    int categoryId = cursor.getInt(1);
                    int color = cursor.getInt(2);
                    // Any nonzero stored value reads as true.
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
     * Loads all history in ascending date order, with categories, through HistoryQueryCallable
     * kind 0.
     */
    public final Object getAllHistory(S2.c_2 continuation) {
        s0.t_2 statement = s0.t_2.c("SELECT * FROM history ORDER BY date", 0);
        return s0.g_2.b(this.database, true, new CancellationSignal(), new HistoryQueryCallable(this, statement, 0), continuation);
    }
}

/*
 * Holds the database and the three adapters built on it, with kinds 6, 6 and 11. It has no methods
 * of its own: ItemWriteCallable uses the insert and delete adapters, CleanupCallable kind 0 uses
 * itemUpdateAdapter, and ItemQueryCallable reads through the database.
 */
package app.data.dao;

import com.fentenia.tearandomizer.data.TeaDatabase_Impl;

public final class ItemDao {
    public final TeaDatabase_Impl database;
    public final EntityInsertAdapter itemInsertAdapter;
    public final EntityDeleteOrUpdateAdapter itemDeleteAdapter;
    public final EntityUpdateAdapter itemUpdateAdapter;

    public ItemDao(TeaDatabase_Impl database) {
        this.database = database;
        this.itemInsertAdapter = new EntityInsertAdapter(database, 6);
        this.itemDeleteAdapter = new EntityDeleteOrUpdateAdapter(database, 6);
        this.itemUpdateAdapter = new EntityUpdateAdapter(database, 11);
    }
}

/*
 * Gives TeaDatabase its open helper. Room opens the file through RoomOpenHelper, which checks the
 * stored identity hash and calls the delegate to create the tables on a new file, drop them for a
 * destructive rebuild and validate the schema. It calls onOpen once the database is ready. The
 * TABLES list is shared by the drop, the invalidation tracker and clearAllTables, so a table added
 * to the schema has to be added there too. Each DAO getter makes its DAO once, under a lock on
 * this instance, and returns that same DAO afterwards.
 */
package com.fentenia.tearandomizer.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.DatabaseHolder;
import app.data.dao.CategoryDao;
import app.data.dao.FilterDao;
import app.data.dao.HistoryDao;
import app.data.dao.ItemDao;
import app.data.dao.SettingDao;
import app.data.dao.TeaDao;

import java.util.HashMap;

/**
 * Room's implementation of TeaDatabase: the open helper creates and validates the nine tables
 * through DatabaseHolder, and each DAO is made once.
 */
public final class TeaDatabase_Impl extends TeaDatabase {
    private static final String IDENTITY_HASH = "0b114ea9fd411fd29be6b1ddddfe0ba8";

    /**
     * These are volatile so that a DAO written inside the lock by one thread is seen fully built
     * by a thread that reads it without the lock.
     */
    private volatile TeaDao teaDao;
    private volatile CategoryDao categoryDao;
    private volatile FilterDao filterDao;
    private volatile HistoryDao historyDao;
    private volatile SettingDao settingDao;
    private volatile ItemDao itemDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // This is schema version 1. RoomOpenHelper calls the delegate's methods; this class does
        // not call them itself.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                DatabaseHolder.onCreate(db);
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF EXISTS lets the drop go through on a file where some of the tables were never
                // created.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Stores the opened handle for the base class and starts the invalidation tracker
                // on it, so observers of the listed tables are told about changes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                RoomOpenHelper.ValidationResult result;
                try {
                    // An IOException from the schema check becomes an IllegalStateException, so
                    // opening fails rather than going on with an unchecked schema.
                    result = DatabaseHolder.onValidateSchema(db);
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                return new RoomOpenHelper.ValidationResult(result.isValid, result.expectedFoundMsg);
            }
        };
        // The same hash is passed as both identity hash and legacy hash. A file whose stored hash
        // differs from this one value is refused by Room.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    private static final String[] TABLES = {"tea", "category", "TeaCategoryCrossRef", "filter", "FilterCategoryCrossRef", "history", "HistoryCategoryCrossRef", "setting", "shoppingItem"};

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no shadow tables and no views, so the tracker watches
        // exactly the nine names in TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // All the deletes run in one transaction. If any statement throws,
        // setTransactionSuccessful is skipped and endTransaction rolls everything back, so either
        // every table is emptied or none is.
        beginTransaction();
        try {
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public TeaDao teaDao() {
        // Double-checked locking: the unlocked test skips the lock once the DAO exists, and the
        // second test inside the lock stops two threads that both saw null from each making a DAO.
        // The other getters follow the same pattern.
        if (teaDao == null) {
            synchronized (this) {
                if (teaDao == null) teaDao = new TeaDao(this);
            }
        }
        return teaDao;
    }

    @Override
    public CategoryDao categoryDao() {
        if (categoryDao == null) {
            synchronized (this) {
                if (categoryDao == null) categoryDao = new CategoryDao(this);
            }
        }
        return categoryDao;
    }

    @Override
    public FilterDao filterDao() {
        if (filterDao == null) {
            synchronized (this) {
                if (filterDao == null) filterDao = new FilterDao(this);
            }
        }
        return filterDao;
    }

    @Override
    public HistoryDao historyDao() {
        if (historyDao == null) {
            synchronized (this) {
                if (historyDao == null) historyDao = new HistoryDao(this);
            }
        }
        return historyDao;
    }

    @Override
    public SettingDao settingDao() {
        if (settingDao == null) {
            synchronized (this) {
                if (settingDao == null) settingDao = new SettingDao(this);
            }
        }
        return settingDao;
    }

    @Override
    public ItemDao shoppingItemDao() {
        if (itemDao == null) {
            synchronized (this) {
                if (itemDao == null) itemDao = new ItemDao(this);
            }
        }
        return itemDao;
    }
}

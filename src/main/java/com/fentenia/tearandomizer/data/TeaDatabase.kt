package com.fentenia.tearandomizer.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.CategoryDao
import app.data.dao.FilterDao
import app.data.dao.HistoryDao
import app.data.dao.ItemDao
import app.data.dao.SettingDao
import app.data.dao.TeaDao

/**
 * The app's Room database, file "tea_database". Its schema is created and checked by
 * DatabaseHolder's companion (see TeaDatabase_Impl).
 */
abstract class TeaDatabase : RoomDatabase() {

    abstract fun teaDao(): TeaDao

    abstract fun categoryDao(): CategoryDao

    abstract fun filterDao(): FilterDao

    abstract fun historyDao(): HistoryDao

    abstract fun settingDao(): SettingDao

    abstract fun shoppingItemDao(): ItemDao

    // The transaction calls the DAO code makes: begin, mark successful, end, and close.
    fun b() = beginTransaction()

    fun s() = setTransactionSuccessful()

    fun p() = endTransaction()

    fun c() = close()

    companion object {
        // Cleared while the database file is replaced by a backup, so the next call opens it anew.
        @Volatile
        @JvmField
        var instance: TeaDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): TeaDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, TeaDatabase::class.java, "tea_database")
                    .build()
                    .also { instance = it }
            }
    }
}

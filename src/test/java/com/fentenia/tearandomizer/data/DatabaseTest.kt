/*
 * Exercises the app's Room DAOs, one scenario per test: rows are inserted, read back with their
 * categories, updated and deleted. Some writes go through callables run by CoroutinesRoom.execute
 * with its write flag true rather than through DAO methods, and TestApp.tearDown closes the
 * singleton after each test.
 */
package com.fentenia.tearandomizer.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.CleanupCallable
import app.data.dao.FilterTransactionCallable
import app.data.dao.HistoryInsertCallable
import app.data.dao.ItemQueryCallable
import app.data.dao.ItemWriteCallable
import app.data.dao.TeaWriteCallable
import app.data2.Category
import app.data2.Filter
import app.data2.FilterCategoryCrossRef
import app.data2.History
import app.data2.HistoryCategoryCrossRef
import app.data2.Setting
import app.data2.ShoppingItem
import app.data2.Tea
import app.data2.TeaCategoryCrossRef
import com.fentenia.tearandomizer.TestApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {

    /**
     * A getter, not a stored value, so a read after closeDatabase reaches the database opened
     * again rather than the closed one.
     */
    private val db get() = TestApp.database()

    @After
    fun tearDown() = TestApp.tearDown()

    private fun tea(name: String, weight: Int = 1) =
        Tea(0, name, 0f, 3, 0, 90, weight, "", 0, true, null, 0, null, null, 0f)

    /**
     * The callable's result is the new tea's id as a Long, narrowed to Int for the cross-reference
     * keys.
     */
    private suspend fun insertTea(tea: Tea): Int =
        (CoroutinesRoom.execute(db, true, TeaWriteCallable(db.teaDao(), tea, 2)) as Long).toInt()

    /**
     * Read back by name so the returned Category carries the id the database assigned.
     */
    private suspend fun category(name: String, exclude: Boolean = false): Category {
        db.categoryDao().insert(Category(name, 0, 0xFF00FF00.toInt(), exclude, 1))
        return db.categoryDao().findByName(name)!!
    }

    @Test
    fun startingTheAppCreatesTheSchemaThatOpensAgainValidated() {
        TestApp.start()
        // Room stores the schema's identity hash here when it creates the database; pinning it
        // makes any schema change fail this test until the value is updated.
        val cursor = db.openHelper.readableDatabase.query("SELECT identity_hash FROM room_master_table")
        cursor.moveToFirst()
        assertEquals("0b114ea9fd411fd29be6b1ddddfe0ba8", cursor.getString(0))
        cursor.close()
        TestApp.closeDatabase()
        // Opening the existing file runs the schema validation, which throws on a mismatch.
        assertEquals(0, runBlocking { db.categoryDao().getAll() }.size)
    }

    @Test
    fun teaWithItsCategoriesComesBackUpdatedAndClearedAll() = runBlocking {
        val green = category("Green")
        val id = insertTea(tea("Sencha"))
        // The tea-category link is stored inside a write transaction through teaReplaceAdapter;
        // the categories assert below depends on it.
        CoroutinesRoom.execute(db, true) { db.teaDao().teaReplaceAdapter.g(TeaCategoryCrossRef(green.categoryId, id)) }
        val stored = db.teaDao().getTeaById(id)!!
        // The copy read back carries the stored id, so updating it changes that row;
        // observeTeaById must then report 5.
        stored.shuffleWeight = 5
        db.teaDao().updateTea(stored)
        val withCategories = db.teaDao().observeTeaById(id)!!
        assertEquals(5, withCategories.tea.shuffleWeight)
        assertEquals(listOf("Green"), withCategories.categories.map { it.name })
        db.teaDao().deleteAllTea()
        assertNull(db.teaDao().findTeaById(id))
    }

    @Test
    fun categoriesAreOrderedFoundByNameUpdatedAndDeleted() = runBlocking {
        db.categoryDao().insert(Category("Oolong", 0, 1, false, 2))
        db.categoryDao().insert(Category("Black", 0, 2, false, 1))
        // Black was inserted second but is listed first, so order follows the stored sort value
        // rather than insertion; raising Black's sortOrder to 3 then lists it after Oolong.
        assertEquals(listOf("Black", "Oolong"), db.categoryDao().observeNames().first())
        val black = db.categoryDao().findByName("Black")!!
        black.sortOrder = 3
        db.categoryDao().update(black)
        assertEquals(listOf("Oolong", "Black"), db.categoryDao().getAll().map { it.name })
        // Only existing names are returned: White was never inserted, so 2 of the 3 come back.
        assertEquals(2, db.categoryDao().findByNames(listOf("Black", "Oolong", "White")).size)
        db.categoryDao().delete(black)
        assertNull(db.categoryDao().getCategoryById(black.categoryId))
    }

    @Test
    fun aFilterKeepsItsCategoriesUntilClearedAndIsDeleted() = runBlocking {
        val green = category("Green")
        val black = category("Black")
        val filterId = db.filterDao().insertFilter(Filter(0, "Morning", 1)).toInt()
        db.filterDao().insertFilterCategory(FilterCategoryCrossRef(green.categoryId, filterId))
        db.filterDao().insertFilterCategory(FilterCategoryCrossRef(black.categoryId, filterId))
        val read = db.filterDao().getFilterWithCategories("Morning")!!
        assertEquals(1, read.filter.type)
        assertEquals(setOf("Green", "Black"), read.categories.map { it.name }.toSet())
        // Only the links go: the filter itself is still found by name, now with no categories.
        db.filterDao().clearFilterCategories(filterId)
        assertEquals(0, db.filterDao().getFilterWithCategories("Morning")!!.categories.size)
        CoroutinesRoom.execute(db, true, FilterTransactionCallable(db.filterDao(), read.filter, 0))
        assertEquals(emptyList<Filter>(), db.filterDao().getAll())
    }

    @Test
    fun historyWithCategoriesAndItsDeletes() = runBlocking {
        val green = category("Green")
        // 400 days back, older than the one-year cutoff used below; Assam's pick is dated now.
        val old = Date(System.currentTimeMillis() - 400L * 24 * 3600 * 1000)
        for ((name, date) in listOf("Sencha" to old, "Assam" to Date())) {
            val id = CoroutinesRoom.execute(db, true, HistoryInsertCallable(1, db.historyDao(), History(0, name, null, date))) as Long
            CoroutinesRoom.execute(db, true, HistoryInsertCallable(2, db.historyDao(), HistoryCategoryCrossRef(green.categoryId, id.toInt())))
        }
        val all = db.historyDao().getAllHistory()
        assertEquals(listOf("Sencha", "Assam"), all.map { it.history.teaName })
        assertEquals(listOf("Green"), all[1].categories.map { it.name })
        assertEquals(old, db.historyDao().getOldestHistoryDate())
        // Cutoff 365 days back: Sencha at 400 days is older and is deleted, while Assam, dated
        // now, survives.
        val yearAgo = Date(System.currentTimeMillis() - 365L * 24 * 3600 * 1000)
        db.historyDao().deleteOldPicks(yearAgo)
        db.historyDao().deleteUnusedTeaNames(yearAgo)
        assertEquals(listOf("Assam"), db.historyDao().getAllHistory().map { it.history.teaName })
        // all[1] is Assam, the last pick left, so after its deletion there is no oldest date.
        db.historyDao().deletePick(all[1].history.historyId)
        assertNull(db.historyDao().getOldestHistoryDate())
    }

    @Test
    fun settingsAreInsertedReadAndUpdated() = runBlocking {
        db.settingDao().insert(Setting(0, "ShowRatings", "true"))
        val setting = db.settingDao().getSettingByName("ShowRatings")!!
        setting.value = "false"
        db.settingDao().update(setting)
        assertEquals("false", db.settingDao().getSettingByName("ShowRatings")!!.value)
        assertNull(db.settingDao().getSettingByName("TemperatureUnit"))
    }

    @Test
    fun shoppingItemsAreListedAndTheCheckedOnesCleared() = runBlocking {
        val items = db.shoppingItemDao()
        CoroutinesRoom.execute(db, true, ItemWriteCallable(items, ShoppingItem("Sencha", "100 g"), 0))
        CoroutinesRoom.execute(db, true, ItemWriteCallable(items, ShoppingItem(0, "Milk", "1 l", 0, false), 0))
        // A read transaction (flag false) over a raw query with no bound arguments; wrapping it in
        // a suspend lambda lets the list be read again after the cleanup.
        val list = suspend { CoroutinesRoom.execute(db, false, null, ItemQueryCallable(items, RoomSQLiteQuery.acquire("SELECT * FROM shoppingItem ORDER BY Color", 0), 1)) as List<*> }
        assertEquals(2, list().size)
        // Only Sencha remains after CleanupCallable, so Milk's row was removed and Sencha's kept.
        CoroutinesRoom.execute(db, true, CleanupCallable(0, items))
        assertEquals(listOf("Sencha"), list().map { (it as ShoppingItem).name })
    }
}

/*
 * Loads the teas for the list, filtered by the fragment's selected category and its active flags.
 * It then re-sorts them in memory by the given key and direction and submits the plain Tea objects
 * to the adapter. The query already returns rows ordered by shuffleWeight, and that order is kept
 * for an unknown key.
 */
package app.tea.ui

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.category.TeaSelector
import app.data.dao.TeaDao
import app.data.dao.TeaQueryCallable
import app.data2.TeaWithCategories
import com.fentenia.tearandomizer.tea.TeaFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun loadSortedTeas(fragment: TeaFragment, sortKey: String) {
    val teaDao = fragment.sortLazy.value as TeaDao

    val result = CoroutinesRoom.execute(
        teaDao.database, true, CancellationSignal(),
        TeaQueryCallable(
            fragment.sortLazy.value as TeaDao, RoomSQLiteQuery.acquire(
                "SELECT DISTINCT tea.* FROM tea LEFT OUTER JOIN TeaCategoryCrossRef ON TeaCategoryCrossRef.teaId = tea.teaId  WHERE (? IS NULL OR (? IS NOT NULL AND TeaCategoryCrossRef.categoryId = ?)) AND ((isActive AND ?) OR (? AND NOT isActive)) ORDER BY shuffleWeight",
                5
            ).apply {
                // Optional category filter, then the active / inactive flags
                val i = fragment.selectedCategoryId
                // Each ? is a separate positional parameter, so the category id is bound three
                // times. With a null id the first test is true and every tea passes; a tea in
                // three categories then joins three rows, which DISTINCT folds back to one. With
                // id 4, only teas linked to category 4 remain.
                if (i == null) bindNull(1) else bindLong(1, i.toLong())
                val i2 = fragment.selectedCategoryId
                if (i2 == null) bindNull(2) else bindLong(2, i2.toLong())
                val i3 = fragment.selectedCategoryId
                if (i3 == null) bindNull(3) else bindLong(3, i3.toLong())
                // Parameter 4 admits active teas and parameter 5 admits inactive ones. For
                // example, isFirstLoad true with isCategoryShown false gives only active teas, and
                // both false gives an empty list.
                bindLong(4, (if (fragment.isFirstLoad) 1 else 0).toLong())
                bindLong(5, (if (fragment.isCategoryShown) 1 else 0).toLong())
            },
            9
        )
    ) as MutableList<TeaWithCategories>

    // A sortKey matching no branch keeps the SQL order.
    when (sortKey) {
        "TeaName" -> {
            if (fragment.isSortAscending) {
                // Lists of zero or one element are left unsorted.
                if (result.size > 1) {
                    result.sortWith(KeyComparator(6))
                }
            } else {
                if (result.size > 1) {
                    result.sortWith(KeyComparator(3))
                }
            }
        }
        "Ratings" -> {
            if (fragment.isSortAscending) {
                if (result.size > 1) {
                    result.sortWith(KeyComparator(5))
                }
            } else {
                if (result.size > 1) {
                    result.sortWith(KeyComparator(9))
                }
            }
        }
        "CategoryId" -> {
            if (fragment.isSortAscending) {
                result.sortWith(TeaSortComparator(0, KeyComparator(2)))
            } else {
                result.sortWith(compareBy(TeaSelector(5) as (Any?) -> Comparable<*>?, TeaSelector(6) as (Any?) -> Comparable<*>?))
            }
        }
        "ShuffleWeight" -> {
            if (fragment.isSortAscending) {
                if (result.size > 1) {
                    result.sortWith(KeyComparator(7))
                }
            }
        }
        "LastPickedDate" -> {
            if (fragment.isSortAscending) {
                if (result.size > 1) {
                    result.sortWith(KeyComparator(8))
                }
            } else {
                if (result.size > 1) {
                    result.sortWith(KeyComparator(4))
                }
            }
        }
    }

    // Only the Tea of each row reaches the adapter; with no adapter set, nothing is shown.
    fragment.adapter?.submitList(result.map { it.tea })
}

/** Launched by TeaFragment.loadTeas: loads and sorts the tea list. */
class SortedTeaListLoader(
    private val fragment: TeaFragment,
    private val sortKey: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSortedTeas(fragment, sortKey)
}

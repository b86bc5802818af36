/*
 * Picks a random tea for the overview screen. It queries active teas either inside or outside the
 * chosen categories, shows the empty view when nothing qualifies, and shows a last-picked date. It
 * then either reloads the tea whose id is kept in the activity intent or draws one by inverse
 * shuffle weight. A drawn tea's id is written back to the intent, so later runs reload that tea
 * instead of drawing again until the id is reset to 0.
 */
package app.randomize

import android.os.CancellationSignal
import android.view.View
import app.data.dao.TeaQueryCallable
import app.data2.Tea
import com.bumptech.glide.d_2
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.randomize.RandomizeOverview
import java.text.DateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

suspend fun loadRandomTea(overview: RandomizeOverview) {
    val preselectedId = overview.requireActivity().intent.getIntExtra("RandomTeaId", 0)

    // Type 0 keeps active teas in at least one named category; any other type keeps active teas in
    // none of them.
    val teaList: MutableList<Tea> = if (overview.type == 0) {
        val teaDao = overview._teaDao
        val categories: List<String> = overview.categories
        val builder = StringBuilder()
        builder.append("SELECT DISTINCT tea.* FROM tea INNER JOIN TeaCategoryCrossRef ON TeaCategoryCrossRef.teaId = tea.teaId  INNER JOIN category ON category.categoryId = TeaCategoryCrossRef.categoryId WHERE category.name IN (")
        val size = categories.size
        d_2.a(builder, size)
        // The query is acquired with one argument per category, and the loop binds names from
        // index 1 in list order.
        val query = RoomSQLiteQuery.acquire(builder.append(") AND tea.isActive").toString(), size)
        var index = 1
        for (name in categories) {
            query.bindString(index, name)
            index++
        }
        CoroutinesRoom.execute(teaDao.database, false, CancellationSignal(), TeaQueryCallable(teaDao, query, 7)) as MutableList<Tea>
    }

    else {
        val teaDao = overview._teaDao
        val categories: List<String> = overview.categories
        val builder = StringBuilder()
        builder.append("SELECT DISTINCT tea.* FROM tea WHERE tea.isActive AND tea.teaId NOT IN ( SELECT innerTea.teaId FROM tea AS innerTea  INNER JOIN TeaCategoryCrossRef ON TeaCategoryCrossRef.teaId = innerTea.teaId  INNER JOIN category ON category.categoryId = TeaCategoryCrossRef.categoryId WHERE category.name IN (")
        val size = categories.size
        d_2.a(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append("))").toString(), size)
        var index = 1
        for (name in categories) {
            query.bindString(index, name)
            index++
        }
        CoroutinesRoom.execute(teaDao.database, false, CancellationSignal(), TeaQueryCallable(teaDao, query, 8)) as MutableList<Tea>
    }

    // With no matches and no kept id there is nothing to show, so only the empty view appears.
    if (teaList.isEmpty() && preselectedId == 0) {
        overview.binding.loadingIndicator.visibility = View.GONE
        overview.binding.emptyView.visibility = View.VISIBLE
    } else {
        val teaListSorted = teaList.sortedWith(TeaComparator())
        // The first non-null lastPickedDate in TeaComparator order is the one displayed.
        val latestDate: Date? = teaListSorted.map { it.lastPickedDate }.firstOrNull { it != null }

        if (latestDate != null) {
            val dateString = DateFormat.getDateInstance(DateFormat.FULL).format(latestDate)
            overview.binding.lastPickedView.visibility = View.VISIBLE
            overview.binding.lastPickedView.text = String.format(overview.getString(R.string.last_picked), dateString)
        } else overview.binding.lastPickedView.visibility = View.GONE

        // A kept id skips the draw; if findTeaById returns null, the code falls through to a fresh
        // draw.
        if (preselectedId != 0) {
            overview.binding.loadingIndicator.visibility = View.GONE
            overview.teaInfoDao = overview._teaDao.findTeaById(preselectedId)
            val preselectedTea = overview.teaInfoDao
            if (preselectedTea != null) {
                overview.loadOverview(preselectedTea)
                return
            }
        }

        // The draw uses the list RecentTeaHelper returns rather than teaList itself, and an empty
        // result shows the empty view.
        val candidates: List<Tea> = RecentTeaHelper.excludeLastPicked(overview.requireContext(), teaList)
        if (candidates.isEmpty()) {
            overview.binding.loadingIndicator.visibility = View.GONE
            overview.binding.emptyView.visibility = View.VISIBLE
            return
        }

        // Teas with a lower shuffle weight get a larger share of the draw
        val highestWeight = candidates.maxOf { it.shuffleWeight }

        // Weight is highestWeight - shuffleWeight + 1, so it is at least 1: shuffle weights 0, 2,
        // 3 give 4, 2, 1, for a total of 7.
        val totalWeight = candidates.sumOf { tea -> highestWeight - tea.shuffleWeight + 1 }
        val randomValue = Math.random() * totalWeight

        var cumulative = 0
        for (tea in candidates) {
            val weight = (highestWeight - tea.shuffleWeight + 1)

            cumulative += weight
            // With randomValue 5.2, cumulative goes 4, 6 and the second tea is picked. The last
            // cumulative equals totalWeight, above any randomValue, so the throw below is not
            // reached.
            if (cumulative >= randomValue) {
                overview.loadOverview(tea)
                overview.teaInfoDao = tea
                overview.requireActivity().intent.putExtra("RandomTeaId", overview.teaInfoDao!!.teaId)
                overview.binding.loadingIndicator.visibility = View.GONE
                return
            }
        }
        throw RuntimeException("Should never be shown.")
    }
}

/**
 * loadRandomTea as a coroutine body, for callers that start it with launch.
 */
class RandomTeaLoader(private val overview: RandomizeOverview, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRandomTea(overview)
}

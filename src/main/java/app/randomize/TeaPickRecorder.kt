package app.randomize

import androidx.navigation.fragment.findNavController
import androidx.room.CoroutinesRoom
import app.data.dao.HistoryInsertCallable
import app.data2.Category
import app.data2.History
import app.data2.HistoryCategoryCrossRef
import app.listeners.TeaUi
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.randomize.RandomizeOverview
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Records a pick of the selected tea: updates its pick statistics, stores a
 * history entry linked to the tea's categories, shows a confirmation and
 * navigates to the tea details.
 */
suspend fun RandomizeOverview.recordTeaPick() {
    val tea = teaInfoDao!!

    // Each pick raises this tea's shuffle weight by one.
    tea.shuffleWeight = tea.shuffleWeight + 1
    tea.numberOfPicks = tea.numberOfPicks + 1
    // Set before updateTea, so the stored tea and the history entry share this timestamp, and
    // getLastPickedTeas can see it.
    tea.lastPickedDate = Calendar.getInstance().getTime()

    _teaDao.updateTea(tea)

    val historyDao = _historyDao
    val history = History(teaName = teaInfoDao!!.name, teaId = teaInfoDao!!.teaId, date = teaInfoDao!!.lastPickedDate!!)
    // The history row is inserted before the cross-references because they need its generated id.
    val historyId: Long = CoroutinesRoom.execute(historyDao.database, true, HistoryInsertCallable(1, historyDao, history)) as Long

    //Get the categories of the tea and add them to the history item in cross reference table
    val selectedTea = _teaDao.observeTeaById(teaInfoDao!!.teaId)
    // Sorting by name, then id, inserts the cross-references in a fixed order.
    val categories: List<Category> = selectedTea!!.categories.sortedWith(compareBy<Category>({ it.name }, { it.categoryId }))
    for (category in categories) {
        // The Long history id is narrowed to Int here.
        val crossRef = HistoryCategoryCrossRef(category.categoryId, historyId.toInt())
        val crossRefDao = _historyDao
        CoroutinesRoom.execute(crossRefDao.database, true, HistoryInsertCallable(2, crossRefDao, crossRef))
    }

    val dialogContext = requireContext()

    TeaUi.showSuccessDialog(dialogContext,"Picked " + teaInfoDao!!.name)
    // The picked tea's id and a picked flag are stored on the activity's intent for later screens
    // to read.
    requireActivity().getIntent().putExtra("RandomTeaId", teaInfoDao!!.teaId)
    requireActivity().getIntent().putExtra("TeaPicked", true)


    // Navigation comes last, after the tea, the history entry and the intent extras are all
    // stored.
    findNavController().navigate(R.id.action_RandomizeOverview_to_ShowTeaDetails)
}

/**
 * recordTeaPick as a coroutine body, for callers that start it with launch.
 */
class TeaPickRecorder(private val overview: RandomizeOverview, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = overview.recordTeaPick()
}

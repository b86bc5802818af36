package app.statistics

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.data.dao.HistoryDao
import app.data.dao.ItemDao
import app.data.dao.TeaDao
import com.fentenia.tearandomizer.statistics.StatisticsFragment
import X1.MaterialAlertDialogBuilder
import java.util.Date

/**
 * The history list's click listener. It holds what the row actions need: the fragment, the dialog
 * builder of the long-press menu, the launcher of the tea editor, the DAOs, and the reload that
 * runs after a change, given the day to list.
 */
class TeaRepository(
    @JvmField val fragment: StatisticsFragment,
    @JvmField val alertDialog: MaterialAlertDialogBuilder,
    @JvmField val addTeaLauncher: ActivityResultLauncher<Intent>,
    @JvmField val teaDao: TeaDao,
    @JvmField val shoppingDao: ItemDao,
    @JvmField val historyDao: HistoryDao,
    @JvmField val reload: suspend (Date) -> Unit
) {

    companion object {
        /**
         * Undoes one pick. A tea that still exists gives back the pick and the shuffle weight it
         * gained, then the entry and its category links are deleted and the entry's day is
         * reloaded.
         */
        @JvmStatic
        suspend fun addTea(repository: TeaRepository, historyTea: HistoryTea) {
            val tea = historyTea.tea
            if (tea != null) {
                tea.numberOfPicks = tea.numberOfPicks - 1
                tea.shuffleWeight = tea.shuffleWeight - 1
                repository.teaDao.updateTea(tea)
            }
            repository.historyDao.deletePick(historyTea.historyId)
            repository.reload(historyTea.date)
        }
    }
}

package app.tea.ui

import app.data2.Tea
import com.fentenia.tearandomizer.tea.TeaFragment

suspend fun TeaFragment.updateTea(tea: Tea, position: Int) {
    teaDao.updateTea(tea)
    // Marks the single row at position as changed.
    adapter!!.a_3.d(position, 1, null)
    // Reloads the list with the current sort key after the update.
    loadTeas(sortKey)
}

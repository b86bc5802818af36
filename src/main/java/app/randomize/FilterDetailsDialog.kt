/*
 * Shows a dialog listing the filter_details_options entries for the filter at an adapter position:
 * the filter name is read at that position, its record is found by name, and a choice is handled
 * by ConfirmActionListener with mode 2. FilterDetailsDialog wraps the call as a coroutine body.
 */
package app.randomize

import X1.c_2
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.randomize.SecondFragment
import app.listeners.ConfirmActionListener
import app.listeners.TeaUi
import j.d_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun showFilterDetails(fragment: SecondFragment, itemId: Int) {

    // Throws NullPointerException when the adapter is unset, the position has no item, or no
    // filter has that name (dto!! below).
    val filterName = fragment.adapter!!.getItem(itemId)!!
    val dto = fragment._filterDao.findByName(filterName)

    val dialog = c_2(fragment.requireContext(), R.style.DialogStyle)
    (dialog.b as d_2).d = TeaUi.colorText(fragment.requireContext(), dto!!.name)
    dialog.e(
        R.array.filter_details_options,
        ConfirmActionListener(2, fragment, dto)
    )

    dialog.b().show()
}

/**
 * showFilterDetails as a coroutine body, for callers that start it with launch.
 */
class FilterDetailsDialog(private val fragment: SecondFragment, private val itemId: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showFilterDetails(fragment, itemId)
}

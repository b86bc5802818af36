package app.randomize

import X1.c_2
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.randomize.SecondFragment
import app.listeners.ConfirmActionListener
import app.listeners.TeaUi
import j.d_2

suspend fun showFilterDetails(fragment: SecondFragment, itemId: Int) {

    // itemId is an adapter position. The !! on the item and on the lookup throws if either is
    // missing.
    val filterName = fragment._searchAdapter.getItem(itemId)!!
    val dto = fragment._filterDao.findFilterByName(filterName)

    val dialog = c_2(fragment.requireContext(), R.style.DialogStyle)
    (dialog.b as d_2).d = TeaUi.colorText(fragment.requireContext(), dto!!.name)
    // Mode 2 hands this filter to the confirm listener.
    dialog.e(
        R.layout.filter_details_layout,
        ConfirmActionListener(2, fragment, dto)
    )

    dialog.b().show()
}

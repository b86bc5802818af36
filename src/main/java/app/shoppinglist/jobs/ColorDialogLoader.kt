/*
 * Reads the distinct category colors and puts them, together with a title and a custom-color flag,
 * into a dialog builder that is handed to the color view's click listener. ColorDialogLoader is
 * the suspend block that runs it for an AddShoppingItem screen. The database read finishes before
 * the listener is attached, so the colors are fixed when the listener is set.
 */
package app.shoppinglist.jobs

import C2.j_2
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.category.ClickDispatcher
import app.data.dao.QueryCallable
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.shoppingList.AddShoppingItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AddShoppingItem.loadColorDialog() {
    val dialogBuilder = j_2()
    dialogBuilder.p("SimpleDialog.title", getString(R.string.choose_color))

    val dao = categoryDaoLazy.value
    // DISTINCT gives each color once, even when several categories share it.
    val query = RoomSQLiteQuery.acquire(
        "SELECT DISTINCT color FROM category ORDER BY sortOrder, name",
        0
    )
    val colors = CoroutinesRoom.execute(
        dao.database,
        false,
        CancellationSignal(),
        QueryCallable(dao, query, 0)
    ) as Collection<Int>

    // The Room result is cast to Collection<Int> and copied into an IntArray, so an empty category
    // table gives an empty color array.
    dialogBuilder.m().putIntArray(
        "SimpleColorDialog.colors",
        colors.toIntArray()
    )

    dialogBuilder.q("SimpleColorDialog.custom", true)

    // The listener is set only after the colors are stored, so a click before this point gets no
    // listener from here.
    _binding.colorView.setOnClickListener(
        ClickDispatcher(dialogBuilder, this, 4)
    )
}

// Launched from Java as ColorDialogLoader(activity, null): runs loadColorDialog.
class ColorDialogLoader(private val activity: AddShoppingItem, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadColorDialog()
}

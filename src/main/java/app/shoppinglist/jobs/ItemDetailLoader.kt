/*
 * Loads one shopping item by id and fills the AddShoppingItem screen with it. The name and
 * quantity go into the text inputs, the active flag into itemActive, and the color onto the color
 * view's background drawable. ItemDetailLoader is the suspend block that runs this with the id
 * given to it.
 */
package app.shoppinglist.jobs

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.ItemQueryCallable
import app.data2.ShoppingItem
import com.fentenia.tearandomizer.shoppingList.AddShoppingItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AddShoppingItem.loadItemDetail(itemId: Int) {
    val dao = viewModel.value
    // The query declares one argument, and the next line binds the item id to that single
    // placeholder.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM shoppingItem WHERE id = ?", 1)
    query.bindLong(1, itemId.toLong())

    // The result is cast straight to a single ShoppingItem for the bound id.
    val shoppingItem = CoroutinesRoom.execute(
        dao.database,
        false,
        CancellationSignal(),
        ItemQueryCallable(dao, query, 0)
    ) as ShoppingItem

    _binding.nameInput.setText(shoppingItem.name)
    _binding.quantityInput.setText(shoppingItem.quantity)
    itemActive = shoppingItem.isActive
    _binding.colorView
        .background
        .let { drawable ->
            val color = shoppingItem.color

            // Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds get the color;
            // any other drawable type is left unchanged.
            when (drawable) {
                is ShapeDrawable -> {
                    drawable.paint.color = color
                }

                is GradientDrawable -> {
                    drawable.setColor(color)
                }

                is ColorDrawable -> {
                    drawable.color = color
                }
            }
        }
}

// Launched from Java as ItemDetailLoader(activity, itemId, null): runs loadItemDetail.
class ItemDetailLoader(private val activity: AddShoppingItem, private val itemId: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadItemDetail(itemId)
}

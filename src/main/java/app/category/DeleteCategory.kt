/*
 * Deletes a category through the activity's DAO, then finishes the activity with RESULT_OK and the
 * deleted category's name in the "DeletedCategory" extra.
 */
package app.category

import android.app.Activity
import android.content.Intent
import app.data2.Category
import com.fentenia.tearandomizer.category.AddCategoryActivity

suspend fun deleteCategory(category: Category, activity: AddCategoryActivity){
    val nameCategory = category.name
    activity.categoryDao.delete(category)
    // Return the name of the deleted category to the caller
    val intentBack = Intent ()
    intentBack.putExtra("DeletedCategory", nameCategory)
    activity.setResult(Activity.RESULT_OK, intentBack)
    activity.finish()
}

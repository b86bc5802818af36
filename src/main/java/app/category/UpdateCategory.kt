/*
 * Saves changes to an existing category through the activity's category DAO.
 */
package app.category

import app.data2.Category
import com.fentenia.tearandomizer.category.AddCategoryActivity

suspend fun updateCategory(category: Category, activity: AddCategoryActivity){
    activity.categoryDao.update(category)
}

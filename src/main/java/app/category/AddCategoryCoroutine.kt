/*
 * Inserts the given category through the activity's category DAO, suspending until the call
 * returns.
 */
package app.category

import app.data2.Category
import com.fentenia.tearandomizer.category.AddCategoryActivity

suspend fun addCategory(category: Category, activity: AddCategoryActivity){
    activity.categoryDao.insert(category)
}

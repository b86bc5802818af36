/*
 * Deletes the given category through the fragment's category DAO.
 */
package app.category

import app.data2.Category
import com.fentenia.tearandomizer.category.CategoryFragment

suspend fun removeCategory(fragment: CategoryFragment, category: Category){
    fragment.categoryDao.delete(category)
}

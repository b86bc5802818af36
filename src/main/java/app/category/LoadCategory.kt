/*
 * Fills the activity's exclude checkbox and sort-order field from the stored category; an unknown
 * id throws through !!.
 */
package app.category

import com.fentenia.tearandomizer.category.AddCategoryActivity

suspend fun loadCategory(activity: AddCategoryActivity, categoryId: Int){
    val category = activity.categoryDao.getCategoryById(categoryId)!!

    // Setting data
    activity._binding.checkBox.isChecked = category.excludeFromStatistics == true
    activity._binding.secondImage.setText(category.sortOrder.toString())
}

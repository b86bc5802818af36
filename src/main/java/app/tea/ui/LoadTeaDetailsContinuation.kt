/*
 * Fills AddTeaActivity's form from a stored tea. It applies the tea's color and copies its fields
 * into the inputs. It shows the last-picked date and pick count, adds one chip per category in
 * sorted order, then restores the image and rating.
 */
package app.tea.ui

import android.view.View
import app.category.TeaSelector
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.tea.AddTeaActivity
import java.text.DateFormat

suspend fun AddTeaActivity.loadTeaDetails(id: Int) {
    val data = teaDao().observeTeaById(id)!!
    val tea = data.tea
    val categories = data.categories
    applyColor(tea.color)
    // Orders categories by the TeaSelector(0) key, with ties broken by TeaSelector(1).
    val sortedCategories = categories.sortedWith(compareBy(
        TeaSelector(0) as (Any?) -> Comparable<*>?, TeaSelector(1) as (Any?) -> Comparable<*>?
    ))

    _binding.apply {
        linkInput.setText(tea.name)
        labelInput.setText(tea.description)
        noteInput.setText(tea.brewingTimeSeconds.toString())
        titleInput.setText(tea.brewingTimeMinutes.toString())
        memoInput.setText(tea.temperature.toString())
        amountInput.setText(tea.shuffleWeight.toString())
        enabledCheckBox.isChecked = tea.isActive
    }

    // With no last-picked date the label is hidden; otherwise it shows the full-style locale date
    // inside the string pattern.
    if (tea.lastPickedDate == null) {
        _binding.titleLabel.visibility = View.GONE
    } else {
        _binding.titleLabel.visibility = View.VISIBLE
        val formatter = DateFormat.getDateInstance(DateFormat.FULL)
        val rawDate = formatter.format(tea.lastPickedDate!!)
        val pattern = getString(R.string.last_picked_on_s_more_details)
        _binding.titleLabel.text = String.format(pattern, rawDate)
    }

    // Zero picks uses fixed text; otherwise a count such as 3 is passed to the pattern as the
    // string "3".
    if (tea.numberOfPicks == 0) {
        val text = getString(R.string.not_picked)
        _binding.subtitleLabel.text = text
    } else {
        val pattern = getString(R.string.picked_d_times)
        _binding.subtitleLabel.text = String.format(pattern, tea.numberOfPicks.toString())
    }

    sortedCategories.forEach { category ->
        addCategoryChip(category.name)
    }

    imageUri = tea.imageUri
    updateImageView()
    _binding.ratingBar.rating = tea.rating
}

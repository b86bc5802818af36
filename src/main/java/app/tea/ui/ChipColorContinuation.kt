/*
 * Styles a category chip with that category's stored color as its background. It sets the platform
 * close icon and picks white or black for the text and icon tint by luminance.
 */
package app.tea.ui

import android.content.res.ColorStateList
import android.graphics.Color
import com.fentenia.tearandomizer.tea.AddTeaActivity
import com.google.android.material.chip.Chip
import androidx.core.graphics.ColorUtils

suspend fun AddTeaActivity.applyChipColor(categoryName: String?, chip: Chip) {
    // A null name or a missing category throws here.
    val category = categoryDao.findByName(categoryName!!)
    val bgColor = category!!.color
    val colorStateList = ColorStateList.valueOf(bgColor)
    chip.chipBackgroundColor = colorStateList
    // Light text and icon on dark backgrounds, dark ones otherwise.
    chip.setTextColor(if (ColorUtils.calculateLuminance(bgColor) < 0.5) Color.WHITE else Color.BLACK)
    chip.closeIcon = getDrawable(android.R.drawable.ic_menu_close_clear_cancel)
    chip.closeIconTint = ColorStateList.valueOf(
        if (ColorUtils.calculateLuminance(bgColor) < 0.5) Color.WHITE else Color.BLACK
    )
}

package app.randomize

import androidx.core.graphics.ColorUtils
import android.content.res.ColorStateList
import android.graphics.Color
import com.fentenia.tearandomizer.randomize.SecondFragment
import com.google.android.material.chip.Chip
import app.data2.Category

suspend fun colorizeCategoryChip(fragment: SecondFragment, categoryName: String, chip: Chip) {
    val category: Category = fragment._categoryDao.findByName(categoryName)!!
    chip.chipBackgroundColor =  ColorStateList.valueOf( category.color)
    // Text and close icon both turn black when the luminance is at least 0.5 and white below it, so they
    // always match.
    chip.setTextColor( if (ColorUtils.calculateLuminance(category.color) >= 0.5) Color.BLACK
    else Color.WHITE)
    chip.closeIcon = fragment.requireContext().getDrawable(android.R.drawable.ic_menu_close_clear_cancel)
     chip.closeIconTint = ColorStateList.valueOf( if (ColorUtils.calculateLuminance(category.color) < 0.5) Color.WHITE
     else Color.BLACK)
}

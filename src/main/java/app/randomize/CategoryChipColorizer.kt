package app.randomize

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.fentenia.tearandomizer.randomize.RandomizeOverview
import com.google.android.material.chip.Chip

/** Applies the category's color as the chip background and a contrasting text color. */
suspend fun RandomizeOverview.colorCategoryChip(categoryName: String, chip: Chip) {
    val category = categoryDao.findByName(categoryName)!!
    val catCol = category.color
    chip.setChipBackgroundColor(ColorStateList.valueOf(catCol))
    // Dark backgrounds (brightness below 0.5) get white text and lighter ones get black.
    chip.setTextColor(if (ColorUtils.calculateLuminance(catCol) < 0.5) Color.WHITE else Color.BLACK)
}

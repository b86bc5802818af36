package theme

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ColorStyles
import com.fentenia.tearandomizer.R

/**
 * Theme helpers for the customization screen.
 */
object ThemeHelper {

    /** Whether the activity's theme is the app's dark theme (Theme.Dark sets isDarkTheme). */
    @JvmStatic
    fun hasTheme(activity: Activity): Boolean {
        val value = TypedValue()
        return activity.theme.resolveAttribute(R.attr.isDarkTheme, value, true) && value.data != 0
    }

    /**
     * Shows the theme last set on the activity without recreating it: the window background is
     * taken again from the theme's background colour.
     */
    @JvmStatic
    fun reapplyTheme(activity: Activity) {
        val value = TypedValue()
        activity.theme.resolveAttribute(android.R.attr.colorBackground, value, true)
        activity.window.decorView.setBackgroundColor(value.data)
    }

    /**
     * Colours a preview row the way the lists colour an active row: alpha is the colour opacity
     * fraction (1 - percentage / 100), color the row colour.
     */
    @JvmStatic
    fun applyColors(alpha: Float, color: Int, label: TextView, title: View, background: View, context: Context) {
        ColorStyles.styleActiveRow(alpha, color, label, title as TextView, background as ConstraintLayout, context)
    }
}

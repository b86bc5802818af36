/*
 * Shows the rating bar only when the ShowRatings setting exists and its value parses as true,
 * ignoring case; otherwise the bar is GONE.
 */
package app.tea.ui

import android.view.View
import com.fentenia.tearandomizer.tea.AddTeaActivity

internal suspend fun updateRatingsVisibility(activity: AddTeaActivity) {
    val result = activity.settingDao.value.getSettingByName("ShowRatings")
    val isShow = result?.let { java.lang.Boolean.parseBoolean(it.value) } ?: false
    activity._binding.ratingBar.visibility = if (isShow) View.VISIBLE else View.GONE
}

/*
 * Handles clicks on the second fragment's views, with the action chosen by type. Type 0 starts a
 * randomize run, 1 shows two tooltips, and any other value passes the filter name typed in the
 * form to RenameFilterTask.
 */
package app.randomize

import a.a_2
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.listeners.TeaUi
import com.bumptech.glide.d_2
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.randomize.SecondFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.launch
import com.google.android.material.snackbar.Snackbar

class SecondFragmentClickListener(
    private val fragment: SecondFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (type) {
            0 -> {
                val categories = (fragment.binding.titleView as ChipGroup).children.map {
                    (it as Chip).text.toString()
                }.toCollection(ArrayList())

                // The first radio option gives type 1, which RandomTeaLoader turns into the
                // excluding query; any other choice gives 0, the including one.
                val queryType = if ((fragment.binding.secondLabel as RadioGroup).checkedRadioButtonId == fragment.binding.firstLabel.id) 1
                else 0

                // Resetting RandomTeaId to 0 makes RandomTeaLoader draw a new tea instead of
                // reloading the previous pick.
                fragment.requireActivity().intent.putExtra("RandomTeaId", 0)
                fragment.requireActivity().intent.putExtra("TeaPicked", false)

                val bundle = a_2.g("Categories" to categories, "Type" to queryType)
                d_2.q(fragment).navigate(R.id.randomizeOverview, bundle)
            }

            1 -> {
                TeaUi.showTooltip(fragment.requireContext(), fragment.binding.subtitleView, fragment.getString(R.string.settings_label), Gravity.END)
                TeaUi.showTooltip(fragment.requireContext(), fragment.binding.themeSwitch, fragment.getString(R.string.theme_label), Gravity.TOP)
            }

            else -> {
                val filterName = (fragment.binding.imageView as EditText).text.toString()
                // An empty name only shows a short warning snackbar (duration -1 is LENGTH_SHORT)
                // and starts nothing.
                if (filterName == "") {
                    val rootView = fragment.requireView()
                    val errorString2 = fragment.getString(R.string.fill_in_filter_name)
                    val snackbar = Snackbar.make(rootView, errorString2, -1)
                    snackbar.setTextColor(rootView.context.getColor(R.color.warning_red))
                    snackbar.show()
                } else {
                    // The task is launched on the fragment's lifecycleScope, so it is cancelled if
                    // the fragment's lifecycle is destroyed first.
                    fragment.lifecycleScope.launch { RenameFilterTask(fragment, filterName).run() }
                }
            }
        }
    }
}

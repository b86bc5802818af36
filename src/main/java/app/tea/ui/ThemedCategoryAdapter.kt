/*
 * Supplies category names to a dialog list and recolors each row's text1 view with the surface
 * background and the text_white text color.
 */
package app.tea.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.tea.TeaFragment

class ThemedCategoryAdapter(
    private val fragment: TeaFragment,
    context: FragmentActivity
) : ArrayAdapter<String>(context, android.R.layout.select_dialog_item) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Rows can be recycled views, so the colors are set on every call; requireContext throws
        // if the fragment is detached.
        val view = super.getView(position, convertView, parent)
        val text = view.findViewById<TextView>(android.R.id.text1)
        text.setBackgroundColor(fragment.requireContext().getColor(R.color.surface))
        text.setTextColor(fragment.requireContext().getColor(R.color.text_white))
        return view
    }
}

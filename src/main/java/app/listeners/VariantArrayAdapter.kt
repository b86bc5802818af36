/*
 * Makes an ArrayAdapter whose behaviour depends on which constructor ran. The two-argument
 * constructor sets variant 0, which recolors each row's text1 view. The four-argument one sets
 * variant 1, which reports stable ids equal to the row position. Every other method falls back to
 * ArrayAdapter.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.fentenia.tearandomizer.R

class VariantArrayAdapter : ArrayAdapter<Any> {
    constructor(context: Context, resource: Int) : super(context, resource) {
        variant = 0
    }
    constructor(context: Context, resource: Int, textViewResourceId: Int, objects: Array<Any>)
    : super(context, resource, textViewResourceId, objects) {
        variant = 1
    }

    // 0: colored text views, 1: stable ids taken from the position.
    val variant: Int

    override fun hasStableIds(): Boolean {
        return when (variant) {
            1 -> {
                true
            }
            else -> {
                super.hasStableIds()
            }
        }
    }

    /**
     * Variant 1 maps position 0 to id 0 and 5 to 5. Because hasStableIds is true, ids follow
     * positions, not items.
     */
    override fun getItemId(position: Int): Long {
        return when (variant) {
            1 -> {
                position.toLong()
            }
            else -> {
                super.getItemId(position)
            }
        }
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (variant) {
            0 -> {
                val view = super.getView(position, convertView, parent);
                // Variant 0 needs a row layout that contains android.R.id.text1; otherwise the
                // cast to TextView throws.
                val text1 = view.findViewById<View>(android.R.id.text1) as TextView;
                text1.setBackgroundColor(context.getColor(R.color.icy_white));
                text1.setTextColor(context.getColor(R.color.text));
                view;
            }
            else -> {
                super.getView(position, convertView, parent)
            }
        }
    }
}

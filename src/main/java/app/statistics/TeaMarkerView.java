/*
 * Chart marker that shows the highlighted point as "label: count". The label comes from the given
 * ValueFormatter applied to the point's x value, and the count is the y value truncated to an int.
 * The marker is drawn centered above the point.
 */
package app.statistics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.Arrays;

import Z2.j_2;

public final class TeaMarkerView extends MarkerView {
    public final ValueFormatter formatter;
    public final TextView valueText;

    public TeaMarkerView(Context context, ValueFormatter valueFormatter) {
        super(context, 2131492900);
        this.formatter = valueFormatter;
        // The layout 2131492900 must contain a view with id 2131297086. If it does not, the cast
        // or the j_2.e call on a null view fails during construction.
        View viewFindViewById = findViewById(2131297086);
        j_2.e(viewFindViewById, "findViewById(...)");
        this.valueText = (TextView) viewFindViewById;
    }

    @Override // com.github.mikephil.charting.components.MarkerView
    public MPPointF getOffset() {
        // Shifts left by half the width and up by the full height. A 120 by 40 marker gets offset
        // (-60, -40), and integer division makes an odd width of 121 also give -60.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    @Override // com.github.mikephil.charting.components.MarkerView
    public final void refreshContent(Entry e, Highlight highlight) {
        j_2.f(e, "e");
        j_2.f(highlight, "highlight");
        TextView textView = this.valueText;
        // Reads x and y from the highlight, not from the entry. With a formatter giving "05 Mar"
        // and y 3.9, the text is "05 Mar: 3".
        String str = String.format("%s: %s", Arrays.copyOf(new Object[]{this.formatter.getFormattedValue(highlight.getX()), String.valueOf((int) highlight.getY())}, 2));
        textView.setText(str);
        // The superclass call comes after setText, so the marker's layout is measured with the new
        // text.
        super.refreshContent(e, highlight);
    }
}

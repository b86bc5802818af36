/*
 * Inflates the statistics layout and, in the constructor, looks up its views by id under the root.
 * inflate forwards parent and attachToParent to LayoutInflater, so the layout is added to parent
 * only when the flag is true. Two fields reuse a view already looked up instead of searching
 * again.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentenia.tearandomizer.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the statistics screen. The radar toggle is reached as secondButton (its listener) and
 * as toggleButton (its text), the radar chart as radarChart and as chart.
 */
public final class StatisticsBinding {
    public final View root;
    public final TextView summaryText;
    public final TextView daysText;
    public final TextView dateText;
    public final BarChart barChart;
    public final RadarChart radarChart;
    public final RadarChart chart;
    public final SeekBar seekBar;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton toggleButton;
    public final RecyclerView recyclerView;

    /**
     * Each findViewById returns null when its id is absent from the root's tree. No field is
     * checked, so a missing view only shows up when a caller uses it.
     */
    public StatisticsBinding(View root) {
        this.root = root;
        this.summaryText = root.findViewById(R.id.summaryText);
        this.daysText = root.findViewById(R.id.daysText);
        this.dateText = root.findViewById(R.id.dateText);
        this.barChart = root.findViewById(R.id.barChart);
        this.radarChart = root.findViewById(R.id.radarChart);
        // Copied from the field just set, so a null radarChart also leaves chart null.
        this.chart = this.radarChart;
        this.seekBar = root.findViewById(R.id.seekBar);
        this.firstButton = root.findViewById(R.id.firstButton);
        this.secondButton = root.findViewById(R.id.secondButton);
        this.thirdButton = root.findViewById(R.id.thirdButton);
        this.fourthButton = root.findViewById(R.id.fourthButton);
        this.toggleButton = this.secondButton;
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static StatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater.inflate returns parent instead of the inflated
        // layout, so the constructor's lookups then search parent's whole tree.
        View root = inflater.inflate(R.layout.fragment_statistics, parent, attachToParent);
        return new StatisticsBinding(root);
    }
}

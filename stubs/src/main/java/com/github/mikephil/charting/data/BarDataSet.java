// Stand-in for MPAndroidChart's BarDataSet (not served by any registry): the bar entries of one series and the colour of their borders.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BaseDataSet<BarEntry> implements IBarDataSet {
    private int barBorderColor;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setBarBorderColor(int color) {
        this.barBorderColor = color;
    }
}

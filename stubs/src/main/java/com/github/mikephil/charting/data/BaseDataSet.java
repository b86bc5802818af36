// Stand-in for MPAndroidChart's BaseDataSet (not served by any registry): keeps a labelled list of entries with their colours and value-text settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores entries and styling only; colours start empty, whereas MPAndroidChart starts with one
 * default colour.
 */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> entries;
    protected String label;
    protected List<Integer> colors = new ArrayList<>();
    protected ValueFormatter valueFormatter;
    protected boolean drawValues = true;
    protected int valueTextColor;
    protected float valueTextSize;

    public BaseDataSet(List<T> entries, String label) {
        // A null list is kept and later makes getEntryCount throw, while MPAndroidChart swaps null
        // for an empty list.
        this.entries = entries;
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public List<Integer> getColors() {
        return colors;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    @Override
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }
}

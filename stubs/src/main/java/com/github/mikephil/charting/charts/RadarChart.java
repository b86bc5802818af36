// Stand-in for MPAndroidChart's RadarChart (not served by any registry): a plain chart view that keeps radar data, its y axis and the web line settings; it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    private int webColor = Color.GRAY;
    private int webColorInner = Color.GRAY;
    private int webAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public float getWebLineWidth() {
        return webLineWidth;
    }

    public void setWebLineWidth(float width) {
        this.webLineWidth = width;
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColor(int color) {
        this.webColor = color;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public void setWebColorInner(int color) {
        this.webColorInner = color;
    }

    public int getWebAlpha() {
        return webAlpha;
    }

    public void setWebAlpha(int alpha) {
        this.webAlpha = alpha;
    }
}

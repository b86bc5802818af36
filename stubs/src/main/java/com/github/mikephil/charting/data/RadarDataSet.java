// Stand-in for MPAndroidChart's RadarDataSet (not served by any registry): the radar entries of one series with their fill, line and highlight settings.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

/**
 * Only stores radar styling, which nothing reads.
 */
public class RadarDataSet extends BaseDataSet<RadarEntry> implements IRadarDataSet {
    private int fillColor;
    private boolean drawFilled;
    private int fillAlpha;
    private float lineWidth;
    private boolean drawHighlightCircleEnabled;
    private boolean drawHighlightIndicators = true;

    public RadarDataSet(List<RadarEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public void setLineWidth(float width) {
        // MPAndroidChart clamps the width to 0 to 10 and converts it from dp; this stub stores it
        // raw.
        this.lineWidth = width;
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
        this.drawHighlightCircleEnabled = enabled;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        this.drawHighlightIndicators = enabled;
    }
}

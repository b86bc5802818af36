// Stand-in for MPAndroidChart's Legend (not served by any registry): keeps where the legend sits and the spacing between its entries.
package com.github.mikephil.charting.components;

/**
 * Holds legend placement and spacing; its enums are cut down and nothing reads these fields.
 */
public class Legend extends ComponentBase {
    /**
     * MPAndroidChart also has CENTER here.
     */
    public enum LegendVerticalAlignment {
        TOP, BOTTOM
    }

    /**
     * MPAndroidChart also has RIGHT here.
     */
    public enum LegendHorizontalAlignment {
        LEFT, CENTER
    }

    /**
     * MPAndroidChart also has VERTICAL here.
     */
    public enum LegendOrientation {
        HORIZONTAL
    }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float xEntrySpace = 6f;
    private float yEntrySpace;

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        this.verticalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        this.horizontalAlignment = value;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation value) {
        this.orientation = value;
    }

    public void setDrawInside(boolean value) {
        this.drawInside = value;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setYEntrySpace(float space) {
        this.yEntrySpace = space;
    }
}

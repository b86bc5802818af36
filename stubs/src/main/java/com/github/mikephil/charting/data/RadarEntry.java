// Stand-in for MPAndroidChart's RadarEntry (not served by any registry): one radar value; its x is given by its place in the data set, so it starts at 0.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }
}

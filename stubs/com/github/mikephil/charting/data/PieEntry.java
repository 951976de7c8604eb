/* Stand-in for MPAndroidChart's PieEntry (the chart library is not served here): one slice. */
package com.github.mikephil.charting.data;

public class PieEntry {

    private final float value;

    /** The label names the slice in the library's legend, which the stand-in does not draw. */
    public PieEntry(float value, String label) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}

/* Stand-in for MPAndroidChart's ValueFormatter (the chart library is not served here). */
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    /** The text of a value. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}

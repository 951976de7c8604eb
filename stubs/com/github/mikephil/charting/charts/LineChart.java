/*
 * Stand-in for MPAndroidChart's line chart (the library is not served here): only the view, as
 * the performance report binding holds it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and takes no data, unlike the library's line chart.
 */
public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

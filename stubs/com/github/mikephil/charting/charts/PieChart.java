/*
 * Stand-in for MPAndroidChart's pie chart (the library is not served here). Only the view itself
 * so far; the calories screen adds the members it calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

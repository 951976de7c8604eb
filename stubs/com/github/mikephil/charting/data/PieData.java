/* Stand-in for MPAndroidChart's PieData (the chart library is not served here): one data set. */
package com.github.mikephil.charting.data;

public class PieData {

    public final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    /** The plain chart writes no values on its slices. */
    public void setDrawValues(boolean drawValues) {
    }
}

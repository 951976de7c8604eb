/*
 * Stand-in for MPAndroidChart's PieDataSet (the chart library is not served here): the slices and
 * their colours. Value styling is accepted and kept plain.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    /** Where a slice's value is written. */
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    public final List<PieEntry> entries;
    public final List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        // Unlike the library, which keeps the given list and the label, this copies the list and
        // drops the label.
        this.entries = new ArrayList<>(entries);
    }

    public void setValueTextSize(float size) {
    }

    /** Slice colours, used in turn. */
    public void setColors(List<Integer> sliceColors) {
        colors.clear();
        colors.addAll(sliceColors);
    }

    /** Where the slice's label is written. */
    public void setXValuePosition(ValuePosition position) {
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
    }

    public void setYValuePosition(ValuePosition position) {
    }

    public void setValueTextColor(int color) {
    }

    public void setValueFormatter(ValueFormatter formatter) {
    }
}

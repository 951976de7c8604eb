/*
 * Stand-in for MPAndroidChart's PieDataSet (the chart library is not served here), under the short
 * name the calories screen calls: the slices and their colours. Value styling is accepted and kept
 * plain.
 */
package f5;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class p_2 {

    /** Where a slice's value is written. */
    public enum a_2 {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    public final List<PieEntry> entries;
    public final List<Integer> colors = new ArrayList<>();

    public p_2(List<PieEntry> entries, String label) {
        this.entries = new ArrayList<>(entries);
    }

    /** Value text size. */
    public void v0(float size) {
    }

    /** Slice colours, used in turn. */
    public void p0(List<Integer> sliceColors) {
        colors.clear();
        colors.addAll(sliceColors);
    }

    /** Label position. */
    public void F0(a_2 position) {
    }

    /** Value line coloured as its slice. */
    public void E0(boolean enabled) {
    }

    /** Value position. */
    public void G0(a_2 position) {
    }

    /** Value text colour. */
    public void u0(int color) {
    }

    /** Value formatter. */
    public void a0(g5.e_2 formatter) {
    }
}

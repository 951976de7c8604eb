/* Stand-in for MPAndroidChart's PieData (the chart library is not served here): one data set. */
package f5;

public class o_2 {

    public final p_2 dataSet;

    public o_2(p_2 dataSet) {
        this.dataSet = dataSet;
    }

    /** Draw values on the slices; the plain chart writes none. */
    public void t(boolean drawValues) {
    }
}

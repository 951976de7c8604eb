/* Stand-in for MPAndroidChart's ValueFormatter (the chart library is not served here). */
package g5;

public class e_2 {

    /** The text of a value. */
    public String b(float value) {
        return String.valueOf(value);
    }
}

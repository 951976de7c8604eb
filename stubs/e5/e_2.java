/*
 * Stand-in for MPAndroidChart's Legend (the chart library is not served here), under the short
 * names the calories screen calls. The plain chart draws no legend, so its settings are accepted.
 */
package e5;

public class e_2 {

    /** Vertical alignment. */
    public enum f_2 {
        TOP, CENTER, BOTTOM
    }

    /** Horizontal alignment. */
    public enum d_2 {
        LEFT, CENTER, RIGHT
    }

    /** Orientation. */
    public enum e_3 {
        HORIZONTAL, VERTICAL
    }

    public void L(f_2 alignment) {
    }

    public void J(d_2 alignment) {
    }

    public void K(e_3 orientation) {
    }

    /** Word wrap. */
    public void M(boolean enabled) {
    }

    /** Offset. */
    public void j(float offset) {
    }

    /** Text size. */
    public void i(float size) {
    }

    /** Text colour. */
    public void h(int color) {
    }

    /** Form size. */
    public void I(float size) {
    }

    /** Entry spacing. */
    public void N(float space) {
    }

    /** Form-to-text spacing. */
    public void O(float space) {
    }
}

/* Stand-in for MPAndroidChart's chart Description (the chart library is not served here). */
package e5;

public class c_2 {

    public String text = "";
    public int textColor;

    /** Sets the text. */
    public void n(String text) {
        this.text = text;
    }

    /** Sets the text colour. */
    public void h(int color) {
        textColor = color;
    }
}

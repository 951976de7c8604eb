/* Stand-in for MPAndroidChart's chart Description (the chart library is not served here). */
package com.github.mikephil.charting.components;

public class Description {

    /**
     * Empty by default here; the library's description starts as "Description Label".
     */
    public String text = "";
    public int textColor;

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}

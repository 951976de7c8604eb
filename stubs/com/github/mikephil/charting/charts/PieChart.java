/*
 * Stand-in for MPAndroidChart's PieChart (the chart library is not served here): a view that draws
 * its data set's slices as a plain ring, in the set's colours, or the no-data text when it has no
 * data. The other calls the calories screen makes are accepted.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Legend legend = new Legend();
    private PieData data;
    /**
     * Empty by default, so nothing shows without data until a text is set; the library starts with
     * "No chart data available.".
     */
    private String noDataText = "";
    private int noDataTextColor = Color.BLACK;
    private float rotationAngle;
    private float holeRadius = 50;
    private float minAngleForSlices;
    private Description description;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Radius of the hole, in percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawSliceText(boolean enabled) {
    }

    public void setMinAngleForSlices(float angle) {
        minAngleForSlices = angle;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setEntryLabelColor(int color) {
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    /** Clears the data: the chart shows the no-data text. */
    public void clear() {
        // Unlike the library's clear, this does not invalidate, so the no-data text shows only at
        // the next redraw.
        data = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        if (data != null) {
            for (PieEntry entry : data.dataSet.entries) {
                total += entry.getValue();
            }
        }
        paint.setStyle(Paint.Style.FILL);
        if (total <= 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * getResources().getDisplayMetrics().density);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float ring = radius * (100 - holeRadius) / 100f;
        bounds.set(getWidth() / 2f - radius + ring / 2, getHeight() / 2f - radius + ring / 2,
                getWidth() / 2f + radius - ring / 2, getHeight() / 2f + radius - ring / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        float start = rotationAngle;
        int i = 0;
        for (PieEntry entry : data.dataSet.entries) {
            // Raising a small slice to the minimum here lengthens the ring past 360 degrees; the
            // library takes the extra from the larger slices.
            float sweep = Math.max(entry.getValue() / total * 360f, minAngleForSlices);
            paint.setColor(data.dataSet.colors.isEmpty() ? Color.GRAY
                    : data.dataSet.colors.get(i++ % data.dataSet.colors.size()));
            canvas.drawArc(bounds, start, sweep, false, paint);
            start += sweep;
        }
        if (description != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.textColor);
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setTextSize(12 * getResources().getDisplayMetrics().density);
            canvas.drawText(description.text, getWidth(), getHeight() - paint.descent(), paint);
        }
    }
}

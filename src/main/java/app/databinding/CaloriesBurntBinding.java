/*
 * Binds the calories-burnt screen: toolbar, today's totals with a circular progress indicator, a
 * pie chart card with date navigation, start and end date pickers, and an ad container. The
 * constructor maps the view tree into a 45-slot array using the id table. It passes every slot
 * exactly once, cast to its widget type, to the superclass in its parameter order, then tags the
 * root and schedules a rebind. Dirty state is one long guarded by this object's lock.
 * executeBindings only clears it, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R.ViewIds;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class CaloriesBurntBinding extends CaloriesActivityBinding {
    // layout view ids and their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 44 are unique and contiguous, and slot 0 is kept for the root view, so the
        // slot count in the constructor must stay at 45.
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.ll_main_today_calories_expenditure, 3);
        sViewsWithIds.put(ViewIds.tv_today, 4);
        sViewsWithIds.put(ViewIds.tv_total_calories_expenditure, 5);
        sViewsWithIds.put(ViewIds.iv_activities_number, 6);
        sViewsWithIds.put(ViewIds.tv_number_activities_performed, 7);
        sViewsWithIds.put(ViewIds.tv_activity, 8);
        sViewsWithIds.put(ViewIds.cpi_calories_ll, 9);
        sViewsWithIds.put(ViewIds.cpi_calories, 10);
        sViewsWithIds.put(ViewIds.rr_icon_calories, 11);
        sViewsWithIds.put(ViewIds.tv_number_calories_burned, 12);
        sViewsWithIds.put(ViewIds.tv_calories_text, 13);
        sViewsWithIds.put(ViewIds.iv_move_minutes, 14);
        sViewsWithIds.put(ViewIds.tv_number_move_minutes, 15);
        sViewsWithIds.put(ViewIds.tv_move_minutes, 16);
        sViewsWithIds.put(ViewIds.card_view_calories_burnt_pie_chart, 17);
        sViewsWithIds.put(ViewIds.ll_main_pie_chart, 18);
        sViewsWithIds.put(ViewIds.rr_calories_text, 19);
        sViewsWithIds.put(ViewIds.iv_back_to_daily_performance, 20);
        sViewsWithIds.put(ViewIds.tv_calories_burnt, 21);
        sViewsWithIds.put(ViewIds.tv_calories_burned_on_chart, 22);
        sViewsWithIds.put(ViewIds.tv_move_minutes_on_chart, 23);
        sViewsWithIds.put(ViewIds.iv_calories_change_duration, 24);
        sViewsWithIds.put(ViewIds.ll_date_selected, 25);
        sViewsWithIds.put(ViewIds.ll_start_date, 26);
        sViewsWithIds.put(ViewIds.tv_start_date, 27);
        sViewsWithIds.put(ViewIds.ll_end_date, 28);
        sViewsWithIds.put(ViewIds.tv_end_date, 29);
        sViewsWithIds.put(ViewIds.tv_go_custom, 30);
        sViewsWithIds.put(ViewIds.rr_date_calories_burnt, 31);
        sViewsWithIds.put(ViewIds.iv_back_calories_burnt, 32);
        sViewsWithIds.put(ViewIds.tv_date_calories_burnt, 33);
        sViewsWithIds.put(ViewIds.iv_next_calories_burnt, 34);
        sViewsWithIds.put(ViewIds.pie_chart, 35);
        sViewsWithIds.put(ViewIds.no_activity_text_ll, 36);
        sViewsWithIds.put(ViewIds.no_activity_text, 37);
        sViewsWithIds.put(ViewIds.ll_date_picker_main_start_date, 38);
        sViewsWithIds.put(ViewIds.date_picker_start_date, 39);
        sViewsWithIds.put(ViewIds.tv_ok_start_date, 40);
        sViewsWithIds.put(ViewIds.ll_date_picker_main_end_date, 41);
        sViewsWithIds.put(ViewIds.date_picker_end_date, 42);
        sViewsWithIds.put(ViewIds.tv_ok_end_date, 43);
        sViewsWithIds.put(ViewIds.adView, 44);
    }

    /**
     * -1 sets every bit. It is assigned after the superclass constructor returns and is
     * overwritten with 1 by invalidateAll at the end of construction.
     */
    private long mDirtyFlags = -1L;

    public CaloriesBurntBinding(DataBindingComponent bindingComponent, View root) {
        // 45 slots cover indices 0 to 44; adding a view to the table means raising this count to
        // the new highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }
    /**
     * Binds nothing. Clearing the flag under the lock is what makes hasPendingBindings turn false
     * after executePendingBindings runs.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings hold when writing
     * it. Without the lock, a write to a non-volatile long is not guaranteed atomic in Java.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executePendingBindings, which calls executeBindings and clears the flag back
        // to 0.
        requestRebind();
    }

    private  CaloriesBurntBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the adView
        // slot 44 is first and the root RelativeLayout in slot 0 is 26th. Many arguments share
        // TextView, ImageView or LinearLayout, so swapping two compiles but wires the wrong view
        // to a field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[44]
            , (CardView) bindings[17]
            , (CircularProgressIndicator) bindings[10]
            , (RelativeLayout) bindings[9]
            , (DatePicker) bindings[42]
            , (DatePicker) bindings[39]
            , (ImageView) bindings[6]
            , (ImageView) bindings[32]
            , (ImageView) bindings[20]
            , (ImageView) bindings[24]
            , (ImageView) bindings[14]
            , (ImageView) bindings[34]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[37]
            , (RelativeLayout) bindings[36]
            , (PieChart) bindings[35]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[31]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[13]
            , (TextView) bindings[33]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[43]
            , (TextView) bindings[40]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the root view's tag, then stores this binding on the root via setRootTag.
        // invalidateAll runs last, so the flag is 1 once construction ends.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }


}

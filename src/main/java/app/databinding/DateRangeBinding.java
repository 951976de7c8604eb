/*
 * Connects the date range screen layout to its views: twenty view IDs get slots 1 to 20,
 * mapBindings fills a 21-slot array from the root, and the private constructor hands the slots to
 * the superclass in its parameter order while keeping the root RelativeLayout from slot 0. The
 * dirty flag is the only shared state; markDirty sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings resets it, each under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

public class DateRangeBinding extends AbstractDateRangeBinding  {

    /**
     * Slot values must stay unique and below the count passed to mapBindings; two IDs sharing a
     * slot would put both views in the same array entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.toolbar, 1);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.title, 2);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.rr_main_layout, 3);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.iv_calories_change_duration, 4);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.ll_date_selected, 5);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.ll_start_date, 6);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.tv_start_date, 7);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.ll_end_date, 8);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.tv_end_date, 9);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.tv_go_custom, 10);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.rv_daily_recent_activities, 11);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.no_activity_text, 12);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.progress_bar, 13);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.ll_date_picker_main_start_date, 14);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.date_picker_start_date, 15);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.tv_ok_start_date, 16);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.ll_date_picker_main_end_date, 17);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.date_picker_end_date, 18);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.tv_ok_end_date, 19);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.adView, 20);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, every bit set, so the first hasPendingBindings call returns true.
     */
    private long mDirtyFlags = -1L;

    
    public DateRangeBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is twenty IDs plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout: slot 11, rv_daily_recent_activities,
     * must be an ExpandableListView, or construction throws ClassCastException.
     */
    private DateRangeBinding(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
        // The end picker (slot 18) comes before the start picker (slot 15).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[20]
            , (DatePicker) bindings[18]
            , (DatePicker) bindings[15]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[12]
            , (ProgressBar) bindings[13]
            , (RelativeLayout) bindings[3]
            , (ExpandableListView) bindings[11]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag that mapBindings used to find the root, so the view's tag is free
        // again.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it
        // later.
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        // This layout binds no expressions, so running bindings only resets the flag.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes the read of the 64-bit flag whole against a concurrent write in
        // markDirty.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}

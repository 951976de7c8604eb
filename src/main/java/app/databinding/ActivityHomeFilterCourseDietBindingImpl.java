/*
 * Builds the course and diet filter binding. mapBindings gathers the root into slot 0 and the nine
 * ids of sViewsWithIds into slots 1 to 9 of a 10-slot array. The private constructor casts those
 * slots into the base constructor's order and keeps the root as a LinearLayout. The layout has no
 * expressions, so the only binding state is mDirtyFlags, guarded by the object's lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

/**
 * Binds activity_home_filter_course_diet: the course and diet lists, their buttons and the loading
 * row.
 */
public class ActivityHomeFilterCourseDietBindingImpl extends ActivityHomeFilterCourseDietBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.course_layout, 2);
        sViewsWithIds.put(R.id.course_recycler_view, 3);
        sViewsWithIds.put(R.id.diet_layout, 4);
        sViewsWithIds.put(R.id.diet_recycler_view, 5);
        sViewsWithIds.put(R.id.progress_layout, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.skip_button, 8);
        sViewsWithIds.put(R.id.submit_button, 9);
    }

    private final LinearLayout mboundView0;

    /**
     * Starts at -1, so hasPendingBindings returns true before the first rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeFilterCourseDietBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the highest slot, 9, plus one. A new id needs both its own table entry and a
        // larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityHomeFilterCourseDietBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // Slot 0 is the root. The cast fails unless the layout's root is a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; by then the flag is already 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /** No expressions: a rebind only clears the flag. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

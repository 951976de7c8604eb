/*
 * Binds the views of a success stories list layout. mapBindings fills a 12-slot array from the
 * root view; the private constructor hands slots 1 to 11 to the base class and keeps the root
 * RelativeLayout from slot 0 in its own field. It then clears the root's tag, stores the binding
 * on the root and marks it dirty. mDirtyFlags is guarded by the instance lock, and executeBindings
 * only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R.ViewIds;
import com.google.android.material.appbar.AppBarLayout;

public class SuccessStoriesBinding extends SuccessStoriesBindingBase {

    private static final SparseIntArray sViewIds;
    /**
     * Slot 0 only; the base constructor gets each of slots 1 to 11 exactly once.
     */
    private final RelativeLayout rootLayout;
    /**
     * Every bit starts set, so hasPendingBindings() reports pending work until executeBindings()
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public SuccessStoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // adView at slot 11 is the highest, so 12 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void markDirtyAndRebind() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind() is called after the lock is released, so the monitor is not held while it
        // runs.
        this.requestRebind();
    }

    private SuccessStoriesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 10 are both ProgressBars, progress_bar and refresh_progress_bar; swapping
        // their indices would still compile but swap the base fields they fill.
        super(bindingComponent, root, 0, (LinearLayout)bindings[11], (AppBarLayout)bindings[1], (ImageView)bindings[4], (ProgressBar)bindings[8], (ProgressBar)bindings[10], (RelativeLayout)bindings[9], (RelativeLayout)bindings[5], (RecyclerView)bindings[6], (TextView)bindings[3], (Toolbar)bindings[2], (TextView)bindings[7]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirtyAndRebind();
    }

    // View ids with their slot in the mapped bindings array
    static {
        // Every id gets a distinct slot from 1 to 11, and slot 0 is left to the root.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.app_bar_layout, 1);
        sViewIds.put(ViewIds.toolbar, 2);
        sViewIds.put(ViewIds.title, 3);
        sViewIds.put(ViewIds.iv_guideline, 4);
        sViewIds.put(ViewIds.rl_share_your_story, 5);
        sViewIds.put(ViewIds.rv_user_success_stories, 6);
        sViewIds.put(ViewIds.tv_no_stories, 7);
        sViewIds.put(ViewIds.progress_bar, 8);
        sViewIds.put(ViewIds.rl_refresh_progress, 9);
        sViewIds.put(ViewIds.refresh_progress_bar, 10);
        sViewIds.put(ViewIds.adView, 11);
    }
}

/*
 * Binds the views of a category search layout. The public constructor has
 * ViewDataBinding.mapBindings walk the root view and fill a ten-slot array using the id-to-slot
 * table built in the static block. The private constructor casts each slot to its widget type for
 * the base class, clears the root's tag, registers the binding on the root and then marks it
 * dirty. Because executeBindings only resets mDirtyFlags, a rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.seltavik.cc.chinese.R.ViewIds;

public class CategorySearchBinding extends CategorySearchBindingBase {

    private static final SparseIntArray sViewIds;
    /**
     * Every bit starts set, so hasPendingBindings() reports pending work until executeBindings()
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public CategorySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size is the highest slot in sViewIds plus one: adView sits at 9, so slots 0 through
        // 9 make ten.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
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

    private CategorySearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must name the slot that holds a view of the cast type, since a slot holding
        // another widget type throws ClassCastException here.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[0], (LinearLayout)bindings[9], (TextView)bindings[5], (TextView)bindings[4], (LinearLayout)bindings[3], (FragmentContainerView)bindings[6], (TextView)bindings[7], (ProgressBar)bindings[8], (TextView)bindings[2], (Toolbar)bindings[1]);
        rootLayout.setTag(null);
        setRootTag(root);
        markDirtyAndRebind();
    }

    // View ids with their slot in the mapped bindings array
    static {
        // Slot 0 is left out of the table; the ids take slots 1 through 9 without gaps.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.toolbar, 1);
        sViewIds.put(ViewIds.title, 2);
        sViewIds.put(ViewIds.cat_title, 3);
        sViewIds.put(ViewIds.basic_search, 4);
        sViewIds.put(ViewIds.advanceSearch, 5);
        sViewIds.put(ViewIds.fragment_container, 6);
        sViewIds.put(ViewIds.no_items_text_view, 7);
        sViewIds.put(ViewIds.progress_bar, 8);
        sViewIds.put(ViewIds.adView, 9);
    }
}

/*
 * Finds the course tile's views by id in one pass and hands them, cast to their widget types, to
 * the base binding. The public constructor builds the lookup array and the private one consumes
 * it. A single dirty flag tracks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * View-lookup binding for a course tile. No view values are set.
 */
public class HomeCourseTileItemBindingImpl extends HomeCourseTileItemBinding {

/**
 * Nonzero from the start, and the constructor's invalidateAll then sets it to 1, so a new binding
 * always reports pending bindings until its first executeBindings.
 */
private long mDirtyFlags = 0xffffffff;
private static final SparseIntArray sViewsWithIds;

static {
     sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.layout,1);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.main_layout,2);
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tile_image,3);
// The highest index is 4, so mapBindings is sized 5, with slot 0 for the root.
sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tile_text,4);
}

public HomeCourseTileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
}
private HomeCourseTileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 to 2 are all cast to RelativeLayout, so each must match the slot its id gets above.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag of rlTile, a field of the base class, which is set only after the base has
    // received every view.
    this.rlTile.setTag(null);
    setRootTag(root);
    invalidateAll();
}

public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

@Override
protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole rebind: the layout has no variables, so nothing is
        // written to the views.
        mDirtyFlags = 0;
    }
}
}

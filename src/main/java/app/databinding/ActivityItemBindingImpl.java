/*
 * Binds the activity item layout. The constructor walks the inflated view tree once into a
 * three-slot array, hands the image, name and root card views to the base binding, and then marks
 * the binding dirty. Dirty state is one flag word guarded by this object's lock. executeBindings
 * only clears that flag, since nothing is bound.
 */
package app.databinding;

import android.view.View;

public class ActivityItemBindingImpl extends ActivityItemBinding {

    // layout view ids and their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.activity_image, 1);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.activity_name, 2);
    }

    public ActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count 3 is the highest mapped index (2) plus one. Slot 0 is left for the root,
        // which no id entry maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.rootCard.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, so hasPendingBindings reports true until the first executeBindings
        // clears it.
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
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}

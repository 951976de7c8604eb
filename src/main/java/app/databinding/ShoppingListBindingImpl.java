/*
 * Binds the shopping list screen: an expandable list, a progress bar, an empty-state block with
 * image and text, and an as-required row. The constructor maps the view tree into eight slots and
 * passes each slot, cast, to the base binding. It then clears the root's tag, attaches the binding
 * to it and requests a rebind. executeBindings only clears the dirty flag, because the layout
 * binds no values.
 */
package app.databinding;

import android.view.View;

public class ShoppingListBindingImpl extends BaseShoppingListBinding {

    // layout view ids and their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.pb_shopping_list, 1);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.expandable_shopping_list, 2);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.no_items_layout, 3);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.no_items, 4);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.no_items_text_view, 5);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.rr_as_required, 6);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_as_required, 7);
    }

    public ShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 1 to 7 come from the id table, and slot 0 is the root, cast below to
        // RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The expandable list (slot 2) comes first and the root (slot 0) second. Each cast throws
        // ClassCastException if the layout's view type differs.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executePendingBindings for later, so the flag stays 0x1 until that runs.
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
    /**
     * Nonzero from construction until the first executeBindings, so hasPendingBindings is true
     * before the first rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the shopping list layout to its views. Seventeen view IDs map to slots 1 to 17,
 * mapBindings collects them and the root into an 18-slot array, and the private constructor passes
 * every slot, the root at slot 0 included, to the superclass. The binding keeps one dirty flag
 * under its lock: markDirty sets it and requests a rebind, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class ShoppingListBinding extends AbstractShoppingListBinding  {

    /**
     * Slot 0 is left for the root RelativeLayout, which needs no ID entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.pb_shopping_list, 3);
        sViewsWithIds.put(R.id.navigation_layout, 4);
        sViewsWithIds.put(R.id.ll_by_recipe, 5);
        sViewsWithIds.put(R.id.tv_by_recipe, 6);
        sViewsWithIds.put(R.id.view_by_recipe, 7);
        sViewsWithIds.put(R.id.ll_by_ingredients, 8);
        sViewsWithIds.put(R.id.tv_by_ingredients, 9);
        sViewsWithIds.put(R.id.view_by_ingredients, 10);
        sViewsWithIds.put(R.id.expandable_shopping_list, 11);
        sViewsWithIds.put(R.id.no_items_layout, 12);
        sViewsWithIds.put(R.id.no_items, 13);
        sViewsWithIds.put(R.id.no_items_text_view, 14);
        sViewsWithIds.put(R.id.rr_as_required, 15);
        sViewsWithIds.put(R.id.tv_as_required, 16);
        sViewsWithIds.put(R.id.adView, 17);
    }

    private long mDirtyFlags = -1L;

    
    public ShoppingListBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the highest slot, 17, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    /**
     * The root from slot 0 is passed to the superclass as the fifth view argument; this class
     * declares no field of its own for it.
     */
    private ShoppingListBinding(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (ExpandableListView) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[14]
            , (ProgressBar) bindings[3]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[10]
            , (View) bindings[7]
            );
        // rootLayout is inherited from the superclass; clearing its tag frees the tag mapBindings
        // used.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions are bound here, so the pass only resets the flag.
                mDirtyFlags = 0;
        }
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

    public void markDirty() {
        // The lock keeps this 64-bit write whole against the read in hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}

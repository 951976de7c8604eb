/*
 * Binds a recipe list card. A static table gives each child view id a slot, the public constructor
 * has mapBindings fill a 27-entry array from the inflated tree, and the private constructor casts
 * the entries into the superclass's view fields. No variables are bound, so mDirtyFlags only
 * records whether a rebind is pending: markDirty sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reads it, each under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

/**
 * Binding for a recipe card; VIEW_ID_MAP gives each child view a slot in the array the private
 * constructor reads.
 */
public class RecipeListItemBindingImpl extends RecipeListItemBinding {

    /**
     * Slot 0 is not mapped here; it holds the root view, and the child slots run from 1 to 26.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Zero means nothing is pending and any nonzero value, -1 or 1 here, means a rebind is owed;
     * the methods below test only for zero.
     */
    private long mDirtyFlags;

    static {
        // Each put maps one view id to its array slot. A view whose id is not listed leaves its
        // slot null, so the field cast from that slot is null too.
        VIEW_ID_MAP.put(R.ViewIds.layout_main, 1);
        VIEW_ID_MAP.put(R.ViewIds.layout_recipe_image, 2);
        VIEW_ID_MAP.put(R.ViewIds.recipe_image, 3);
        VIEW_ID_MAP.put(R.ViewIds.current_view_count_rl, 4);
        VIEW_ID_MAP.put(R.ViewIds.current_view_count_ll, 5);
        VIEW_ID_MAP.put(R.ViewIds.current_view_count, 6);
        VIEW_ID_MAP.put(R.ViewIds.edubank_layout_outer, 7);
        VIEW_ID_MAP.put(R.ViewIds.edubank_layout, 8);
        VIEW_ID_MAP.put(R.ViewIds.edubank, 9);
        VIEW_ID_MAP.put(R.ViewIds.edubank_counter, 10);
        VIEW_ID_MAP.put(R.ViewIds.preparation_video_play, 11);
        VIEW_ID_MAP.put(R.ViewIds.appliance_ll, 12);
        VIEW_ID_MAP.put(R.ViewIds.appliance_inner_ll, 13);
        VIEW_ID_MAP.put(R.ViewIds.appliance1, 14);
        VIEW_ID_MAP.put(R.ViewIds.appliance2, 15);
        VIEW_ID_MAP.put(R.ViewIds.appliance3, 16);
        VIEW_ID_MAP.put(R.ViewIds.appliance_plus, 17);
        VIEW_ID_MAP.put(R.ViewIds.layout_recipe_detail, 18);
        VIEW_ID_MAP.put(R.ViewIds.recipe_name, 19);
        VIEW_ID_MAP.put(R.ViewIds.recipe_detail, 20);
        VIEW_ID_MAP.put(R.ViewIds.iv_calorie, 21);
        VIEW_ID_MAP.put(R.ViewIds.tv_calorie, 22);
        VIEW_ID_MAP.put(R.ViewIds.iv_time, 23);
        VIEW_ID_MAP.put(R.ViewIds.tv_time, 24);
        VIEW_ID_MAP.put(R.ViewIds.layout_picture_credit, 25);
        VIEW_ID_MAP.put(R.ViewIds.tv_picture_credit_by, 26);
    }

    public RecipeListItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The constructor reads up to bindings[26], so the size 27 must stay one above the highest
        // slot in VIEW_ID_MAP.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, VIEW_ID_MAP));
    }

    private RecipeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; a cast that does not match
        // the view type at that slot throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (LinearLayout) bindings[13], (LinearLayout) bindings[12], (ImageView) bindings[17], (CardView) bindings[0], (TextView) bindings[6], (LinearLayout) bindings[5], (RelativeLayout) bindings[4], (ImageView) bindings[9], (TextView) bindings[10], (RelativeLayout) bindings[8], (RelativeLayout) bindings[7], (ImageView) bindings[21], (ImageView) bindings[23], (LinearLayout) bindings[1], (LinearLayout) bindings[25], (LinearLayout) bindings[18], (RelativeLayout) bindings[2], (LinearLayout) bindings[11], (RelativeLayout) bindings[20], (ImageView) bindings[3], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[26], (TextView) bindings[24]);
        // Both -1 and 1 are nonzero, so hasPendingBindings() reports pending work from here until
        // executeBindings() sets the
        // flags to 0.
        this.mDirtyFlags = -1;
        // Clears the plain tag of cardContainer before setRootTag attaches this binding to the
        // root view.
        this.cardContainer.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Called last so the rebind request is made only after every field is assigned; it also
        // replaces the -1 above with 1.
        markDirty();
    }

    /**
     * No view is written here; the method only clears the flag, after which hasPendingBindings
     * returns false until the next markDirty.
     */
    @Override
    protected void executeBindings() {
        // The lock keeps each read and write of this long whole; Java allows plain long access to
        // be split in two.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reads the flag under the same lock that markDirty and executeBindings use to write it, so it
     * sees their latest value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag to 1 whatever it held, so several calls before a rebind leave one pending
     * state, not a count.
     */
    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind() runs only after the lock is released.
        requestRebind();
    }
}

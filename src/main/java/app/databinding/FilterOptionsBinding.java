/*
 * Connects the filter options layout, whose root is a LinearLayout, to its views. Twenty-eight
 * view IDs map to slots 1 to 28, the public constructor has mapBindings gather them with the root
 * into a 29-slot array, and the private constructor passes them to the superclass in that class's
 * parameter order, not slot order. A single dirty flag, read and written under the binding's lock,
 * records whether a rebind is pending: markDirty sets it and calls requestRebind, executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FilterOptionsBinding extends AbstractFilterOptionsBinding  {

    /**
     * The allergy IDs come in three runs of five in the same ID order: nut uses slots 7 to 11,
     * dairy 12 to 16 and seafood 17 to 21.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.skip_parent_ll, 1);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.skip_ll, 2);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.skip, 3);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.filter_allergy, 4);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.txt_allergies, 5);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.divider_allergies, 6);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.rl_allergies_nut, 7);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.iv_allergies_nut_rl, 8);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.iv_allergies_nut, 9);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.iv_allergies_nut_bg, 10);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.txt_allergies_nut, 11);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.rl_allergies_dairy, 12);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.iv_allergies_dairy_rl, 13);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.iv_allergies_dairy, 14);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.iv_allergies_dairy_bg, 15);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.txt_allergies_dairy, 16);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.rl_allergies_seafood, 17);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.iv_allergies_seafood_rl, 18);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.iv_allergies_seafood, 19);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.iv_allergies_seafood_bg, 20);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.txt_allergies_seafood, 21);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.filter_cuisine, 22);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.txt_cuisine, 23);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.divider_cuisine, 24);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.recycler_cuisines, 25);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.filter_next, 26);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.next_ll, 27);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.id.txt_next, 28);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Initial -1 marks the binding pending before the constructor's markDirty runs.
     */
    private long mDirtyFlags = -1L;

    
    public FilterOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots: slot 0 for the root plus the highest ID slot, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameters: the first is slot 6, divider_allergies, cast to
     * LinearLayout, and slots 3, 2 and 1 come near the end. Reordering them without matching the
     * superclass would hand views to the wrong fields or throw ClassCastException.
     */
    private FilterOptionsBinding(DataBindingComponent bindingComponent, View root,
         Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[24]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[22]
            , (LinearLayout) bindings[26]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[27]
            , (RecyclerView) bindings[25]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[28]
            );
        // Slot 0 is the root, which has no ID entry; mapBindings places it there.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // Sets the flag to 1 and schedules a binding pass, which calls executeBindings while the
        // flag is nonzero.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound from expressions in this layout, so the pass only resets the
                // flag.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the starting -1 or the 1 from markDirty, counts as pending.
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

/*
 * Concrete binding for a meal plan item row. mapBindings fills an array from the inflated root,
 * and the private constructor passes that array's views to the base class in the base's parameter
 * order. The binding has no variables, so its only state is mDirtyFlags, guarded by
 * synchronized(this). markDirty sets the flag and schedules a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.seltavik.cc.chinese.R.ViewIds;

/**
 * Binds 8 views. The root at index 0 is passed to the base constructor as its eighth view.
 */
public class MealPlanItemBindingImpl extends MealPlanItemBinding {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewIds;
    static {
        // Each of slots 1 to 7 must be used exactly once, because the private constructor reads
        // indices 0 to 7 and leaves 0 for the root.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.cv_recipe_image, 1);
        sViewIds.put(ViewIds.recipe_image, 2);
        sViewIds.put(ViewIds.rl_name, 3);
        sViewIds.put(ViewIds.plan_time, 4);
        sViewIds.put(ViewIds.recipe_name, 5);
        sViewIds.put(ViewIds.plan_type, 6);
        sViewIds.put(ViewIds.delete, 7);
    }

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public MealPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: seven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private MealPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters, so the ImageView at index 7 comes second. Every cast
        // must match the layout's view type.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        bottomLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Set only after all view fields are assigned.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the monitor covers only the flag
        // write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the 1 from markDirty report pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared: with no variables there is nothing to evaluate, so views
            // keep whatever the inflated layout gave them.
            mDirtyFlags = 0;
        }
    }
}

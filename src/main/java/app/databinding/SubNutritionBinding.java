/*
 * Binds a sub-nutrition row made of a root RelativeLayout, two TextViews and a plain View. Three
 * ids take slots 1 to 3, mapBindings fills a four-slot array, and the slots go to the base binding
 * in slot order. markDirty, hasPendingBindings and executeBindings share one dirty flag guarded by
 * the binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltavik.cc.chinese.R.ViewIds;

public class SubNutritionBinding extends SubNutritionBaseBinding {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.sub_nutrition_name, 1);
        sViewIds.put(ViewIds.sub_nutrition_value, 2);
        sViewIds.put(ViewIds.view, 3);
    }

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public SubNutritionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 is the root slot plus the three mapped ids; null means no included layouts
        // are described.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private SubNutritionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // Clears the tag on rootLayout, then setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released, so the monitor is free during the call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag leaves nothing pending, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}

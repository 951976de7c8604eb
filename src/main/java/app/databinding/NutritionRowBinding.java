/*
 * Binds a nutrition row layout of six slots: the root at slot 0 plus five mapped views, which the
 * private constructor casts and passes to the superclass. Unlike the other concrete bindings here,
 * it keeps no root field of its own and clears the root tag through the superclass field
 * rootLayout. As in those bindings, a dirty flag guarded by this object's monitor stands in for
 * all binding work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class NutritionRowBinding extends AbstractNutritionRowBinding {

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    private long mDirtyFlags;

    static {
        VIEW_ID_MAP.put(R.ViewIds.rl_nutrition, 1);
        VIEW_ID_MAP.put(R.ViewIds.sub_nutrition_name, 2);
        VIEW_ID_MAP.put(R.ViewIds.quantity, 3);
        VIEW_ID_MAP.put(R.ViewIds.sub_nutrition_value, 4);
        VIEW_ID_MAP.put(R.ViewIds.view, 5);
    }

    public NutritionRowBinding(DataBindingComponent bindingComponent, View view) {
        // The count 6 is one more than the highest mapped slot, 5, since slot 0 is the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_ID_MAP));
    }

    private NutritionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the superclass among the views instead of being kept in a
        // field here.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (RelativeLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[4], (View) bindings[5]);
        this.mDirtyFlags = -1;
        // rootLayout is read right after super returns, so the superclass must already have
        // assigned it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind runs outside the synchronized block, so this object's monitor is not held
        // during it.
        requestRebind();
    }
}

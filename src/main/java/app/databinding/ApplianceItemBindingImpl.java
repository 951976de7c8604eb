/*
 * Builds the appliance tile binding. mapBindings fills a 4-slot array with the root at slot 0 and
 * the three ids of sViewsWithIds in slots 1 to 3. The private constructor passes all four views,
 * root last, to ApplianceItemBinding. The layout has no expressions, so the only binding state is
 * mDirtyFlags, guarded by the object's lock: invalidateAll sets it, hasPendingBindings tests it,
 * and executeBindings clears it. setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

/** Binds one_item_appliance: an appliance's picture and name in its tile. */
public class ApplianceItemBindingImpl extends ApplianceItemBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.rl_item, 3);
    }

    /**
     * Starts at -1, so the tile reports a pending rebind until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ApplianceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot, 3, plus one. An id mapped to 4 or above would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ApplianceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        // Runs after super, so the base fields are already assigned.
        this.rlContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a card layout's views once, by walking the root view, and hands them to the base class.
 * The public constructor fills a slot array through viewIdMap, and the private one casts each
 * slot. No values are bound, so each rebind only clears the dirty flag that markDirty sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R.ViewIds;

public class CounterCardBinding extends CounterCardBindingBase  {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * runs.
     */
    private long dirtyFlags = -1;
    private final CardView rootLayout;

    public CounterCardBinding(DataBindingComponent bindingComponent, View root) {

        // Size 4 holds the root in slot 0 plus slots 1 to 3 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private CounterCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 are counter, value and image in viewIdMap; a view the walk does not
        // find leaves its slot null.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    static {

        viewIdMap.put(ViewIds.counter, 1);
        viewIdMap.put(ViewIds.value, 2);
        viewIdMap.put(ViewIds.image, 3);
    }
}

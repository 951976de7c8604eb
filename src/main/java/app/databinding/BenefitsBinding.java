/*
 * Binds a two-sided benefits layout (a text, an image and a container on each side) without
 * binding any values. A static id map gives each view a slot, mapBindings fills an array from the
 * root, and the private constructor passes the cast slots to the superclass. A dirty flag, read
 * and written under the instance lock, records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class BenefitsBinding extends BenefitsBaseBinding {

    /**
     * Maps the six view ids to slots 1 to 6; it is filled once in the static block, before any
     * instance exists.
     */
    private static final SparseIntArray sparseIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sparseIdMap.put(R.id.left_layout, 1);
        sparseIdMap.put(R.id.benefits_text_left, 2);
        sparseIdMap.put(R.id.left_image, 3);
        sparseIdMap.put(R.id.right_layout, 4);
        sparseIdMap.put(R.id.benefits_text_right, 5);
        sparseIdMap.put(R.id.right_image, 6);
    }

    public BenefitsBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 7 is slot 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sparseIdMap));
    }

    private BenefitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order; slot 0, the root, goes in as the
        // fifth argument and is cast to RelativeLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[4]
        );
        // rootLayout is inherited, not declared here; its plain tag is cleared before the binding
        // is stored on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets the flag to 1 and requests a rebind once construction is complete.
        invalidateBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the flag.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateBinding() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released.
        requestRebind();
    }
}

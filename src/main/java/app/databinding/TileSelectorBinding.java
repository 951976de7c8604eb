/*
 * Binds a home tile with a selector layout, image and text, without binding any values. A static
 * id map gives the three child views slots, mapBindings fills an array from the root, and the
 * private constructor passes slots 0 to 3 to the superclass in order. A dirty flag read and
 * written under the instance lock tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class TileSelectorBinding extends HomeDietTileItemBinding {

    /**
     * Maps three view ids to slots 1 to 3; it is filled once in the static block.
     */
    private static final SparseIntArray sparseIdMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sparseIdMap.put(R.id.selector_layout, 1);
        sparseIdMap.put(R.id.tile_image, 2);
        sparseIdMap.put(R.id.tile_text, 3);
    }

    public TileSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 4 is slot 0 for the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIdMap));
    }

    private TileSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots go in ascending order, 0 to 3, with slot 0 cast to RelativeLayout.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // rootLayout is inherited; its plain tag is cleared before the binding is stored on the
        // root.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Called last, so the rebind it requests sees every field set.
        invalidateBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the flag to 0.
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
        requestRebind();
    }
}

/*
 * Finds a tile's layout, image and text views in one walk of the root and hands them to the base
 * class. The private constructor casts the slots, and the root is kept locally. A dirty flag set
 * by markDirty and cleared by executeBindings tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R.ViewIds;

public class TileBinding extends TileBindingBase  {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 makes hasPendingBindings true until executeBindings first runs.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public TileBinding(DataBindingComponent bindingComponent, View root) {

        // Size 4 covers the root at 0 and main_layout, tile_image and tile_text at 1 to 3.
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

    private TileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 are cast to RelativeLayout, ImageView and TextView; a view the walk
        // misses is passed as null.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    static {

        // Indices here must stay below the size of 4 given to mapBindings.
        viewIdMap.put(ViewIds.main_layout, 1);
        viewIdMap.put(ViewIds.tile_image, 2);
        viewIdMap.put(ViewIds.tile_text, 3);
    }
}

/*
 * Builds a tile binding from an inflated view. mapBindings fills a three-slot array, with the
 * image and text found by id through sViewIds and the root at index 0, which sViewIds never maps.
 * The private constructor hands the slots to the base class. A long flag under this object's
 * monitor drives the cycle: markDirty sets it to 1 and requests a rebind, executeBindings resets
 * it to 0, and hasPendingBindings reports any non-zero value. No expression is bound, so a pass
 * only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltavik.cc.chinese.R.ViewIds;

/**
 * Binds a three-view tile: the root at index 0, the image at 1 and the text at 2.
 */
public class CategoryTileItemBindingImpl extends CategoryTileItemBinding {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.tile_image, 1);
        sViewIds.put(ViewIds.tile_text, 2);
    }

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public CategoryTileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array length, the highest index 2 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private CategoryTileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order here matches index order 0, 1, 2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag on the view stored from slot 0; if the root were not a RelativeLayout,
        // the cast above would already have thrown.
        rootLayout.setTag(null);
        // Stores this binding in the root view's tag so the library can find it from the view.
        setRootTag(root);
        // Called only after every view field is assigned.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The monitor is already released when the rebind is requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 1 count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same monitor as markDirty, so the long flag is never seen half-written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a tile row: mapBindings fills a 6-slot array with the root at slot 0 and five id-tagged
 * views in slots 1 to 5. The five views are cast and passed to the base class. The root
 * RelativeLayout is kept in a private field because the base constructor takes no root view. The
 * dirty-flag methods only record whether a first or forced pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class TileItemBinding extends HomeArticleItemBinding  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.tile_icon, 2);
        sViewsWithIds.put(R.id.tile_text, 3);
        sViewsWithIds.put(R.id.tile_detail, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    private final RelativeLayout mboundView0;

    public TileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base parameter order, bindings[1], main_layout, goes first and the
        // separator at bindings[5] second; the separator is cast to RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

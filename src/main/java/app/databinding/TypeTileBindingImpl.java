/*
 * Binds a screen with a toolbar, a tile showing text and an icon, a type list and an ad container.
 * The constructor maps the view tree into eight slots, gives slots 1 to 7 to the base binding, and
 * keeps the root RelativeLayout from slot 0 in its own final field. It then clears the root's tag,
 * stores this binding on the root and requests a rebind. The dirty flag, guarded by this object's
 * lock, is the only state it tracks.
 */
package app.databinding;

import android.view.View;

public class TypeTileBindingImpl extends TypeTileBinding {

    // layout view ids and their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.toolbar, 1);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.title, 2);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.main_layout, 3);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tile_text, 4);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tile_icon, 5);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.type_list, 6);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.adView, 7);
    }
    // root view of the layout, not exposed by the base binding
    private final android.widget.RelativeLayout mboundView0;

    public TypeTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 to 7, and the id table stops at adView, index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TypeTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order: the ad container in slot 7 is
        // first and the type list in slot 6 is last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Slot 0 holds the root, since no id entry maps to it, and this field is assigned once,
        // before its tag is cleared.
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
    /**
     * Every bit is set until invalidateAll in the constructor stores 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

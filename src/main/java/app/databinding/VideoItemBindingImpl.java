/*
 * Binds a video item: a card holding a player area with thumbnail and play icon, a title, a
 * calorie row and a separator. The constructor maps the view tree into ten slots and passes all
 * ten, cast, to the base binding in its parameter order. It then clears the root's tag, attaches
 * this binding to the root and marks itself dirty. hasPendingBindings reports the dirty flag, and
 * executeBindings clears it without binding any values.
 */
package app.databinding;

import android.view.View;

public class VideoItemBindingImpl extends BaseVideoItemBinding {

    // layout view ids and their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.card_view, 1);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.player_ll, 2);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.video_thumbnail, 3);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.video_play, 4);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.text_title, 5);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.ll_calorie, 6);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_calorie, 7);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_calorie, 8);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.separator, 9);
    }

    public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the id table covers indices 1 to 9, and slot 0 is the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The separator in slot 9 is cast to a plain View, so any view type fits there. The other
        // casts throw ClassCastException if the layout uses a different widget.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending.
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
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

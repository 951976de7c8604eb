/*
 * Binds a recipe card: image, name, and a detail row with calorie and time icons and texts. The
 * constructor maps the view tree into eight slots and hands all of them, cast, to the base binding
 * in its parameter order. It then tags the root card and marks itself dirty. Dirty state is one
 * long under this object's lock, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

public class RecipeItemBindingImpl extends RecipeItemBinding {

    // layout view ids and their index in the bindings array
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.recipe_image, 1);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.recipe_name, 2);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.detail, 3);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_calorie, 4);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_calorie, 5);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.iv_time, 6);
        sViewsWithIds.put(com.seltavik.cc.chinese.R.ViewIds.tv_time, 7);
    }

    public RecipeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: ids map to indices 1 to 7, and slot 0 is the root card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private RecipeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed first as the root card, and the rest follow the superclass order. For
        // example, the detail row in slot 3 comes before the calorie icon in slot 4, while the
        // image in slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // Writes under the lock so that hasPendingBindings, reading under the same lock, never
        // sees a half-written long.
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
     * Every bit is set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

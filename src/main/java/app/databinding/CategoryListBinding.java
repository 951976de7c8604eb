/*
 * Binds the views of the category list layout to the superclass's fields. The static map gives
 * each listed view id a slot, mapBindings fills a ten-slot array with the root in slot 0, and the
 * private constructor casts each slot to its view type. The layout has no variables, so the only
 * binding state is a dirty flag: markDirty sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it, each under this object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

public class CategoryListBinding extends AbstractCategoryListBinding {

    /**
     * Slot numbers here must match the indexes the private constructor reads; a changed slot
     * passes the wrong view or fails its cast with ClassCastException.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    private long mDirtyFlags;
    private final RelativeLayout mRootLayout;

    static {
        VIEW_ID_MAP.put(R.ViewIds.toolbar, 1);
        VIEW_ID_MAP.put(R.ViewIds.title, 2);
        VIEW_ID_MAP.put(R.ViewIds.data_layout, 3);
        VIEW_ID_MAP.put(R.ViewIds.yoga_top_bg, 4);
        VIEW_ID_MAP.put(R.ViewIds.type1_text, 5);
        VIEW_ID_MAP.put(R.ViewIds.type1_list, 6);
        VIEW_ID_MAP.put(R.ViewIds.type2_text, 7);
        VIEW_ID_MAP.put(R.ViewIds.type2_list, 8);
        VIEW_ID_MAP.put(R.ViewIds.adView, 9);
    }

    public CategoryListBinding(DataBindingComponent bindingComponent, View view) {
        // The count 10 is one more than the highest slot, 9, because slot 0 holds the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_ID_MAP));
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example, the
        // first view passed is slot 9, cast to LinearLayout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (RelativeLayout) bindings[3], (TextView) bindings[2], (Toolbar) bindings[1], (RecyclerView) bindings[6], (TextView) bindings[5], (RecyclerView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[4]);
        this.mDirtyFlags = -1;
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find the root; setRootTag then links the
        // root view to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called last so the rebind it requests happens only after every field is assigned.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}

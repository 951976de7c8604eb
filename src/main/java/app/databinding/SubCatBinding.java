/*
 * Binds a single-text search sub-category item: a RelativeLayout in slot 0 and one TextView in
 * slot 1. It maps the views, passes them to the base class, tags the root, and marks a rebind as
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class SubCatBinding extends SearchSubCategoryItemBinding  {

    // Layout view id -> index in the mapped bindings array
    private static final SparseIntArray viewIds;

    static {

        // The one entry puts sub_cat_text in slot 1, leaving slot 0 for the RelativeLayout.
        viewIds = new SparseIntArray();

        viewIds.put(R.ViewIds.sub_cat_text,1);

    }

    private long dirtyFlags = -1L;

    public SubCatBinding(DataBindingComponent bindingComponent, View root) {
        // The size 2 holds slot 0 and the single mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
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
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    private SubCatBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // Slot 0 is passed as the RelativeLayout argument and slot 1 as the TextView.
        super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[1]
        );
        // Clears container's tag before setRootTag attaches this binding to root. container is a
        // field of the base class.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

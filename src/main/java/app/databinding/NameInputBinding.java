/*
 * Holds the views of the name-entry form, from a 7-slot array that mapBindings fills with the root
 * and six identified views. The constructor passes them to NameInputBindingBase, then tags the
 * root and requests a rebind. That rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;
import com.google.android.material.textfield.TextInputLayout;

public class NameInputBinding extends NameInputBindingBase  {

    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.link_msg, 1);
        viewIds.put(R.ViewIds.ll_name, 2);
        viewIds.put(R.ViewIds.edit_name, 3);
        viewIds.put(R.ViewIds.btn_later, 4);
        viewIds.put(R.ViewIds.btn_submit, 5);
        viewIds.put(R.ViewIds.progress, 6);
    }

    public NameInputBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the six ids in viewIds plus slot 0 for the root. A missing id leaves a null slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private NameInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (EditText) bindings[3]
                , (TextView) bindings[1]
                , (TextInputLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[6]
                );
        // nameInputRootLayout comes from bindings[0]. Clearing its tag leaves room for setRootTag
        // on the next line.
        this.nameInputRootLayout.setTag(null);
        setRootTag(root);
        markDirty();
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

    public void markDirty() {
        synchronized (this) {
            // Set under the lock, so a concurrent hasPendingBindings sees the new value.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}

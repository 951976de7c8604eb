/*
 * Binds the views of a login link layout whose root is a ScrollView. mapBindings fills a 14-slot
 * array from the root; slots 1 to 13 go to the base constructor with casts, while slot 0 stays in
 * a private field. The constructor then clears the root's tag, stores the binding on the root and
 * marks it dirty, but executeBindings only resets the flags, so no view value is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class LoginLinkBinding extends LoginLinkBindingBase {

    private static final SparseIntArray sViewIds;
    /**
     * Holds slot 0, the one slot the base constructor call does not receive.
     */
    private final ScrollView rootScrollView;
    /**
     * Every bit starts set, so hasPendingBindings() reports pending work until executeBindings()
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public LoginLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 plus slots 1 to 13 from sViewIds give the size 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void markDirtyAndRebind() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind() is called after the lock is released, so the monitor is not held while it
        // runs.
        this.requestRebind();
    }

    private LoginLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 9 is cast to TextInputEditText; slots 5 and 7 are plain EditText, and slots 4,
        // 6 and 8 are the TextInputLayouts.
        super(bindingComponent, root, 0, (TextView)bindings[11], (Button)bindings[12], (EditText)bindings[5], (EditText)bindings[7], (TextInputEditText)bindings[9], (TextView)bindings[3], (TextView)bindings[2], (TextInputLayout)bindings[4], (TextInputLayout)bindings[6], (TextInputLayout)bindings[8], (TextView)bindings[10], (RelativeLayout)bindings[1], (ProgressBar)bindings[13]);
        this.rootScrollView = (ScrollView)bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is cleared and setRootTag(root) has run.
        markDirtyAndRebind();
    }

    // View ids with their slot in the mapped bindings array
    static {
        // Ids are numbered 1 to 13 without gaps; btn_later at 11 and btn_ok_link at 12 fill the
        // TextView and Button passed first and second to the base.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.main_parent_layout, 1);
        sViewIds.put(ViewIds.link_title, 2);
        sViewIds.put(ViewIds.link_msg, 3);
        sViewIds.put(ViewIds.ll_email, 4);
        sViewIds.put(ViewIds.edit_email, 5);
        sViewIds.put(ViewIds.ll_name, 6);
        sViewIds.put(ViewIds.edit_name, 7);
        sViewIds.put(ViewIds.ll_password, 8);
        sViewIds.put(ViewIds.edit_password, 9);
        sViewIds.put(ViewIds.login_issue, 10);
        sViewIds.put(ViewIds.btn_later, 11);
        sViewIds.put(ViewIds.btn_ok_link, 12);
        sViewIds.put(ViewIds.progress, 13);
    }
}

/*
 * Binds a small tip item: a root RelativeLayout, an inner RelativeLayout and a description
 * TextView. mapBindings fills a three-slot array from the root, and the private constructor passes
 * the slots to the base binding in slot order. A single dirty flag, guarded by the binding's
 * monitor, records whether a rebind was asked for. markDirty sets it and schedules that rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltavik.cc.chinese.R.ViewIds;

public class DescriptionBinding extends TipItemBinding {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewIds;
    static {
        // Slot 0 is reserved for the root; the two ids take slots 1 and 2, so mapBindings is asked
        // for 3 slots.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.rl_main, 1);
        sViewIds.put(ViewIds.text_description, 2);
    }

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public DescriptionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private DescriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag on leftLayout before setRootTag attaches this binding to the root view.
        leftLayout.setTag(null);
        setRootTag(root);
        // Runs once at construction, so the first pass of executeBindings is scheduled right away.
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released, so the monitor is not held during the call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // hasPendingBindings() returns false until the next markDirty.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Maps a dialog layout with a title, a close image and a recycler into a four-slot array and
 * passes the slots, the root among them, to the base class. No local root field exists; the
 * constructor clears the tag through the base's rootLayout. markDirty raises a flag that
 * executeBindings, binding no values, lowers again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R.ViewIds;

public class RecyclerDialogBinding extends RecyclerDialogBindingBase  {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 keeps a rebind pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public RecyclerDialogBinding(DataBindingComponent bindingComponent, View root) {

        // 4 slots: the root at 0 and title, close and recycler_view at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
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
            return false;
        }
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private RecyclerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is the second argument as a RelativeLayout. close (2),
        // recycler_view (3) and title (1) follow as ImageView, RecyclerView and TextView.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[1]);
        // the root layout is held by the base class
        rootLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled rebind clears the flag.
        markDirty();
    }

    static {

        viewIdMap.put(ViewIds.title, 1);
        viewIdMap.put(ViewIds.close, 2);
        viewIdMap.put(ViewIds.recycler_view, 3);
    }
}

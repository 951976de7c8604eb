/*
 * Maps a name-and-image layout's views into a five-slot array and passes them all, the root
 * included, to the base class. Unlike the other bindings here, it keeps no local root field and
 * works through the base's rootLayout. A dirty flag, set by markDirty and cleared by
 * executeBindings, reports pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R.ViewIds;

public class NameImageBinding extends NameImageBindingBase  {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 keeps hasPendingBindings true from construction until executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public NameImageBinding(DataBindingComponent bindingComponent, View root) {

        // 5 slots: the root at 0 and image_ll, image, name_ll and name at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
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

    private NameImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is the third view argument as a RelativeLayout. image (2) and
        // name (4) arrive as ImageView and TextView.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RelativeLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[4], (RelativeLayout) bindings[3]);
        // the root layout is held by the base class
        rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only clears dirtyFlags.
        markDirty();
    }

    static {

        viewIdMap.put(ViewIds.image_ll, 1);
        viewIdMap.put(ViewIds.image, 2);
        viewIdMap.put(ViewIds.name_ll, 3);
        viewIdMap.put(ViewIds.name, 4);
    }
}

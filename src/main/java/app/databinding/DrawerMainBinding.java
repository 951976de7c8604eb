/*
 * Finds the drawer screen's views in one pass over the root view and passes them, cast to their
 * widget types, to the base class. The public constructor gets a slot array from mapBindings using
 * viewIdMap, and the private constructor unpacks it. A long flag tracks pending rebinds. markDirty
 * raises the flag and schedules a rebind, and executeBindings, which sets no view values, lowers
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R.ViewIds;
import com.google.android.material.navigation.NavigationView;

public class DrawerMainBinding extends DrawerMainBindingBase  {

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public DrawerMainBinding(DataBindingComponent bindingComponent, View root) {

        // Size 9 covers the root in slot 0 and slots 1 to 8 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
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
        // This runs after the lock is released, so the lock covers only the flag write.
        requestRebind();
    }

    private DrawerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. bindings[8] is
        // adView, cast to LinearLayout, and goes first, while bindings[1] is drawer_layout, cast
        // to DrawerLayout. A cast that does not match the layout's view class throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (ImageView) bindings[2], (DrawerLayout) bindings[1], (NavigationView) bindings[7], (ProgressBar) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[4], (Toolbar) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Together with the -1 start, this leaves a rebind scheduled, so hasPendingBindings stays
        // true until the first executeBindings.
        markDirty();
    }

    static {

        viewIdMap.put(ViewIds.drawer_layout, 1);
        viewIdMap.put(ViewIds.bg, 2);
        viewIdMap.put(ViewIds.toolbar, 3);
        viewIdMap.put(ViewIds.title, 4);
        viewIdMap.put(ViewIds.recyclerView, 5);
        viewIdMap.put(ViewIds.progress_bar, 6);
        viewIdMap.put(ViewIds.nv, 7);
        viewIdMap.put(ViewIds.adView, 8);
    }
}

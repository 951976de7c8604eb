/*
 * Binds a layout rooted in a RelativeLayout to typed view references, with no data bound into
 * them. The public constructor has ViewDataBinding.mapBindings collect the views into a ten-slot
 * array using viewIdMap. The private constructor casts slots 1 to 9 into the superclass fields and
 * keeps slot 0 itself. One long of dirty flags, guarded by synchronizing on this object, links
 * markDirty, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

/**
 * This class keeps its own rootLayout field because the superclass constructor receives no view
 * for index 0.
 */
public class AppliancesBindingImpl extends AppliancesBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root; a new entry needs the next free slot and
        // a larger array size in the public constructor.
        viewIdMap.put(R.ViewIds.drawer_layout, 1);
        viewIdMap.put(R.ViewIds.toolbar, 2);
        viewIdMap.put(R.ViewIds.title, 3);
        viewIdMap.put(R.ViewIds.bg, 4);
        viewIdMap.put(R.ViewIds.recyclerView, 5);
        viewIdMap.put(R.ViewIds.no_appliance_text, 6);
        viewIdMap.put(R.ViewIds.progress_bar, 7);
        viewIdMap.put(R.ViewIds.nv, 8);
        viewIdMap.put(R.ViewIds.adView, 9);
    }
    // views
    private final RelativeLayout rootLayout;

    public AppliancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 10 is the highest mapped index (9, adView) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    private AppliancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments is fixed by the superclass parameters, not by index. A cast that
        // does not match the layout's view throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.navigation.NavigationView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // bindings[0] is the root. It has no entry in viewIdMap and is cast straight to
        // RelativeLayout here.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag that mapBindings used, then setRootTag stores this binding on the
        // root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // Only bit 0 is used, because no observable local fields are declared (count 0).
            mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released; only the flag write needs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // No view receives a value, so clearing the flags is the whole rebind, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

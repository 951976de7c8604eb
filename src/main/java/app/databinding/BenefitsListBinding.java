/*
 * Builds the benefits screen binding from an inflated view. The public constructor has mapBindings
 * walk the view tree once, filling a 14-slot array by view id through viewIds. The private
 * constructor then casts each slot into a base class field. The long dirtyFlags, guarded by this
 * object's monitor, drives the rebind cycle: markDirty sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports any non-zero value. The layout
 * has no expressions, so a pass does nothing but clear the flag.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

/**
 * Binding for the benefits screen. The root RelativeLayout is kept here because the base
 * constructor does not take it.
 */
public class BenefitsListBinding extends BenefitsListBindingBase  {

    /**
     * Slots 1 to 13. The root sits in slot 0, which mapBindings fills from the root's tag.
     */
    private static final SparseIntArray viewIds;
    /**
     * -1 marks the binding as never run, so it reports pending work at first.
     */
    private long dirtyFlags = -1;


    /**
     * Assigned only after super returns, so it is still null while the base constructor runs.
     */
    private final RelativeLayout rootLayout;
    static {
        // Filled once when the class loads, before any constructor can read it. SparseIntArray.put
        // replaces an existing key, so a repeated id would keep only its last slot.
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.toolbar, 1);
        viewIds.put(R.ViewIds.title, 2);
        viewIds.put(R.ViewIds.data_layout, 3);
        viewIds.put(R.ViewIds.benefits_list, 4);
        viewIds.put(R.ViewIds.progress_bar, 5);
        viewIds.put(R.ViewIds.empty_text, 6);
        viewIds.put(R.ViewIds.app_connect_promo, 7);
        viewIds.put(R.ViewIds.app_connect_text, 8);
        viewIds.put(R.ViewIds.facebook_icon, 9);
        viewIds.put(R.ViewIds.youtube_icon, 10);
        viewIds.put(R.ViewIds.instagram_icon, 11);
        viewIds.put(R.ViewIds.tiktok_icon, 12);
        viewIds.put(R.ViewIds.adView, 13);
    }

    /**
     * If the layout's view at one of these ids has another type, the matching cast in the private
     * constructor throws ClassCastException; for example, slot 4 must hold a RecyclerView. An id
     * missing from the layout leaves its slot null, and that null is stored in the field.
     */
    public BenefitsListBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 13 ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private BenefitsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters. The ad view in slot 13 comes first,
        // and the root in slot 0 is not passed.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[13]
                , (CardView) bindings[7]
                , (TextView) bindings[8]
                , (RecyclerView) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (ProgressBar) bindings[5]
                , (ImageView) bindings[12]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (ImageView) bindings[10]
                );
        // The base receives no root reference, so slot 0 is cast and held here.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding in the root view's tag, where the data binding library looks to find
        // the binding for a view.
        setRootTag(root);
        // Requests the first pass; executeBindings then only resets the flag.
        markDirty();
    }

    /**
     * dirtyFlags is a long, and the Java memory model does not promise that plain long writes are
     * atomic, so this reset and every other access share one monitor.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Example: markDirty in the constructor sets the flag to 1, so this returns true until the
     * first executeBindings sets it to 0. Callers never see the initial -1, because markDirty
     * overwrites it before construction ends.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the flag is -1 or 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Also reached through the base class's invalidateAll, so invalidating and constructing take
     * the same path.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The monitor is already released when the rebind is requested.
        requestRebind();
    }
}

/*
 * Binds the plan list screen's views: a toolbar, two titles, a RecyclerView, an empty-state group
 * and an ad container. The public constructor maps the tree into a 9-slot array, with the
 * RelativeLayout root in slot 0. The private constructor casts the slots for the base class, keeps
 * the root, tags it, and marks the binding dirty. Only the dirtyFlags field changes afterwards,
 * flipping between pending and clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

public class PlanListBinding extends PlanListBaseBinding  {

    // Layout view id -> index in the mapped bindings array
    private static final SparseIntArray viewIds;

    static {

        // Slot 0 is reserved for the root, so ids start at 1. toolbar gets slot 1, and adView gets
        // slot 8, the last one.
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.toolbar,1);
        viewIds.put(R.ViewIds.title,2);
        viewIds.put(R.ViewIds.title1,3);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.plan_list_view,4);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.no_items_layout,5);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.no_items,6);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.no_items_text_view,7);
        viewIds.put(com.seltavik.cc.chinese.R.ViewIds.adView,8);

    }

    private final RelativeLayout rootView;
    private long dirtyFlags = -1L;

    public PlanListBinding(DataBindingComponent bindingComponent, View root) {
        // The size 9 equals the root slot plus the eight entries in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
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
    private PlanListBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        // The ad container, slot 8, is the first argument because the base constructor's parameter
        // order decides the sequence, not the slot numbers.
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (Toolbar) bindings[1]
        );
        // The root is read from slot 0 and cast to RelativeLayout. A root of another class would
        // throw here.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Called after rootView is set and the root is tagged, so the scheduled rebind runs on a
        // complete binding.
        invalidateAll();
    }
}

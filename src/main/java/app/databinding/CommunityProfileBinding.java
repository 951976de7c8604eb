/*
 * Binds a community request card with a profile image, name, preview, description and
 * reject/accept texts, and binds no values. A static id map gives each view a slot, mapBindings
 * fills an array from the root, and the private constructor casts the slots into the superclass's
 * parameter order while keeping the root LinearLayout in its own field. A dirty flag, used under
 * the instance lock, tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

/**
 * Extends a superclass whose constructor takes nine views in a fixed order; this class only
 * supplies them.
 */
public class CommunityProfileBinding extends AdapterCommunityRequestsAllCommunitiesBinding {

    /**
     * Maps the nine view ids to slots 1 to 9; it is filled once in the static block.
     */
    private static final SparseIntArray sparseIdMap = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), so hasPendingBindings() reports pending work until
     * executeBindings() clears it.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout3;

    static {
        sparseIdMap.put(R.id.ll_main_layout, 1);
        sparseIdMap.put(R.id.cv_community_profile, 2);
        sparseIdMap.put(R.id.iv_community_profile, 3);
        sparseIdMap.put(R.id.tv_community_name, 4);
        sparseIdMap.put(R.id.ll_preview, 5);
        sparseIdMap.put(R.id.iv_preview, 6);
        sparseIdMap.put(R.id.tv_community_desc, 7);
        sparseIdMap.put(R.id.tv_reject, 8);
        sparseIdMap.put(R.id.tv_accept, 9);
    }

    public CommunityProfileBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 10 is slot 0 for the root plus the nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sparseIdMap));
    }

    private CommunityProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters; for example, slot 2 (cv_community_profile)
        // goes first, cast to RelativeLayout, and slot 1 (ll_main_layout) goes fourth.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
        );
        // Slot 0 holds the layout root; the cast fails with ClassCastException if it is not a
        // LinearLayout.
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);

        // Stores this binding on the root view as its binding tag.
        setRootTag(root);

        // Runs last so the rebind it requests sees every field set.
        invalidateBinding();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No values are bound, so executing only marks the binding clean.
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

    /**
     * Sets the flag to 1 and then requests a rebind outside the lock.
     */
    public void invalidateBinding() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

/*
 * Finds the views of a promo layout by id, hands them to its base in a fixed order, and tracks
 * whether a rebind is pending. The static block fills sViewIds at class load, before any
 * constructor runs. mapBindings then walks root and places each view whose id is listed at its
 * slot, and the private constructor casts the slots for super. All dirty state is one long guarded
 * by this, and executeBindings only clears it, because no view values are computed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R.ViewIds;
import com.flaviofaria.kenburnsview.KenBurnsView;

/**
 * Binds a layout of 17 slots. The root, slot 0, is passed to the base with the other views, not
 * kept here.
 */
public class PromoAdWithArrowsBinding extends BasePromoAdWithArrowsBinding {

    /**
     * Maps a view id to its slot index. It is read by mapBindings and filled only by the static
     * block.
     */
    private static final SparseIntArray sViewIds;
    /**
     * Every bit starts set, so hasPendingBindings() reports pending work until executeBindings()
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public PromoAdWithArrowsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16, plus one. Adding a slot 17 needs this raised to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewIds));
    }

    /**
     * Clearing under the same lock as hasPendingBindings means a check made after this returns
     * sees no pending work.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the lock makes a value written by markDirtyAndRebind or executeBindings on
        // another thread visible here.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Any nonzero value works, since hasPendingBindings only compares with zero. Writing 1
     * replaces whatever bits were set before.
     */
    public void markDirtyAndRebind() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind() is called after the lock is released, so the monitor is not held while it
        // runs.
        this.requestRebind();
    }

    private PromoAdWithArrowsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as the eighth argument, and the order follows the base constructor, not
        // slot order. A wrong cast throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[14], (ImageView)bindings[13], (ImageView)bindings[4], (ImageView)bindings[6], (ImageView)bindings[8], (KenBurnsView)bindings[2], (LinearLayout)bindings[9], (RelativeLayout)bindings[0], (TextView)bindings[1], (RelativeLayout)bindings[12], (TextView)bindings[10], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[11], (TextView)bindings[7], (TextView)bindings[15], (TextView)bindings[16]);
        // rootLayout is not declared in this class and must already be set by super here, or
        // setTag throws NullPointerException.
        this.rootLayout.setTag(null);
        // setRootTag stores this binding as the tag of root. It runs after rootLayout's tag is
        // cleared, so if the two are the same view the binding tag is kept.
        setRootTag(root);
        // Called last, so the rebind is requested only after every view is assigned and the root
        // tag is set.
        markDirtyAndRebind();
    }

    // View ids with their slot in the mapped bindings array
    static {
        sViewIds = new SparseIntArray();
        // Slots run from 1 to 16. None maps to 0, which is the root.
        sViewIds.put(ViewIds.promo_ad, 1);
        // Example: the view with id kView is placed by mapBindings at bindings[2], cast to
        // KenBurnsView in the private constructor and passed as the sixth base argument.
        sViewIds.put(ViewIds.kView, 2);
        sViewIds.put(ViewIds.title2, 3);
        sViewIds.put(ViewIds.arrow2, 4);
        sViewIds.put(ViewIds.title33, 5);
        sViewIds.put(ViewIds.arrow33, 6);
        sViewIds.put(ViewIds.title44, 7);
        sViewIds.put(ViewIds.arrow44, 8);
        sViewIds.put(ViewIds.ll_layout, 9);
        sViewIds.put(ViewIds.title1, 10);
        sViewIds.put(ViewIds.title4, 11);
        sViewIds.put(ViewIds.rl_app_detail, 12);
        sViewIds.put(ViewIds.app_icon, 13);
        sViewIds.put(ViewIds.app_detail, 14);
        sViewIds.put(ViewIds.title5, 15);
        sViewIds.put(ViewIds.title6, 16);
    }
}

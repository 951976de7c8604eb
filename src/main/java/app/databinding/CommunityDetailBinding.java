/*
 * Binds the views of a community detail layout. mapBindings fills a 23-slot array from the root
 * using the static id-to-slot table, and the private constructor passes slots 0 to 22 to the base
 * class with a cast per slot. It then clears the root tag, stores the binding on the root and
 * marks it dirty. mDirtyFlags is read and written only under the instance lock, and
 * executeBindings just resets it, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R.ViewIds;

public class CommunityDetailBinding extends CommunityDetailBindingBase {

    private static final SparseIntArray sViewIds;
    /**
     * Every bit starts set, so hasPendingBindings() reports pending work until executeBindings()
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public CommunityDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots run from 0 to 22, adView being the highest at 22, hence the size 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewIds));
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
            // Only bit 0 is set, unlike the initial -1L; any nonzero value keeps
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        // requestRebind() is called after the lock is released, so the monitor is not held while it
        // runs.
        this.requestRebind();
    }

    private CommunityDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 22 and the last is slot 9, so an index and its cast must be changed together with
        // the matching base parameter.
        super(bindingComponent, root, 0, (LinearLayout)bindings[22], (CardView)bindings[11], (CardView)bindings[15], (CardView)bindings[13], (CardView)bindings[12], (CardView)bindings[16], (CardView)bindings[14], (CardView)bindings[18], (CardView)bindings[21], (CardView)bindings[17], (CardView)bindings[20], (RelativeLayout)bindings[5], (ImageView)bindings[1], (ImageView)bindings[6], (ImageView)bindings[4], (LinearLayout)bindings[7], (ConstraintLayout)bindings[0], (TextView)bindings[3], (Toolbar)bindings[2], (TextView)bindings[10], (TextView)bindings[8], (TextView)bindings[19], (TextView)bindings[9]);
        rootLayout.setTag(null);
        setRootTag(root);
        markDirtyAndRebind();
    }

    // View ids with their slot in the mapped bindings array
    static {
        sViewIds = new SparseIntArray();
        // Icon views follow their outer view one slot later, for example cv_delete_community at 13
        // and cv_icon_delete_community at 14, both cast to CardView.
        sViewIds.put(ViewIds.iv_community_cover, 1);
        sViewIds.put(ViewIds.toolbar, 2);
        sViewIds.put(ViewIds.title, 3);
        sViewIds.put(ViewIds.iv_edit_community_detail, 4);
        sViewIds.put(ViewIds.cv_profile_photo, 5);
        sViewIds.put(ViewIds.iv_community_profile, 6);
        sViewIds.put(ViewIds.ll_community_details, 7);
        sViewIds.put(ViewIds.tv_community_name, 8);
        sViewIds.put(ViewIds.tv_participants_count, 9);
        sViewIds.put(ViewIds.tv_community_description, 10);
        sViewIds.put(ViewIds.cv_add_participants, 11);
        sViewIds.put(ViewIds.cv_icon_add_participants, 12);
        sViewIds.put(ViewIds.cv_delete_community, 13);
        sViewIds.put(ViewIds.cv_icon_delete_community, 14);
        sViewIds.put(ViewIds.cv_clear_chat, 15);
        sViewIds.put(ViewIds.cv_icon_clear_chat, 16);
        sViewIds.put(ViewIds.cv_Join_leave_community, 17);
        sViewIds.put(ViewIds.cv_icon_join_leave_community, 18);
        sViewIds.put(ViewIds.tv_join_leave_community, 19);
        sViewIds.put(ViewIds.cv_mute_community, 20);
        sViewIds.put(ViewIds.cv_icon_mute_community, 21);
        sViewIds.put(ViewIds.adView, 22);
    }
}

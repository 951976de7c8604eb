/*
 * Binds the views of a user channel screen layout. mapBindings fills a 47-slot array from the root
 * view using the static id-to-slot table. The private constructor passes slots 1 to 46 to the base
 * class, each exactly once and cast to its widget type, and keeps slot 0 in its own rootLayout
 * field. It then clears the root's tag, stores the binding on the root and marks it dirty.
 * executeBindings only resets mDirtyFlags, so a rebind writes no view value.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class UserChannelBinding extends UserChannelBindingBase {

    private static final SparseIntArray sViewIds;
    /**
     * Holds the root RelativeLayout from slot 0, which the base constructor call does not receive.
     */
    private final RelativeLayout rootLayout;
    /**
     * Every bit starts set, so hasPendingBindings() reports pending work until executeBindings()
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public UserChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 46, with adView the highest at 46, give the size 47.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, null, sViewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind here; hasPendingBindings turns false until
            // markDirtyAndRebind runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes in executeBindings() and markDirtyAndRebind, so a
        // concurrent
        // write is not missed.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void markDirtyAndRebind() {
        synchronized(this) {
            // Only bit 0 is set; any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        // requestRebind() is called after the lock is released, so the monitor is not held while it
        // runs.
        this.requestRebind();
    }

    private UserChannelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, starting with
        // slot 45 and ending with slot 18, so an index and its cast must change together. Slots 8,
        // 9, 10 and 26, 27, 28 each give a RelativeLayout, a TextView and a ProgressBar, the
        // ProgressBars being tv_follow_progress_top and tv_follow_progress_bottom.
        super(bindingComponent, root, 0, (RelativeLayout)bindings[45], (LinearLayout)bindings[46], (AppBarLayout)bindings[3], (FragmentContainerView)bindings[43], (CardView)bindings[41], (RelativeLayout)bindings[42], (CollapsingToolbarLayout)bindings[4], (CoordinatorLayout)bindings[2], (RelativeLayout)bindings[14], (RelativeLayout)bindings[26], (RelativeLayout)bindings[8], (ImageView)bindings[21], (ImageView)bindings[11], (ImageView)bindings[35], (ImageView)bindings[5], (ImageView)bindings[15], (LinearLayout)bindings[16], (LinearLayout)bindings[29], (RelativeLayout)bindings[1], (RelativeLayout)bindings[32], (LinearLayout)bindings[23], (RelativeLayout)bindings[33], (LinearLayout)bindings[12], (LinearLayout)bindings[25], (LinearLayout)bindings[22], (NestedScrollView)bindings[31], (ProgressBar)bindings[37], (ImageView)bindings[44], (ProgressBar)bindings[40], (RelativeLayout)bindings[39], (RelativeLayout)bindings[19], (RecyclerView)bindings[36], (TextView)bindings[7], (Toolbar)bindings[6], (TextView)bindings[20], (ProgressBar)bindings[28], (ProgressBar)bindings[10], (TextView)bindings[27], (TextView)bindings[9], (TextView)bindings[30], (TextView)bindings[38], (TextView)bindings[34], (TextView)bindings[24], (TextView)bindings[13], (TextView)bindings[17], (TextView)bindings[18]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is cleared and setRootTag(root) has run.
        markDirtyAndRebind();
    }

    // View ids with their slot in the mapped bindings array
    static {
        // Ids take slots 1 to 46 without gaps; the views at 41 to 44 are cast to CardView,
        // RelativeLayout, FragmentContainerView and ImageView in that order.
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.ll_main, 1);
        sViewIds.put(ViewIds.coordinate_layout, 2);
        sViewIds.put(ViewIds.app_bar_layout, 3);
        sViewIds.put(ViewIds.collapsing_toolbar_layout, 4);
        sViewIds.put(ViewIds.iv_user_channel_cover, 5);
        sViewIds.put(ViewIds.toolbar, 6);
        sViewIds.put(ViewIds.title, 7);
        sViewIds.put(ViewIds.follow_channel_top, 8);
        sViewIds.put(ViewIds.tv_follow_text_top, 9);
        sViewIds.put(ViewIds.tv_follow_progress_top, 10);
        sViewIds.put(ViewIds.iv_menu, 11);
        sViewIds.put(ViewIds.ll_sync, 12);
        sViewIds.put(ViewIds.tv_sync, 13);
        sViewIds.put(ViewIds.cv_user_profile_photo, 14);
        sViewIds.put(ViewIds.iv_user_channel_profile, 15);
        sViewIds.put(ViewIds.ll_channel_details, 16);
        sViewIds.put(ViewIds.tv_user_channel_channel_name, 17);
        sViewIds.put(ViewIds.tv_user_channel_user_name, 18);
        sViewIds.put(ViewIds.rr_verified_description, 19);
        sViewIds.put(ViewIds.tv_channel_description, 20);
        sViewIds.put(ViewIds.iv_expand_description, 21);
        sViewIds.put(ViewIds.ll_username_post_followers, 22);
        sViewIds.put(ViewIds.ll_post_layout, 23);
        sViewIds.put(ViewIds.tv_posts_count, 24);
        sViewIds.put(ViewIds.ll_user_name, 25);
        sViewIds.put(ViewIds.follow_channel_bottom, 26);
        sViewIds.put(ViewIds.tv_follow_text_bottom, 27);
        sViewIds.put(ViewIds.tv_follow_progress_bottom, 28);
        sViewIds.put(ViewIds.ll_followers_layout, 29);
        sViewIds.put(ViewIds.tv_followers_count, 30);
        sViewIds.put(ViewIds.nested_scroll_view, 31);
        sViewIds.put(ViewIds.ll_post_already_uploaded, 32);
        sViewIds.put(ViewIds.ll_post_sorting, 33);
        sViewIds.put(ViewIds.tv_post_sorting, 34);
        sViewIds.put(ViewIds.iv_post_sorting, 35);
        sViewIds.put(ViewIds.rv_post_data, 36);
        sViewIds.put(ViewIds.progress_post_data, 37);
        sViewIds.put(ViewIds.tv_no_posts_yet, 38);
        sViewIds.put(ViewIds.rl_refresh_progress, 39);
        sViewIds.put(ViewIds.refresh_progress_bar, 40);
        sViewIds.put(ViewIds.chefchili_promo_ll, 41);
        sViewIds.put(ViewIds.chefchili_promo_ll2, 42);
        sViewIds.put(ViewIds.chefchili_promo, 43);
        sViewIds.put(ViewIds.promo_close, 44);
        sViewIds.put(ViewIds.ad_separator, 45);
        sViewIds.put(ViewIds.adView, 46);
    }
}

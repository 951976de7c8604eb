/*
 * Turns an inflated view tree into a binding object. The public constructor has
 * ViewDataBinding.mapBindings gather the views into a 53-slot array using the id-to-slot table.
 * The private constructor casts each slot to its widget class, hands the views to the base class
 * and keeps slot 0 as the root RelativeLayout. A single dirty field, guarded by the object's own
 * lock, records whether a rebind is pending. Construction ends by marking it dirty and requesting
 * a rebind, and executeBindings clears it without giving any view a value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class ChannelEditBinding extends ChannelEditBindingBase {

    /**
     * Maps each layout view id to its slot in the bindings array, 1 through 52; slot 0 has no id
     * entry and is read as the root. A second put for the same id would replace the first slot, so
     * each id appears once. Example: R.id.adView maps to 52, so that view lands in bindings[52],
     * which is the first view passed to the base constructor.
     */
    private static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {viewIdIndices.put(R.id.coordinate_layout, 1);viewIdIndices.put(R.id.app_bar_layout, 2);viewIdIndices.put(R.id.collapsing_toolbar_layout, 3);viewIdIndices.put(R.id.iv_create_channel_cover, 4);viewIdIndices.put(R.id.iv_change_cover_pic, 5);viewIdIndices.put(R.id.tv_cover_error, 6);viewIdIndices.put(R.id.toolbar, 7);viewIdIndices.put(R.id.title, 8);viewIdIndices.put(R.id.cv_save_changes, 9);viewIdIndices.put(R.id.tv_save_edit_changes, 10);viewIdIndices.put(R.id.cv_profile_photo, 11);viewIdIndices.put(R.id.iv_create_channel_profile, 12);viewIdIndices.put(R.id.iv_change_profile_pic, 13);viewIdIndices.put(R.id.tv_profile_error, 14);viewIdIndices.put(R.id.iv_repost_error, 15);viewIdIndices.put(R.id.iv_edit_profile, 16);viewIdIndices.put(R.id.ll_channel_details, 17);viewIdIndices.put(R.id.tv_create_channel_channel_name, 18);viewIdIndices.put(R.id.tv_channel_name_error, 19);viewIdIndices.put(R.id.tv_create_channel_user_name, 20);viewIdIndices.put(R.id.rr_verified_description, 21);viewIdIndices.put(R.id.tv_channel_description, 22);viewIdIndices.put(R.id.tv_channel_description_error, 23);viewIdIndices.put(R.id.iv_expand_description, 24);viewIdIndices.put(R.id.ll_username_post_followers, 25);viewIdIndices.put(R.id.ll_post_layout, 26);viewIdIndices.put(R.id.tv_posts_count, 27);viewIdIndices.put(R.id.ll_user_name, 28);viewIdIndices.put(R.id.cv_write_post, 29);viewIdIndices.put(R.id.ll_followers_layout, 30);viewIdIndices.put(R.id.tv_followers, 31);viewIdIndices.put(R.id.ll_post_uploading, 32);viewIdIndices.put(R.id.tv_post_uploading, 33);viewIdIndices.put(R.id.progress_bar_post_uploading, 34);viewIdIndices.put(R.id.tv_counter_post_uploading, 35);viewIdIndices.put(R.id.ll_description, 36);viewIdIndices.put(R.id.tv_owner_name, 37);viewIdIndices.put(R.id.iv_edit_description, 38);viewIdIndices.put(R.id.tv_description, 39);viewIdIndices.put(R.id.tv_counter, 40);viewIdIndices.put(R.id.nested_scroll_view, 41);viewIdIndices.put(R.id.ll_post_already_uploaded, 42);viewIdIndices.put(R.id.ll_post_sorting, 43);viewIdIndices.put(R.id.tv_post_sorting, 44);viewIdIndices.put(R.id.iv_post_sorting, 45);viewIdIndices.put(R.id.rv_post_data, 46);viewIdIndices.put(R.id.ll_write_first_post_layout, 47);viewIdIndices.put(R.id.cv_write_first_post, 48);viewIdIndices.put(R.id.rl_refresh_progress, 49);viewIdIndices.put(R.id.refresh_progress_bar, 50);viewIdIndices.put(R.id.frame_layout_upload_post, 51);viewIdIndices.put(R.id.adView, 52);
    }

    /**
     * Root view taken from slot 0; only the constructor uses it, to clear its tag.
     */
    private final RelativeLayout rootLayout;

    public ChannelEditBinding(DataBindingComponent bindingComponent, View root) {
        // 53 is one more than the highest slot in viewIdIndices (52), so the array covers every
        // mapped index plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, null, viewIdIndices));
    }

    /**
     * Argument order follows the base constructor, not the slot numbers: the first view passed is
     * slot 52, the next is slot 2. Each cast must match the view's class in the layout, or it
     * throws ClassCastException.
     */
    private ChannelEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[52]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[41]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's old tag is cleared first, then setRootTag attaches this binding to the root
        // view so the binding can be found from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call comes after every field is set. It replaces the initial all-ones dirtyFlags
        // with 1 and calls requestRebind, which can lead to executeBindings on this object.
        markDirty();
    }
    /**
     * A non-zero value means a rebind is pending. The all-ones start value is stored when field
     * initializers run after the super call, and the constructor's markDirty then replaces it with
     * 1. In this class only executeBindings sets it back to 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Gives no view a value; it only zeroes dirtyFlags under the lock, so after a rebind
     * hasPendingBindings returns false until markDirty runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    /**
     * True from construction until the first executeBindings. The flag is read inside the lock, so
     * a concurrent markDirty or executeBindings takes effect either wholly before or wholly after
     * the read.
     */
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
     * Sets the flag to 1 under the lock, then calls requestRebind outside it, so the lock is not
     * held while the base class schedules the rebind. Example: after executeBindings leaves 0,
     * markDirty makes it 1 and hasPendingBindings returns true again.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}

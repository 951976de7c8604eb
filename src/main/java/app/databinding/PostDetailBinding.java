/*
 * Binds the post detail screen. The constructor has mapBindings collect the root and 54 id-tagged
 * views into a 55-slot array: the post header, the like, share and comment counters, the comment
 * list, and the three comment input bars for adding, replying and editing. Each slot is cast and
 * passed to the base constructor, which stores the views, with the root stored as mRootLayout. The
 * root's tag is then cleared, the binding is attached to the root and a first pass is scheduled.
 * After that only a dirty flag changes: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class PostDetailBinding extends PostDetailBaseBinding {

    /**
     * Each view id maps to one slot from 1 to 54. mapBindings reads this table to decide where
     * each view it finds in the tree is stored.
     */
    private static final SparseIntArray sViewIdIndex = new SparseIntArray();
    static {
        sViewIdIndex.put(R.id.toolbar, 1);
        sViewIdIndex.put(R.id.title, 2);
        sViewIdIndex.put(R.id.container, 3);
        sViewIdIndex.put(R.id.inside_container, 4);
        sViewIdIndex.put(R.id.rr_inside_layout, 5);
        sViewIdIndex.put(R.id.ll_post_view, 6);
        sViewIdIndex.put(R.id.cv_profile_photo, 7);
        sViewIdIndex.put(R.id.iv_channel_profile_image, 8);
        sViewIdIndex.put(R.id.tv_channel_name, 9);
        sViewIdIndex.put(R.id.tv_user_name, 10);
        sViewIdIndex.put(R.id.tv_date_time, 11);
        sViewIdIndex.put(R.id.tv_post_caption, 12);
        sViewIdIndex.put(R.id.tv_read_more, 13);
        sViewIdIndex.put(R.id.tv_post_tags, 14);
        sViewIdIndex.put(R.id.recycler_post_item, 15);
        sViewIdIndex.put(R.id.dotIndicatorContainer, 16);
        sViewIdIndex.put(R.id.iv_likes_ll, 17);
        sViewIdIndex.put(R.id.iv_likes, 18);
        sViewIdIndex.put(R.id.tv_likes_count, 19);
        sViewIdIndex.put(R.id.iv_share_ll, 20);
        sViewIdIndex.put(R.id.iv_share, 21);
        sViewIdIndex.put(R.id.tv_share_count, 22);
        sViewIdIndex.put(R.id.iv_comments_ll, 23);
        sViewIdIndex.put(R.id.iv_comments, 24);
        sViewIdIndex.put(R.id.tv_comments_count, 25);
        sViewIdIndex.put(R.id.view, 26);
        sViewIdIndex.put(R.id.rv_post_comments, 27);
        sViewIdIndex.put(R.id.tv_no_comments, 28);
        sViewIdIndex.put(R.id.rr_progress_bar_comments, 29);
        sViewIdIndex.put(R.id.progress_bar, 30);
        sViewIdIndex.put(R.id.bottomContainer, 31);
        sViewIdIndex.put(R.id.ll_comment_reply_layout, 32);
        // The comment input views fill three parallel runs of slots: 33 to 38 for adding, 39 to 46
        // for replying with its discard button, and 47 to 54 for editing with its discard button.
        sViewIdIndex.put(R.id.cv_add_comment, 33);
        sViewIdIndex.put(R.id.cv_my_profile_add_comment, 34);
        sViewIdIndex.put(R.id.iv_my_channel_profile_image, 35);
        sViewIdIndex.put(R.id.ll_add_comment, 36);
        sViewIdIndex.put(R.id.et_add_comment, 37);
        sViewIdIndex.put(R.id.tv_post_comment, 38);
        sViewIdIndex.put(R.id.cv_comment_reply, 39);
        sViewIdIndex.put(R.id.cv_my_profile_comment_reply, 40);
        sViewIdIndex.put(R.id.iv_my_channel_profile_image_comment_reply, 41);
        sViewIdIndex.put(R.id.ll_comment_reply, 42);
        sViewIdIndex.put(R.id.et_comment_reply, 43);
        sViewIdIndex.put(R.id.tv_post_comment_reply, 44);
        sViewIdIndex.put(R.id.rr_discard_reply, 45);
        sViewIdIndex.put(R.id.iv_discard_reply, 46);
        sViewIdIndex.put(R.id.cv_edit_comment, 47);
        sViewIdIndex.put(R.id.cv_my_profile_edit_comment, 48);
        sViewIdIndex.put(R.id.iv_my_channel_profile_image_edit_comment, 49);
        sViewIdIndex.put(R.id.ll_edit_comment, 50);
        sViewIdIndex.put(R.id.et_edit_comment, 51);
        sViewIdIndex.put(R.id.tv_post_edit_comment, 52);
        sViewIdIndex.put(R.id.rr_discard_edit_comment, 53);
        sViewIdIndex.put(R.id.iv_discard_edit_comment, 54);
    }

    public PostDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 55 covers slot 0 for the root plus slots 1 to 54, and it must grow with any new entry in
        // sViewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, null, sViewIdIndex));
    }
    private PostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so bottomContainer at bindings[31] comes
        // first and container at bindings[3] second. Each cast must match the widget in the
        // layout: bindings[26] is taken as a plain View, while bindings[38], [44] and [52] are
        // cast to ImageView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[26]
            );
        // The tag on mRootLayout, the bindings[0] view, is cleared before setRootTag stores this
        // binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value that the field initializer set before this body ran with
        // 0x1, then requests the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables whose changes would need bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        // Requested after the synchronized block ends, so only the flag write is guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until the next executeBindings.
            // Reading under the same lock sees the latest write from another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate, so clearing the flag is its whole effect
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the comment-row layout. The constructor has mapBindings walk the inflated tree into a
 * 26-slot array, casts each slot to its widget type and hands the views to the base class. It
 * keeps the root LinearLayout in a private field of its own. No variables are bound, so the
 * dirty-flag methods only track whether a pass is pending: invalidateAll marks it, executeBindings
 * clears it and hasPendingBindings reports it. The constructor calls invalidateAll last, which
 * schedules the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.chinese.R;

public class CommentItemBinding extends AdapterCommentsItemBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left out because mapBindings
     * puts the root there, so the 25 ids fill slots 1 to 25.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_profile_photo, 1);
        sViewsWithIds.put(R.id.iv_user_profile_image, 2);
        sViewsWithIds.put(R.id.description_layout, 3);
        sViewsWithIds.put(R.id.tv_user_name_comment, 4);
        sViewsWithIds.put(R.id.tv_user_comment, 5);
        sViewsWithIds.put(R.id.rl_read_more_comment, 6);
        sViewsWithIds.put(R.id.tv_read_more_comment, 7);
        sViewsWithIds.put(R.id.rr_edit_comment, 8);
        sViewsWithIds.put(R.id.iv_edit_comment, 9);
        sViewsWithIds.put(R.id.rl_option_item, 10);
        sViewsWithIds.put(R.id.option_item, 11);
        sViewsWithIds.put(R.id.tv_comment_time, 12);
        sViewsWithIds.put(R.id.tv_reply, 13);
        sViewsWithIds.put(R.id.like_layout, 14);
        sViewsWithIds.put(R.id.iv_like_comment, 15);
        sViewsWithIds.put(R.id.tv_comment_liked_count, 16);
        sViewsWithIds.put(R.id.ll_reply_main_layout, 17);
        sViewsWithIds.put(R.id.ll_user_image_reply, 18);
        sViewsWithIds.put(R.id.cv_profile_photo_reply, 19);
        sViewsWithIds.put(R.id.iv_user_profile_image_reply, 20);
        sViewsWithIds.put(R.id.tv_user_name_comment_reply, 21);
        sViewsWithIds.put(R.id.tv_user_comment_reply, 22);
        sViewsWithIds.put(R.id.rl_read_more_reply, 23);
        sViewsWithIds.put(R.id.tv_read_more_reply, 24);
        sViewsWithIds.put(R.id.tv_comment_time_reply, 25);
    }
    private final LinearLayout mboundView0;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        // The size 26 is the 25 mapped ids plus the root, and it must stay one more than the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[1]
        // goes first and bindings[19] second. Each cast throws ClassCastException if the layout
        // gives that id a different widget type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // The root is cast and stored here because the base constructor takes no root view
        // argument.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that value
        // with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

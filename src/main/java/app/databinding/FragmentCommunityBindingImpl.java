/*
 * Concrete binding for the community fragment layout. A static table gives each view id a slot
 * index. mapBindings fills a 34-slot array from the root view, with slot 0 holding the root. The
 * private constructor casts those slots into the base class's view parameters. The layout has no
 * bound expressions, so a binding pass only clears the dirty flag. Keeping table, slot count and
 * argument order consistent is what lets the base fields point at the right views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    /**
     * Keys are view ids and values are slot indexes 1 to 33; slot 0 is the root, which is why the
     * array needs 34 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cv_community_icon, 2);
        sViewsWithIds.put(R.id.iv_community_icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.cv_filter, 5);
        sViewsWithIds.put(R.id.iv_filter, 6);
        sViewsWithIds.put(R.id.data_layout, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.rv_community, 9);
        sViewsWithIds.put(R.id.blurred_overlay, 10);
        sViewsWithIds.put(R.id.progress_bar_top_scroll, 11);
        sViewsWithIds.put(R.id.ll_filter_languages, 12);
        sViewsWithIds.put(R.id.tv_all_language, 13);
        sViewsWithIds.put(R.id.tv_device_language, 14);
        sViewsWithIds.put(R.id.tv_no_messages, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.rl_users_tagging, 17);
        sViewsWithIds.put(R.id.rv_users_list, 18);
        sViewsWithIds.put(R.id.rl_new_messages, 19);
        sViewsWithIds.put(R.id.tv_new_messages, 20);
        sViewsWithIds.put(R.id.view_separator, 21);
        sViewsWithIds.put(R.id.cv_post_community_data, 22);
        sViewsWithIds.put(R.id.ll_add_comment, 23);
        sViewsWithIds.put(R.id.et_add_text, 24);
        sViewsWithIds.put(R.id.iv_post_text, 25);
        sViewsWithIds.put(R.id.iv_add_image, 26);
        sViewsWithIds.put(R.id.iv_add_audio, 27);
        sViewsWithIds.put(R.id.iv_add_pdf, 28);
        sViewsWithIds.put(R.id.cv_join_community, 29);
        sViewsWithIds.put(R.id.cv_join_community_text, 30);
        sViewsWithIds.put(R.id.tv_join_login, 31);
        sViewsWithIds.put(R.id.frame_layout, 32);
        sViewsWithIds.put(R.id.adView, 33);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 must be one more than the highest slot index. Adding a view means a new table entry,
        // a raised count and a new constructor argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first view argument is slot 33, the adView id, cast to LinearLayout. Each cast must
        // match the real view type, or construction throws ClassCastException. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[24]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[21]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag marks the root with this binding so it can
        // later be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which here just resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // pendingFlags is shared by invalidateAll, hasPendingBindings and executeBindings, so each
        // reads or writes it under this lock.
        synchronized(this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending: -1 before construction finishes, 1 after
            // invalidateAll, 0 after executeBindings.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0x0L;
        }
    }
    // dirty flag
    private  long pendingFlags = -1L;
}

/*
 * Builds the view holder for the channel and post screen. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a 27-slot array, using viewIds to place
 * each identified view, and the private constructor casts those slots into the base class's typed
 * fields, with the root in slot 0. The constructor then tags the root with this binding and
 * schedules a rebind. executeBindings binds no values and only clears dirtyFlags, which markDirty,
 * executeBindings and hasPendingBindings each guard with this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class ChannelPostBinding extends ChannelPostBindingBase  {

    /**
     * Maps each view id to its slot, from 1 to 26; adView, for example, ends up at bindings[26].
     */
    private static final SparseIntArray viewIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before markDirty runs.
     */
    private long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.toolbar, 1);
        viewIds.put(R.ViewIds.title, 2);
        viewIds.put(R.ViewIds.iv_search_channel, 3);
        viewIds.put(R.ViewIds.cv_user_you, 4);
        viewIds.put(R.ViewIds.iv_user_you, 5);
        viewIds.put(R.ViewIds.iv_menu, 6);
        viewIds.put(R.ViewIds.ll_tab_layout, 7);
        viewIds.put(R.ViewIds.channel_layout, 8);
        viewIds.put(R.ViewIds.btnChannelSorting, 9);
        viewIds.put(R.ViewIds.channel_text, 10);
        viewIds.put(R.ViewIds.channel_selected, 11);
        viewIds.put(R.ViewIds.post_layout, 12);
        viewIds.put(R.ViewIds.post_text, 13);
        viewIds.put(R.ViewIds.btnPostSorting, 14);
        viewIds.put(R.ViewIds.post_selected, 15);
        viewIds.put(R.ViewIds.fragment_container, 16);
        viewIds.put(R.ViewIds.ll_sync, 17);
        viewIds.put(R.ViewIds.tv_sync, 18);
        viewIds.put(R.ViewIds.llChannelSort, 19);
        viewIds.put(R.ViewIds.tv_channel_newest, 20);
        viewIds.put(R.ViewIds.tv_channel_popularity, 21);
        viewIds.put(R.ViewIds.llPostSort, 22);
        viewIds.put(R.ViewIds.tv_post_newest, 23);
        viewIds.put(R.ViewIds.tv_post_relevant, 24);
        viewIds.put(R.ViewIds.cv_start_channel, 25);
        viewIds.put(R.ViewIds.adView, 26);
    }

    public ChannelPostBinding(DataBindingComponent bindingComponent, View root) {
        // 27 is the highest slot, 26, plus one so that slot 0 can hold the root. A view whose id
        // is absent from the layout leaves its slot null, and that null passes through the cast
        // into the base field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIds));
    }

    private ChannelPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor, so the ad view in slot 26 comes first and the
        // root in slot 0 fifth.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[26]
                , (ImageButton) bindings[9]
                , (ImageButton) bindings[14]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[0]
                , (View) bindings[11]
                , (TextView) bindings[10]
                , (CardView) bindings[25]
                , (RelativeLayout) bindings[4]
                , (FrameLayout) bindings[16]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[12]
                , (View) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[18]
                );
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.channelPostRootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        // The lock makes this write visible to hasPendingBindings on other threads; a plain long
        // field has no atomicity guarantee.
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

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so requestRebind's scheduling does not run while this
        // object's monitor is held.
        requestRebind();
    }
}

/*
 * Creates the concrete HomeFragmentBinding by collecting the views of its layout once and passing
 * them, cast to their widget types, to the superclass constructor. The static viewIdMap gives each
 * view id a slot from 1 to 37, mapBindings fills a 38-slot array from the root view, and slot 0 is
 * passed first as the root RelativeLayout. Pending-rebind state lives in mDirtyFlags under the
 * instance lock: markDirty sets it and calls requestRebind, hasPendingBindings tests it, and
 * executeBindings resets it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These slot numbers are the contract with the constructor below; for example, toolbar is
        // slot 1 and is read back as bindings[1] for the Toolbar argument. A duplicate slot would
        // make two views compete for one array entry.
        viewIdMap.put(R.ViewIds.toolbar, 1);
        viewIdMap.put(R.ViewIds.title, 2);
        viewIdMap.put(R.ViewIds.rl_nav_search, 3);
        viewIdMap.put(R.ViewIds.nav_search, 4);
        viewIdMap.put(R.ViewIds.nav_info, 5);
        viewIdMap.put(R.ViewIds.rl_video_view, 6);
        viewIdMap.put(R.ViewIds.rl_video_view_data, 7);
        viewIdMap.put(R.ViewIds.video_featured_list, 8);
        viewIdMap.put(R.ViewIds.video_cat1_text, 9);
        viewIdMap.put(R.ViewIds.video_cat1_list, 10);
        viewIdMap.put(R.ViewIds.video_cat2_text, 11);
        viewIdMap.put(R.ViewIds.video_cat2_list, 12);
        viewIdMap.put(R.ViewIds.video_more_text, 13);
        viewIdMap.put(R.ViewIds.video_more_list, 14);
        viewIdMap.put(R.ViewIds.no_video, 15);
        viewIdMap.put(R.ViewIds.app_connect_promo, 16);
        viewIdMap.put(R.ViewIds.app_connect_text, 17);
        viewIdMap.put(R.ViewIds.facebook_icon, 18);
        viewIdMap.put(R.ViewIds.youtube_icon, 19);
        viewIdMap.put(R.ViewIds.instagram_icon, 20);
        viewIdMap.put(R.ViewIds.tiktok_icon, 21);
        viewIdMap.put(R.ViewIds.rl_text_view, 22);
        viewIdMap.put(R.ViewIds.bg, 23);
        viewIdMap.put(R.ViewIds.tab_layout, 24);
        viewIdMap.put(R.ViewIds.view_pager, 25);
        viewIdMap.put(R.ViewIds.lumen_promo_ll, 26);
        viewIdMap.put(R.ViewIds.promo_icon, 27);
        viewIdMap.put(R.ViewIds.benefits_msgs_separator, 28);
        viewIdMap.put(R.ViewIds.benefits_msgs, 29);
        viewIdMap.put(R.ViewIds.go_premium, 30);
        viewIdMap.put(R.ViewIds.no_items_text_view, 31);
        viewIdMap.put(R.ViewIds.progress_bar, 32);
        viewIdMap.put(R.ViewIds.switch_tips_video_text, 33);
        viewIdMap.put(R.ViewIds.switch_tips, 34);
        viewIdMap.put(R.ViewIds.tips_floating_icon, 35);
        viewIdMap.put(R.ViewIds.tips_floating_text, 36);
        viewIdMap.put(R.ViewIds.adView, 37);
    }

    /**
     * 38 is the 37 mapped ids plus slot 0, and the size must exceed the largest slot in viewIdMap.
     * The null argument means no included layouts are mapped.
     */
    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, viewIdMap));
    }
    /**
     * The casts follow the superclass parameter order, not slot order: bindings[0] goes first as
     * the root RelativeLayout, and bindings[37], the adView LinearLayout, goes second. A view
     * missing from the tree leaves a null slot that is passed on unchanged, while a view of the
     * wrong class throws ClassCastException.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[32]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            , (android.widget.ImageView) bindings[19]
            );
        // This class declares no rootLayout of its own, so this line reads the inherited field,
        // which must be non-null for setTag.
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view so it can be found from that view
        // later.
        setRootTag(root);
        // This is called last, so the first rebind is scheduled only after every view reference is
        // in place.
        markDirty();
    }

    /**
     * Marks the binding as needing a rebind and schedules one. The constructor calls it once, so a
     * new binding starts with a pending rebind.
     */
    public void markDirty() {
        synchronized(this) {
            // Setting the flag to 0x1 replaces whatever bits were set before. The requestRebind()
            // call runs
            // after the lock is released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from field initialization, when every bit is set, until
            // executeBindings() clears the
            // flag.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Clearing the flag to 0 is the whole rebind. No view property is set, so the views keep
     * whatever values they already have.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings() returns false until markDirty() runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds direct references to every view of the home screen layout, one public final field per
 * view, each filled once by the constructor from arguments the subclass passes in order. The
 * layout binds no data, so setVariable and onFieldChange always refuse. invalidateAll is routed to
 * the abstract markDirty, so marking the binding dirty and any rebind request are left entirely to
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of {@link HomeFragmentBindingImpl}: the views of its layout.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final LinearLayout adView;

    public final CardView appConnectPromo;

    public final TextView appConnectText;

    public final TextView benefitsMsgs;

    /**
     * Typed as plain View, so callers get only View methods without a cast.
     */
    public final View benefitsMsgsSeparator;

    public final ImageView bg;

    public final ImageView facebookIcon;

    public final TextView goPremium;

    public final ImageView instagramIcon;

    public final RelativeLayout lumenPromoLl;

    public final ImageView navInfo;

    /**
     * An androidx.appcompat SearchView, not the framework one used in
     * IngredientSelectionBaseBinding; the subclass cast and any query listener must use this
     * class's types.
     */
    public final SearchView navSearch;

    public final TextView noItemsTextView;

    public final TextView noVideo;

    public final ProgressBar progressBar;

    /**
     * A Material FloatingActionButton, so that library's show and hide calls are available
     * directly.
     */
    public final FloatingActionButton promoIcon;

    public final RelativeLayout rlNavSearch;

    public final RelativeLayout rlTextView;

    public final NestedScrollView rlVideoView;

    public final RelativeLayout rlVideoViewData;

    public final RelativeLayout switchTips;

    public final RelativeLayout switchTipsVideoText;

    public final TabLayout tabLayout;

    public final ImageView tiktokIcon;

    public final ImageView tipsFloatingIcon;

    public final TextView tipsFloatingText;

    public final TextView title;

    public final Toolbar toolbar;

    public final RecyclerView videoCat1List;

    public final TextView videoCat1Text;

    public final RecyclerView videoCat2List;

    public final TextView videoCat2Text;

    public final RecyclerView videoFeaturedList;

    public final RecyclerView videoMoreList;

    public final TextView videoMoreText;

    /**
     * The androidx.viewpager ViewPager, which takes a PagerAdapter rather than the RecyclerView
     * adapter used by ViewPager2.
     */
    public final ViewPager viewPager;

    public final ImageView youtubeIcon;

    /**
     * Stores each of the 37 view arguments unchanged into the field of the same name. The
     * parameter order is the contract with the subclass, which passes views by position, so
     * inserting or moving a parameter needs the same change in the caller. Neighbours of the same
     * type, such as rlNavSearch and rlTextView, would swap without a compile error.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, LinearLayout adView, CardView appConnectPromo,
            TextView appConnectText, TextView benefitsMsgs, View benefitsMsgsSeparator,
            ImageView bg, ImageView facebookIcon, TextView goPremium, ImageView instagramIcon,
            RelativeLayout lumenPromoLl, ImageView navInfo, SearchView navSearch,
            TextView noItemsTextView, TextView noVideo, ProgressBar progressBar,
            FloatingActionButton promoIcon, RelativeLayout rlNavSearch, RelativeLayout rlTextView,
            NestedScrollView rlVideoView, RelativeLayout rlVideoViewData,
            RelativeLayout switchTips, RelativeLayout switchTipsVideoText, TabLayout tabLayout,
            ImageView tiktokIcon, ImageView tipsFloatingIcon, TextView tipsFloatingText,
            TextView title, Toolbar toolbar, RecyclerView videoCat1List, TextView videoCat1Text,
            RecyclerView videoCat2List, TextView videoCat2Text, RecyclerView videoFeaturedList,
            RecyclerView videoMoreList, TextView videoMoreText, ViewPager viewPager,
            ImageView youtubeIcon) {
        // Passes the observable-field count through unchanged; Java requires this call before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.adView = adView;
        this.appConnectPromo = appConnectPromo;
        this.appConnectText = appConnectText;
        this.benefitsMsgs = benefitsMsgs;
        this.benefitsMsgsSeparator = benefitsMsgsSeparator;
        this.bg = bg;
        this.facebookIcon = facebookIcon;
        this.goPremium = goPremium;
        this.instagramIcon = instagramIcon;
        this.lumenPromoLl = lumenPromoLl;
        this.navInfo = navInfo;
        this.navSearch = navSearch;
        this.noItemsTextView = noItemsTextView;
        this.noVideo = noVideo;
        this.progressBar = progressBar;
        this.promoIcon = promoIcon;
        this.rlNavSearch = rlNavSearch;
        this.rlTextView = rlTextView;
        this.rlVideoView = rlVideoView;
        this.rlVideoViewData = rlVideoViewData;
        this.switchTips = switchTips;
        this.switchTipsVideoText = switchTipsVideoText;
        this.tabLayout = tabLayout;
        this.tiktokIcon = tiktokIcon;
        this.tipsFloatingIcon = tipsFloatingIcon;
        this.tipsFloatingText = tipsFloatingText;
        this.title = title;
        this.toolbar = toolbar;
        this.videoCat1List = videoCat1List;
        this.videoCat1Text = videoCat1Text;
        this.videoCat2List = videoCat2List;
        this.videoCat2Text = videoCat2Text;
        this.videoFeaturedList = videoFeaturedList;
        this.videoMoreList = videoMoreList;
        this.videoMoreText = videoMoreText;
        this.viewPager = viewPager;
        this.youtubeIcon = youtubeIcon;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells generic callers that set variables through
        // setVariable that the value was ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never triggers a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * The subclass sets its own dirty state here; invalidateAll does nothing else, so a rebind is
     * scheduled only if this method requests one.
     */
    public abstract void markDirty();
}

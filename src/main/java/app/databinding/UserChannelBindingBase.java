/*
 * Exposes the many views of a channel screen as final fields: a collapsing app bar with cover and
 * profile images, follow controls shown in two places, post count and sort controls, a list of
 * posts, a fragment container with a close button, and progress and empty-state indicators. The
 * subclass passes every view to the constructor, which stores each once; callers then read the
 * fields directly. No variables or observed fields exist, so setVariable and onFieldChange always
 * return false. invalidateAll delegates to markDirtyAndRebind.
 */
package app.databinding;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base of {@link UserChannelBinding}: the views of its layout.
 */
public abstract class UserChannelBindingBase extends ViewDataBinding {
    public final RelativeLayout adSeparator;

    public final LinearLayout adView;

    public final AppBarLayout appBarLayout;

    /**
     * A FragmentContainerView; whatever fragment it shows is placed by code outside this class.
     */
    public final FragmentContainerView chefchiliPromo;

    /**
     * A CardView, kept apart from chefchiliPromoLl2, which is a RelativeLayout.
     */
    public final CardView chefchiliPromoLl;

    public final RelativeLayout chefchiliPromoLl2;

    /**
     * collapsingToolbarLayout, appBarLayout and coordinateLayout are only held here; how they nest
     * is set by the layout, not by this class.
     */
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final CoordinatorLayout coordinateLayout;

    public final RelativeLayout cvUserProfilePhoto;

    public final RelativeLayout followChannelBottom;

    /**
     * followChannelTop and followChannelBottom are each paired with their own progress bar and
     * text view below, so both follow controls can be updated independently.
     */
    public final RelativeLayout followChannelTop;

    public final ImageView ivExpandDescription;

    public final ImageView ivMenu;

    public final ImageView ivPostSorting;

    public final ImageView ivUserChannelCover;

    public final ImageView ivUserChannelProfile;

    public final LinearLayout llChannelDetails;

    public final LinearLayout llFollowersLayout;

    /**
     * A RelativeLayout, not a LinearLayout, despite the ll prefix; code that casts it must use its
     * declared type.
     */
    public final RelativeLayout llMain;

    public final RelativeLayout llPostAlreadyUploaded;

    public final LinearLayout llPostLayout;

    public final RelativeLayout llPostSorting;

    public final LinearLayout llSync;

    public final LinearLayout llUserName;

    public final LinearLayout llUsernamePostFollowers;

    public final NestedScrollView nestedScrollView;

    /**
     * Separate from refreshProgressBar and from the two follow progress bars; four ProgressBar
     * fields exist in total.
     */
    public final ProgressBar progressPostData;

    public final ImageView promoClose;

    public final ProgressBar refreshProgressBar;

    public final RelativeLayout rlRefreshProgress;

    public final RelativeLayout rrVerifiedDescription;

    /**
     * Only the reference is held; no adapter or layout manager is attached here.
     */
    public final RecyclerView rvPostData;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvChannelDescription;

    /**
     * Holds a ProgressBar, as the type shows, not a TextView.
     */
    public final ProgressBar tvFollowProgressBottom;

    /**
     * The top counterpart of tvFollowProgressBottom, paired with tvFollowTextTop and
     * followChannelTop.
     */
    public final ProgressBar tvFollowProgressTop;

    public final TextView tvFollowTextBottom;

    public final TextView tvFollowTextTop;

    public final TextView tvFollowersCount;

    /**
     * An empty-state text view, separate from rvPostData; toggling between them is left to
     * callers.
     */
    public final TextView tvNoPostsYet;

    public final TextView tvPostSorting;

    public final TextView tvPostsCount;

    public final TextView tvSync;

    public final TextView tvUserChannelChannelName;

    public final TextView tvUserChannelUserName;

    protected UserChannelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout adSeparator, LinearLayout adView, AppBarLayout appBarLayout,
            FragmentContainerView chefchiliPromo, CardView chefchiliPromoLl,
            RelativeLayout chefchiliPromoLl2, CollapsingToolbarLayout collapsingToolbarLayout,
            CoordinatorLayout coordinateLayout, RelativeLayout cvUserProfilePhoto,
            RelativeLayout followChannelBottom, RelativeLayout followChannelTop,
            ImageView ivExpandDescription, ImageView ivMenu, ImageView ivPostSorting,
            ImageView ivUserChannelCover, ImageView ivUserChannelProfile,
            LinearLayout llChannelDetails, LinearLayout llFollowersLayout, RelativeLayout llMain,
            RelativeLayout llPostAlreadyUploaded, LinearLayout llPostLayout,
            RelativeLayout llPostSorting, LinearLayout llSync, LinearLayout llUserName,
            LinearLayout llUsernamePostFollowers, NestedScrollView nestedScrollView,
            ProgressBar progressPostData, ImageView promoClose, ProgressBar refreshProgressBar,
            RelativeLayout rlRefreshProgress, RelativeLayout rrVerifiedDescription,
            RecyclerView rvPostData, TextView title, Toolbar toolbar,
            TextView tvChannelDescription, ProgressBar tvFollowProgressBottom,
            ProgressBar tvFollowProgressTop, TextView tvFollowTextBottom, TextView tvFollowTextTop,
            TextView tvFollowersCount, TextView tvNoPostsYet, TextView tvPostSorting,
            TextView tvPostsCount, TextView tvSync, TextView tvUserChannelChannelName,
            TextView tvUserChannelUserName) {
        // The constructor takes 46 views; many share a type, such as a dozen TextViews and several
        // RelativeLayouts and ImageViews, so swapping two arguments of one type compiles and
        // silently wires the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.adSeparator = adSeparator;
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.chefchiliPromo = chefchiliPromo;
        this.chefchiliPromoLl = chefchiliPromoLl;
        this.chefchiliPromoLl2 = chefchiliPromoLl2;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinateLayout = coordinateLayout;
        this.cvUserProfilePhoto = cvUserProfilePhoto;
        this.followChannelBottom = followChannelBottom;
        this.followChannelTop = followChannelTop;
        this.ivExpandDescription = ivExpandDescription;
        this.ivMenu = ivMenu;
        this.ivPostSorting = ivPostSorting;
        this.ivUserChannelCover = ivUserChannelCover;
        this.ivUserChannelProfile = ivUserChannelProfile;
        this.llChannelDetails = llChannelDetails;
        this.llFollowersLayout = llFollowersLayout;
        this.llMain = llMain;
        this.llPostAlreadyUploaded = llPostAlreadyUploaded;
        this.llPostLayout = llPostLayout;
        this.llPostSorting = llPostSorting;
        this.llSync = llSync;
        this.llUserName = llUserName;
        this.llUsernamePostFollowers = llUsernamePostFollowers;
        this.nestedScrollView = nestedScrollView;
        this.progressPostData = progressPostData;
        this.promoClose = promoClose;
        this.refreshProgressBar = refreshProgressBar;
        this.rlRefreshProgress = rlRefreshProgress;
        this.rrVerifiedDescription = rrVerifiedDescription;
        this.rvPostData = rvPostData;
        this.title = title;
        this.toolbar = toolbar;
        this.tvChannelDescription = tvChannelDescription;
        this.tvFollowProgressBottom = tvFollowProgressBottom;
        this.tvFollowProgressTop = tvFollowProgressTop;
        this.tvFollowTextBottom = tvFollowTextBottom;
        this.tvFollowTextTop = tvFollowTextTop;
        this.tvFollowersCount = tvFollowersCount;
        this.tvNoPostsYet = tvNoPostsYet;
        this.tvPostSorting = tvPostSorting;
        this.tvPostsCount = tvPostsCount;
        this.tvSync = tvSync;
        this.tvUserChannelChannelName = tvUserChannelChannelName;
        this.tvUserChannelUserName = tvUserChannelUserName;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A false result tells the caller the variable was not taken, so any value passed is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Contains no logic of its own; the rebind behaviour lives entirely in the subclass.
        markDirtyAndRebind();
    }

    public abstract void markDirtyAndRebind();
}

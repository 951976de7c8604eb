/*
 * Holds the 52 views of a channel editing screen as public final fields set once by the
 * constructor. They include a CoordinatorLayout, an AppBarLayout and CollapsingToolbarLayout, a
 * NestedScrollView, and a RecyclerView of posts. There are also profile and cover image controls,
 * a description EditText, upload and refresh progress bars, and many status and error texts. No
 * data is bound, so setVariable and onFieldChange always return false. invalidateAll forwards to
 * the abstract markDirty, so a subclass keeps the dirty flag and schedules rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base of {@link ChannelEditBinding}: the views of its layout.
 */
public abstract class ChannelEditBindingBase extends ViewDataBinding {
    public final LinearLayout adView;

    /**
     * AppBarLayout and CollapsingToolbarLayout come from Material Components, while
     * coordinateLayout is the AndroidX CoordinatorLayout.
     */
    public final AppBarLayout appBarLayout;

    public final CollapsingToolbarLayout collapsingToolbarLayout;

    public final CoordinatorLayout coordinateLayout;

    /**
     * A RelativeLayout, although cvSaveChanges and cvWriteFirstPost below are CardViews, so the
     * shared prefix does not tell the type; CardView methods such as setCardElevation are not
     * available on it.
     */
    public final RelativeLayout cvProfilePhoto;

    public final CardView cvSaveChanges;

    public final CardView cvWriteFirstPost;

    /**
     * A TextView, not a CardView, despite its prefix.
     */
    public final TextView cvWritePost;

    public final FrameLayout frameLayoutUploadPost;

    public final ImageView ivChangeCoverPic;

    public final ImageView ivChangeProfilePic;

    public final ImageView ivCreateChannelCover;

    public final ImageView ivCreateChannelProfile;

    public final ImageView ivEditDescription;

    public final ImageView ivEditProfile;

    public final ImageView ivExpandDescription;

    public final ImageView ivPostSorting;

    public final ImageView ivRepostError;

    public final LinearLayout llChannelDetails;

    public final LinearLayout llDescription;

    /**
     * llFollowersLayout, llPostLayout and llPostSorting are RelativeLayouts, unlike the other ll
     * fields, so LinearLayout-only calls such as setOrientation do not apply to them.
     */
    public final RelativeLayout llFollowersLayout;

    public final LinearLayout llPostAlreadyUploaded;

    public final RelativeLayout llPostLayout;

    public final RelativeLayout llPostSorting;

    public final LinearLayout llPostUploading;

    public final LinearLayout llUserName;

    public final LinearLayout llUsernamePostFollowers;

    public final LinearLayout llWriteFirstPostLayout;

    /**
     * A NestedScrollView accepts a single direct child, so its scrolling content sits inside one
     * container.
     */
    public final NestedScrollView nestedScrollView;

    public final ProgressBar progressBarPostUploading;

    public final ProgressBar refreshProgressBar;

    public final RelativeLayout rlRefreshProgress;

    public final RelativeLayout rrVerifiedDescription;

    /**
     * The binding attaches no adapter, so the caller must set one before any post shows.
     */
    public final RecyclerView rvPostData;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvChannelDescription;

    public final TextView tvChannelDescriptionError;

    public final TextView tvChannelNameError;

    public final TextView tvCounter;

    public final TextView tvCounterPostUploading;

    public final TextView tvCoverError;

    public final TextView tvCreateChannelChannelName;

    public final TextView tvCreateChannelUserName;

    /**
     * An EditText despite its tv prefix, so it takes user input, and getText returns an Editable.
     */
    public final EditText tvDescription;

    public final TextView tvFollowers;

    public final TextView tvOwnerName;

    public final TextView tvPostSorting;

    public final TextView tvPostUploading;

    public final TextView tvPostsCount;

    public final TextView tvProfileError;

    public final TextView tvSaveEditChanges;

    /**
     * All 52 views are passed by position, in the order of their field names, and stored
     * unchecked. Many neighbours share a type, such as the nine ImageViews in a row, so a shifted
     * argument compiles and binds the wrong view.
     */
    protected ChannelEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinateLayout,
            RelativeLayout cvProfilePhoto, CardView cvSaveChanges, CardView cvWriteFirstPost,
            TextView cvWritePost, FrameLayout frameLayoutUploadPost, ImageView ivChangeCoverPic,
            ImageView ivChangeProfilePic, ImageView ivCreateChannelCover,
            ImageView ivCreateChannelProfile, ImageView ivEditDescription, ImageView ivEditProfile,
            ImageView ivExpandDescription, ImageView ivPostSorting, ImageView ivRepostError,
            LinearLayout llChannelDetails, LinearLayout llDescription,
            RelativeLayout llFollowersLayout, LinearLayout llPostAlreadyUploaded,
            RelativeLayout llPostLayout, RelativeLayout llPostSorting,
            LinearLayout llPostUploading, LinearLayout llUserName,
            LinearLayout llUsernamePostFollowers, LinearLayout llWriteFirstPostLayout,
            NestedScrollView nestedScrollView, ProgressBar progressBarPostUploading,
            ProgressBar refreshProgressBar, RelativeLayout rlRefreshProgress,
            RelativeLayout rrVerifiedDescription, RecyclerView rvPostData, TextView title,
            Toolbar toolbar, TextView tvChannelDescription, TextView tvChannelDescriptionError,
            TextView tvChannelNameError, TextView tvCounter, TextView tvCounterPostUploading,
            TextView tvCoverError, TextView tvCreateChannelChannelName,
            TextView tvCreateChannelUserName, EditText tvDescription, TextView tvFollowers,
            TextView tvOwnerName, TextView tvPostSorting, TextView tvPostUploading,
            TextView tvPostsCount, TextView tvProfileError, TextView tvSaveEditChanges) {
        // The parent constructor runs first, and every view field is still null until the
        // assignments below finish.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinateLayout = coordinateLayout;
        this.cvProfilePhoto = cvProfilePhoto;
        this.cvSaveChanges = cvSaveChanges;
        this.cvWriteFirstPost = cvWriteFirstPost;
        this.cvWritePost = cvWritePost;
        this.frameLayoutUploadPost = frameLayoutUploadPost;
        this.ivChangeCoverPic = ivChangeCoverPic;
        this.ivChangeProfilePic = ivChangeProfilePic;
        this.ivCreateChannelCover = ivCreateChannelCover;
        this.ivCreateChannelProfile = ivCreateChannelProfile;
        this.ivEditDescription = ivEditDescription;
        this.ivEditProfile = ivEditProfile;
        this.ivExpandDescription = ivExpandDescription;
        this.ivPostSorting = ivPostSorting;
        this.ivRepostError = ivRepostError;
        this.llChannelDetails = llChannelDetails;
        this.llDescription = llDescription;
        this.llFollowersLayout = llFollowersLayout;
        this.llPostAlreadyUploaded = llPostAlreadyUploaded;
        this.llPostLayout = llPostLayout;
        this.llPostSorting = llPostSorting;
        this.llPostUploading = llPostUploading;
        this.llUserName = llUserName;
        this.llUsernamePostFollowers = llUsernamePostFollowers;
        this.llWriteFirstPostLayout = llWriteFirstPostLayout;
        this.nestedScrollView = nestedScrollView;
        this.progressBarPostUploading = progressBarPostUploading;
        this.refreshProgressBar = refreshProgressBar;
        this.rlRefreshProgress = rlRefreshProgress;
        this.rrVerifiedDescription = rrVerifiedDescription;
        this.rvPostData = rvPostData;
        this.title = title;
        this.toolbar = toolbar;
        this.tvChannelDescription = tvChannelDescription;
        this.tvChannelDescriptionError = tvChannelDescriptionError;
        this.tvChannelNameError = tvChannelNameError;
        this.tvCounter = tvCounter;
        this.tvCounterPostUploading = tvCounterPostUploading;
        this.tvCoverError = tvCoverError;
        this.tvCreateChannelChannelName = tvCreateChannelChannelName;
        this.tvCreateChannelUserName = tvCreateChannelUserName;
        this.tvDescription = tvDescription;
        this.tvFollowers = tvFollowers;
        this.tvOwnerName = tvOwnerName;
        this.tvPostSorting = tvPostSorting;
        this.tvPostUploading = tvPostUploading;
        this.tvPostsCount = tvPostsCount;
        this.tvProfileError = tvProfileError;
        this.tvSaveEditChanges = tvSaveEditChanges;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * False means a change to a watched object never leads to a rebind through this base.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Nothing here schedules work itself; the subclass's markDirty decides how the flag is set
        // and when the rebind is requested.
        markDirty();
    }

    public abstract void markDirty();
}

/*
 * Holds typed references to the views of the community screen, including two RecyclerViews, a
 * SwipeRefreshLayout, an EditText and two ProgressBars. The protected constructor stores each view
 * in a public final field that never changes afterwards. No variables or observed fields exist,
 * and invalidateAll is not overridden here, so it and the binding pass belong to the subclass.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base of {@link FragmentCommunityBindingImpl}: the views of its layout.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final ImageView blurredOverlay;

    public final RelativeLayout cvCommunityIcon;

    public final RelativeLayout cvFilter;

    public final RelativeLayout cvJoinCommunity;

    public final RelativeLayout cvJoinCommunityText;

    /**
     * cvPostCommunityData and rlUsersTagging are the only CardViews; the other cv* fields above
     * are RelativeLayouts.
     */
    public final CardView cvPostCommunityData;

    public final RelativeLayout dataLayout;

    /**
     * The only EditText; this class adds no TextWatcher or listener, so reacting to typed text is
     * left to callers.
     */
    public final EditText etAddText;

    public final FrameLayout frameLayout;

    public final ImageView ivAddAudio;

    public final ImageView ivAddImage;

    public final ImageView ivAddPdf;

    public final ImageView ivCommunityIcon;

    public final ImageView ivFilter;

    public final ImageView ivPostText;

    public final RelativeLayout llAddComment;

    public final LinearLayout llFilterLanguages;

    /**
     * progressBar and progressBarTopScroll are separate ProgressBars; their visibility is never
     * set here, so each starts as the layout declares.
     */
    public final ProgressBar progressBar;

    public final ProgressBar progressBarTopScroll;

    public final RelativeLayout rlNewMessages;

    public final CardView rlUsersTagging;

    /**
     * rvCommunity and rvUsersList are distinct RecyclerViews; neither gets an adapter or layout
     * manager from this class, so a caller must set both before any items appear.
     */
    public final RecyclerView rvCommunity;

    public final RecyclerView rvUsersList;

    /**
     * A SwipeRefreshLayout wraps one child that can be pulled down; no OnRefreshListener is set
     * here.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvAllLanguage;

    public final TextView tvDeviceLanguage;

    public final TextView tvJoinLogin;

    public final TextView tvNewMessages;

    public final TextView tvNoMessages;

    /**
     * Typed as plain View, the most general type in this class, so only View methods are available
     * without a cast.
     */
    public final View viewSeparator;

    /**
     * Thirty-three views arrive in alphabetical order of name, the same order as the fields;
     * several neighbours share a type, so the subclass's call must match position for position.
     */
    protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageView blurredOverlay, RelativeLayout cvCommunityIcon,
            RelativeLayout cvFilter, RelativeLayout cvJoinCommunity,
            RelativeLayout cvJoinCommunityText, CardView cvPostCommunityData,
            RelativeLayout dataLayout, EditText etAddText, FrameLayout frameLayout,
            ImageView ivAddAudio, ImageView ivAddImage, ImageView ivAddPdf,
            ImageView ivCommunityIcon, ImageView ivFilter, ImageView ivPostText,
            RelativeLayout llAddComment, LinearLayout llFilterLanguages, ProgressBar progressBar,
            ProgressBar progressBarTopScroll, RelativeLayout rlNewMessages,
            CardView rlUsersTagging, RecyclerView rvCommunity, RecyclerView rvUsersList,
            SwipeRefreshLayout swipeRefreshLayout, TextView title, Toolbar toolbar,
            TextView tvAllLanguage, TextView tvDeviceLanguage, TextView tvJoinLogin,
            TextView tvNewMessages, TextView tvNoMessages, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.blurredOverlay = blurredOverlay;
        this.cvCommunityIcon = cvCommunityIcon;
        this.cvFilter = cvFilter;
        this.cvJoinCommunity = cvJoinCommunity;
        this.cvJoinCommunityText = cvJoinCommunityText;
        this.cvPostCommunityData = cvPostCommunityData;
        this.dataLayout = dataLayout;
        this.etAddText = etAddText;
        this.frameLayout = frameLayout;
        this.ivAddAudio = ivAddAudio;
        this.ivAddImage = ivAddImage;
        this.ivAddPdf = ivAddPdf;
        this.ivCommunityIcon = ivCommunityIcon;
        this.ivFilter = ivFilter;
        this.ivPostText = ivPostText;
        this.llAddComment = llAddComment;
        this.llFilterLanguages = llFilterLanguages;
        this.progressBar = progressBar;
        this.progressBarTopScroll = progressBarTopScroll;
        this.rlNewMessages = rlNewMessages;
        this.rlUsersTagging = rlUsersTagging;
        this.rvCommunity = rvCommunity;
        this.rvUsersList = rvUsersList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvAllLanguage = tvAllLanguage;
        this.tvDeviceLanguage = tvDeviceLanguage;
        this.tvJoinLogin = tvJoinLogin;
        this.tvNewMessages = tvNewMessages;
        this.tvNoMessages = tvNoMessages;
        this.viewSeparator = viewSeparator;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so any variable passed in is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change can mark this binding dirty.
        return false;
    }
}

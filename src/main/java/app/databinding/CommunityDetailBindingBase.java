/*
 * Gives typed, final access to the views of a community detail screen, filled once by a subclass
 * through the protected constructor. The constructor first hands the binding component, root and
 * observed field count to ViewDataBinding, then stores each view. There are no variables or
 * observed fields, so setVariable and onFieldChange always answer false. invalidateAll defers to
 * the subclass's markDirtyAndRebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_community_detail.
 */
public abstract class CommunityDetailBindingBase extends ViewDataBinding {
    public final LinearLayout adView;

    public final CardView addParticipantView;

    public final CardView clearChatView;

    public final CardView deleteCommunityView;

    public final CardView cvIconAddParticipants;

    public final CardView cvIconClearChat;

    public final CardView cvIconDeleteCommunity;

    public final CardView cvIconJoinLeaveCommunity;

    public final CardView cvIconMuteCommunity;

    public final CardView joinView;

    public final CardView secondaryView;

    /**
     * Typed as RelativeLayout, so CardView methods are not reachable on it without a cast.
     */
    public final RelativeLayout cvProfilePhoto;

    public final ImageView coverImage;

    public final ImageView profileImage;

    public final ImageView ivEditCommunityDetail;

    public final LinearLayout llCommunityDetails;

    /**
     * The ConstraintLayout here is the androidx one, not a framework class.
     */
    public final ConstraintLayout rootLayout;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView descriptionText;

    public final TextView nameText;

    public final TextView joinText;

    public final TextView participantsText;

    /**
     * Ten CardView parameters in a row, plus five TextViews and three ImageViews, are matched to
     * fields only by position. A subclass that passes two of them in the wrong order compiles but
     * binds each field to the other view.
     */
    protected CommunityDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView addParticipantView, CardView clearChatView,
            CardView deleteCommunityView, CardView cvIconAddParticipants, CardView cvIconClearChat,
            CardView cvIconDeleteCommunity, CardView cvIconJoinLeaveCommunity,
            CardView cvIconMuteCommunity, CardView joinView, CardView secondaryView,
            RelativeLayout cvProfilePhoto, ImageView coverImage, ImageView profileImage,
            ImageView ivEditCommunityDetail, LinearLayout llCommunityDetails,
            ConstraintLayout rootLayout, TextView title, Toolbar toolbar, TextView descriptionText,
            TextView nameText, TextView joinText, TextView participantsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.addParticipantView = addParticipantView;
        this.clearChatView = clearChatView;
        this.deleteCommunityView = deleteCommunityView;
        this.cvIconAddParticipants = cvIconAddParticipants;
        this.cvIconClearChat = cvIconClearChat;
        this.cvIconDeleteCommunity = cvIconDeleteCommunity;
        this.cvIconJoinLeaveCommunity = cvIconJoinLeaveCommunity;
        this.cvIconMuteCommunity = cvIconMuteCommunity;
        this.joinView = joinView;
        this.secondaryView = secondaryView;
        this.cvProfilePhoto = cvProfilePhoto;
        this.coverImage = coverImage;
        this.profileImage = profileImage;
        this.ivEditCommunityDetail = ivEditCommunityDetail;
        this.llCommunityDetails = llCommunityDetails;
        this.rootLayout = rootLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.joinText = joinText;
        this.participantsText = participantsText;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the caller learns that this binding stores no variable.
        return false;
    }

    /**
     * No observed field change ever causes a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Forwards with no work of its own; whatever invalidation means is set by the subclass.
        markDirtyAndRebind();
    }

    /**
     * Called on every invalidateAll; this is the only place the subclass can react to it.
     */
    public abstract void markDirtyAndRebind();
}

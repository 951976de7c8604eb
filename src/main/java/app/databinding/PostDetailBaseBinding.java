/*
 * Keeps typed references to the views of the post detail layout: one post, its comment list and
 * three comment editors for adding, replying and editing. A subclass passes the views to the
 * constructor in a fixed order. The constructor calls ViewDataBinding's constructor first and then
 * stores each view in a public final field. setVariable and onFieldChange are answered here for a
 * layout with no variables or observed fields, while invalidateAll, hasPendingBindings and
 * executeBindings stay abstract for the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link PostDetailBinding}: the views of its layout.
 */
public abstract class PostDetailBaseBinding extends ViewDataBinding {
    public final LinearLayout bottomContainer;

    public final NestedScrollView container;

    /**
     * The add, reply and edit editors each come as a CardView, a RelativeLayout, an EditText and
     * an ImageView. Because the three sets share types, mixing them up in the constructor call
     * still compiles.
     */
    public final CardView cvAddComment;

    public final CardView cvCommentReply;

    public final CardView cvEditComment;

    public final RelativeLayout cvMyProfileAddComment;

    public final RelativeLayout cvMyProfileCommentReply;

    public final RelativeLayout cvMyProfileEditComment;

    public final RelativeLayout cvProfilePhoto;

    /**
     * A bare LinearLayout; this class creates no views, so anything shown inside it must be added
     * by callers.
     */
    public final LinearLayout dotIndicatorContainer;

    public final EditText etAddComment;

    public final EditText etCommentReply;

    public final EditText etEditComment;

    public final ConstraintLayout insideContainer;

    public final ImageView ivChannelProfileImage;

    public final ImageView ivComments;

    public final RelativeLayout ivCommentsLl;

    public final ImageView ivDiscardEditComment;

    public final ImageView ivDiscardReply;

    public final ImageView ivLikes;

    public final RelativeLayout ivLikesLl;

    public final ImageView ivMyChannelProfileImage;

    public final ImageView ivMyChannelProfileImageCommentReply;

    public final ImageView ivMyChannelProfileImageEditComment;

    public final ImageView ivShare;

    public final RelativeLayout ivShareLl;

    public final LinearLayout llAddComment;

    public final LinearLayout llCommentReply;

    public final LinearLayout llCommentReplyLayout;

    public final LinearLayout llEditComment;

    public final CardView llPostView;

    /**
     * progressBar and rrProgressBarComments are separate views, so showing or hiding one does not
     * affect the other.
     */
    public final ProgressBar progressBar;

    /**
     * Two RecyclerViews are held here, recyclerPostItem and rvPostComments, and this class gives
     * neither an adapter nor a layout manager.
     */
    public final RecyclerView recyclerPostItem;

    public final RelativeLayout rrDiscardEditComment;

    public final RelativeLayout rrDiscardReply;

    public final RelativeLayout rrInsideLayout;

    /**
     * Both mRootLayout and insideContainer are ConstraintLayouts passed as separate arguments, so
     * their order in the subclass call decides which field gets which view.
     */
    public final ConstraintLayout mRootLayout;

    public final RelativeLayout rrProgressBarComments;

    public final RecyclerView rvPostComments;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvChannelName;

    public final TextView tvCommentsCount;

    public final TextView tvDateTime;

    public final TextView tvLikesCount;

    public final TextView tvNoComments;

    public final TextView tvPostCaption;

    /**
     * Typed as ImageView despite the tv prefix, as are tvPostCommentReply and tvPostEditComment,
     * so only ImageView calls apply to these three fields without a cast.
     */
    public final ImageView tvPostComment;

    public final ImageView tvPostCommentReply;

    public final ImageView tvPostEditComment;

    public final TextView tvPostTags;

    public final TextView tvReadMore;

    public final TextView tvShareCount;

    public final TextView tvUserName;

    /**
     * Held as a plain View, so only View methods such as visibility changes are available without
     * a cast.
     */
    public final View view;

    /**
     * Parameter order follows field order and many neighbours share a type. The subclass call must
     * keep this order exactly, or views are bound to the wrong fields with no compile error.
     */
    protected PostDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomContainer, NestedScrollView container, CardView cvAddComment,
            CardView cvCommentReply, CardView cvEditComment, RelativeLayout cvMyProfileAddComment,
            RelativeLayout cvMyProfileCommentReply, RelativeLayout cvMyProfileEditComment,
            RelativeLayout cvProfilePhoto, LinearLayout dotIndicatorContainer,
            EditText etAddComment, EditText etCommentReply, EditText etEditComment,
            ConstraintLayout insideContainer, ImageView ivChannelProfileImage,
            ImageView ivComments, RelativeLayout ivCommentsLl, ImageView ivDiscardEditComment,
            ImageView ivDiscardReply, ImageView ivLikes, RelativeLayout ivLikesLl,
            ImageView ivMyChannelProfileImage, ImageView ivMyChannelProfileImageCommentReply,
            ImageView ivMyChannelProfileImageEditComment, ImageView ivShare,
            RelativeLayout ivShareLl, LinearLayout llAddComment, LinearLayout llCommentReply,
            LinearLayout llCommentReplyLayout, LinearLayout llEditComment, CardView llPostView,
            ProgressBar progressBar, RecyclerView recyclerPostItem,
            RelativeLayout rrDiscardEditComment, RelativeLayout rrDiscardReply,
            RelativeLayout rrInsideLayout, ConstraintLayout mRootLayout,
            RelativeLayout rrProgressBarComments, RecyclerView rvPostComments, TextView title,
            Toolbar toolbar, TextView tvChannelName, TextView tvCommentsCount, TextView tvDateTime,
            TextView tvLikesCount, TextView tvNoComments, TextView tvPostCaption,
            ImageView tvPostComment, ImageView tvPostCommentReply, ImageView tvPostEditComment,
            TextView tvPostTags, TextView tvReadMore, TextView tvShareCount, TextView tvUserName,
            View view) {
        // Runs before any field is stored, as Java requires, and hands the component, root and
        // observed-field count to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, so a null view stays null in its field.
        this.bottomContainer = bottomContainer;
        this.container = container;
        this.cvAddComment = cvAddComment;
        this.cvCommentReply = cvCommentReply;
        this.cvEditComment = cvEditComment;
        this.cvMyProfileAddComment = cvMyProfileAddComment;
        this.cvMyProfileCommentReply = cvMyProfileCommentReply;
        this.cvMyProfileEditComment = cvMyProfileEditComment;
        this.cvProfilePhoto = cvProfilePhoto;
        this.dotIndicatorContainer = dotIndicatorContainer;
        this.etAddComment = etAddComment;
        this.etCommentReply = etCommentReply;
        this.etEditComment = etEditComment;
        this.insideContainer = insideContainer;
        this.ivChannelProfileImage = ivChannelProfileImage;
        this.ivComments = ivComments;
        this.ivCommentsLl = ivCommentsLl;
        this.ivDiscardEditComment = ivDiscardEditComment;
        this.ivDiscardReply = ivDiscardReply;
        this.ivLikes = ivLikes;
        this.ivLikesLl = ivLikesLl;
        this.ivMyChannelProfileImage = ivMyChannelProfileImage;
        this.ivMyChannelProfileImageCommentReply = ivMyChannelProfileImageCommentReply;
        this.ivMyChannelProfileImageEditComment = ivMyChannelProfileImageEditComment;
        this.ivShare = ivShare;
        this.ivShareLl = ivShareLl;
        this.llAddComment = llAddComment;
        this.llCommentReply = llCommentReply;
        this.llCommentReplyLayout = llCommentReplyLayout;
        this.llEditComment = llEditComment;
        this.llPostView = llPostView;
        this.progressBar = progressBar;
        this.recyclerPostItem = recyclerPostItem;
        this.rrDiscardEditComment = rrDiscardEditComment;
        this.rrDiscardReply = rrDiscardReply;
        this.rrInsideLayout = rrInsideLayout;
        this.mRootLayout = mRootLayout;
        this.rrProgressBarComments = rrProgressBarComments;
        this.rvPostComments = rvPostComments;
        this.title = title;
        this.toolbar = toolbar;
        this.tvChannelName = tvChannelName;
        this.tvCommentsCount = tvCommentsCount;
        this.tvDateTime = tvDateTime;
        this.tvLikesCount = tvLikesCount;
        this.tvNoComments = tvNoComments;
        this.tvPostCaption = tvPostCaption;
        this.tvPostComment = tvPostComment;
        this.tvPostCommentReply = tvPostCommentReply;
        this.tvPostEditComment = tvPostEditComment;
        this.tvPostTags = tvPostTags;
        this.tvReadMore = tvReadMore;
        this.tvShareCount = tvShareCount;
        this.tvUserName = tvUserName;
        this.view = view;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to hold, so every id is refused and the value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding for a rebind.
        return false;
    }
}

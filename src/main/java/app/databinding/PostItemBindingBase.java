/*
 * Keeps typed references to the views of a post item layout. Most views come in pairs, one ending
 * in My and one in Others, for each kind of content: caption, image, video, audio and document. A
 * subclass builds the views and passes them to the constructor in a fixed order. The constructor
 * calls ViewDataBinding's constructor first, then stores each view in a public final field.
 * setVariable and onFieldChange are answered here for a layout with no variables or observed
 * fields, and invalidateAll is routed to the abstract markDirty so the subclass's own dirty flags
 * handle it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.CustomVideoView;

/**
 * Base of {@link PostItemBinding}: the views of its layout.
 */
public abstract class PostItemBindingBase extends ViewDataBinding {
    /**
     * Fields are public and final and are set once in the constructor. Most My fields have an
     * Others counterpart of the same type, so code for one side can serve the other by changing
     * only the field.
     */
    public final CardView cvAudioMy;

    public final CardView cvAudioOthers;

    public final RelativeLayout cvAudioPlayIconMy;

    public final RelativeLayout cvAudioPlayIconOthers;

    public final CardView cvCaptionMy;

    public final CardView cvCaptionOthers;

    public final CardView cvDocumentMy;

    public final CardView cvDocumentOthers;

    public final CardView cvDotsMy;

    public final CardView cvDotsOthers;

    public final CardView cvImageMy;

    public final CardView cvImageOthers;

    public final RelativeLayout cvProfilePhotoMy;

    public final RelativeLayout cvProfilePhotoOthers;

    public final CardView cvVideoMy;

    public final CardView cvVideoOthers;

    /**
     * Each side's audio controls are an ImageView inside a RelativeLayout, plus a ProgressBar and
     * a SeekBar. This class sets no SeekBar values; that is left to callers.
     */
    public final ImageView ivAudioPlayIconMy;

    public final ImageView ivAudioPlayIconOthers;

    public final ImageView ivDocumentIconMy;

    public final ImageView ivDocumentIconOthers;

    public final ImageView ivDotsMyPost;

    public final ImageView ivDotsOthersPost;

    public final ImageView ivLikedCaptionMy;

    public final ImageView ivLikedCaptionOthers;

    public final ImageView ivPlayVideoMy;

    public final ImageView ivPlayVideoOthers;

    public final ImageView ivPostMy;

    public final ImageView ivPostOthers;

    public final ImageView ivProfileMy;

    public final ImageView ivProfileOthers;

    public final ImageView ivVideoThumbnailMy;

    public final ImageView ivVideoThumbnailOthers;

    public final LinearLayout llDate;

    public final ProgressBar pbAudioIconMy;

    /**
     * Four ProgressBars are held, one for audio and one for video on each side, and their
     * visibility is left to callers.
     */
    public final ProgressBar pbAudioIconOthers;

    public final ProgressBar pbVideoViewMy;

    public final ProgressBar pbVideoViewOthers;

    /**
     * Has no My counterpart, unlike most fields in this class.
     */
    public final RelativeLayout rlDocumentOthers;

    public final LinearLayout rlLikePostMy;

    public final LinearLayout rlLikePostOthers;

    public final RelativeLayout rlMainPostMy;

    public final RelativeLayout rlMainPostOthers;

    public final RelativeLayout rlOptionsMy;

    public final RelativeLayout rlOptionsOthers;

    public final RelativeLayout rlPostMy;

    public final RelativeLayout rlPostOthers;

    public final RelativeLayout rlProfileImageMy;

    public final RelativeLayout rlProfileImageOthers;

    public final RelativeLayout rrAudioMy;

    public final RelativeLayout rrAudioOthers;

    /**
     * The sides differ here. The Others side has rrLikeReportPostOthers with tvReportPostOthers,
     * while the My side has rrDeleteMyPost with tvDeleteMy.
     */
    public final RelativeLayout rrDeleteMyPost;

    public final RelativeLayout rrLikeReportPostOthers;

    public final SeekBar seekBarAudioMy;

    public final SeekBar seekBarAudioOthers;

    public final TextView tvAudioNameMy;

    public final TextView tvAudioNameOthers;

    public final TextView tvAudioTimeMy;

    /**
     * Uses the singular Other suffix, as do tvCaptionTimeOther, tvDocumentTimeOther,
     * tvImageTimeOther and tvVideoTimeOther, so a search for the Others suffix will miss these
     * five.
     */
    public final TextView tvAudioTimeOther;

    public final TextView tvCaptionMy;

    public final TextView tvCaptionOthers;

    public final TextView tvCaptionTimeMy;

    public final TextView tvCaptionTimeOther;

    /**
     * tvDate and llDate carry no side suffix and belong to neither side.
     */
    public final TextView tvDate;

    public final TextView tvDeleteMy;

    public final TextView tvDeletedMessageMy;

    public final TextView tvDeletedMessageOthers;

    /**
     * Has no My or Others suffix, although tvDocumentOthers sits beside it.
     */
    public final TextView tvDocumentName;

    public final TextView tvDocumentOthers;

    public final TextView tvDocumentTimeMy;

    public final TextView tvDocumentTimeOther;

    public final TextView tvImageTimeMy;

    public final TextView tvImageTimeOther;

    public final TextView tvLikePostOthers;

    public final TextView tvLikedCountMy;

    public final TextView tvLikedCountOthers;

    public final TextView tvReportPostOthers;

    public final TextView tvUserNameMy;

    public final TextView tvUserNameOthers;

    public final TextView tvVideoTimeMy;

    public final TextView tvVideoTimeOther;

    /**
     * CustomVideoView is an app type; this class only stores the two instances and calls nothing
     * on them.
     */
    public final CustomVideoView videoViewMy;

    public final CustomVideoView videoViewOthers;

    /**
     * A plain View with no My counterpart, so only View methods apply to it without a cast.
     */
    public final View viewSeparatorOthers;

    /**
     * Parameter order follows field order, and long runs share one type, such as the many
     * TextViews. Swapping two of them in the subclass call still compiles but binds views to the
     * wrong fields.
     */
    protected PostItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvAudioMy, CardView cvAudioOthers, RelativeLayout cvAudioPlayIconMy,
            RelativeLayout cvAudioPlayIconOthers, CardView cvCaptionMy, CardView cvCaptionOthers,
            CardView cvDocumentMy, CardView cvDocumentOthers, CardView cvDotsMy,
            CardView cvDotsOthers, CardView cvImageMy, CardView cvImageOthers,
            RelativeLayout cvProfilePhotoMy, RelativeLayout cvProfilePhotoOthers,
            CardView cvVideoMy, CardView cvVideoOthers, ImageView ivAudioPlayIconMy,
            ImageView ivAudioPlayIconOthers, ImageView ivDocumentIconMy,
            ImageView ivDocumentIconOthers, ImageView ivDotsMyPost, ImageView ivDotsOthersPost,
            ImageView ivLikedCaptionMy, ImageView ivLikedCaptionOthers, ImageView ivPlayVideoMy,
            ImageView ivPlayVideoOthers, ImageView ivPostMy, ImageView ivPostOthers,
            ImageView ivProfileMy, ImageView ivProfileOthers, ImageView ivVideoThumbnailMy,
            ImageView ivVideoThumbnailOthers, LinearLayout llDate, ProgressBar pbAudioIconMy,
            ProgressBar pbAudioIconOthers, ProgressBar pbVideoViewMy,
            ProgressBar pbVideoViewOthers, RelativeLayout rlDocumentOthers,
            LinearLayout rlLikePostMy, LinearLayout rlLikePostOthers, RelativeLayout rlMainPostMy,
            RelativeLayout rlMainPostOthers, RelativeLayout rlOptionsMy,
            RelativeLayout rlOptionsOthers, RelativeLayout rlPostMy, RelativeLayout rlPostOthers,
            RelativeLayout rlProfileImageMy, RelativeLayout rlProfileImageOthers,
            RelativeLayout rrAudioMy, RelativeLayout rrAudioOthers, RelativeLayout rrDeleteMyPost,
            RelativeLayout rrLikeReportPostOthers, SeekBar seekBarAudioMy,
            SeekBar seekBarAudioOthers, TextView tvAudioNameMy, TextView tvAudioNameOthers,
            TextView tvAudioTimeMy, TextView tvAudioTimeOther, TextView tvCaptionMy,
            TextView tvCaptionOthers, TextView tvCaptionTimeMy, TextView tvCaptionTimeOther,
            TextView tvDate, TextView tvDeleteMy, TextView tvDeletedMessageMy,
            TextView tvDeletedMessageOthers, TextView tvDocumentName, TextView tvDocumentOthers,
            TextView tvDocumentTimeMy, TextView tvDocumentTimeOther, TextView tvImageTimeMy,
            TextView tvImageTimeOther, TextView tvLikePostOthers, TextView tvLikedCountMy,
            TextView tvLikedCountOthers, TextView tvReportPostOthers, TextView tvUserNameMy,
            TextView tvUserNameOthers, TextView tvVideoTimeMy, TextView tvVideoTimeOther,
            CustomVideoView videoViewMy, CustomVideoView videoViewOthers,
            View viewSeparatorOthers) {
        // Runs first, as Java requires, and gives ViewDataBinding the component, root and
        // observed-field count before the fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored unchanged, so a null view stays null in its field.
        this.cvAudioMy = cvAudioMy;
        this.cvAudioOthers = cvAudioOthers;
        this.cvAudioPlayIconMy = cvAudioPlayIconMy;
        this.cvAudioPlayIconOthers = cvAudioPlayIconOthers;
        this.cvCaptionMy = cvCaptionMy;
        this.cvCaptionOthers = cvCaptionOthers;
        this.cvDocumentMy = cvDocumentMy;
        this.cvDocumentOthers = cvDocumentOthers;
        this.cvDotsMy = cvDotsMy;
        this.cvDotsOthers = cvDotsOthers;
        this.cvImageMy = cvImageMy;
        this.cvImageOthers = cvImageOthers;
        this.cvProfilePhotoMy = cvProfilePhotoMy;
        this.cvProfilePhotoOthers = cvProfilePhotoOthers;
        this.cvVideoMy = cvVideoMy;
        this.cvVideoOthers = cvVideoOthers;
        this.ivAudioPlayIconMy = ivAudioPlayIconMy;
        this.ivAudioPlayIconOthers = ivAudioPlayIconOthers;
        this.ivDocumentIconMy = ivDocumentIconMy;
        this.ivDocumentIconOthers = ivDocumentIconOthers;
        this.ivDotsMyPost = ivDotsMyPost;
        this.ivDotsOthersPost = ivDotsOthersPost;
        this.ivLikedCaptionMy = ivLikedCaptionMy;
        this.ivLikedCaptionOthers = ivLikedCaptionOthers;
        this.ivPlayVideoMy = ivPlayVideoMy;
        this.ivPlayVideoOthers = ivPlayVideoOthers;
        this.ivPostMy = ivPostMy;
        this.ivPostOthers = ivPostOthers;
        this.ivProfileMy = ivProfileMy;
        this.ivProfileOthers = ivProfileOthers;
        this.ivVideoThumbnailMy = ivVideoThumbnailMy;
        this.ivVideoThumbnailOthers = ivVideoThumbnailOthers;
        this.llDate = llDate;
        this.pbAudioIconMy = pbAudioIconMy;
        this.pbAudioIconOthers = pbAudioIconOthers;
        this.pbVideoViewMy = pbVideoViewMy;
        this.pbVideoViewOthers = pbVideoViewOthers;
        this.rlDocumentOthers = rlDocumentOthers;
        this.rlLikePostMy = rlLikePostMy;
        this.rlLikePostOthers = rlLikePostOthers;
        this.rlMainPostMy = rlMainPostMy;
        this.rlMainPostOthers = rlMainPostOthers;
        this.rlOptionsMy = rlOptionsMy;
        this.rlOptionsOthers = rlOptionsOthers;
        this.rlPostMy = rlPostMy;
        this.rlPostOthers = rlPostOthers;
        this.rlProfileImageMy = rlProfileImageMy;
        this.rlProfileImageOthers = rlProfileImageOthers;
        this.rrAudioMy = rrAudioMy;
        this.rrAudioOthers = rrAudioOthers;
        this.rrDeleteMyPost = rrDeleteMyPost;
        this.rrLikeReportPostOthers = rrLikeReportPostOthers;
        this.seekBarAudioMy = seekBarAudioMy;
        this.seekBarAudioOthers = seekBarAudioOthers;
        this.tvAudioNameMy = tvAudioNameMy;
        this.tvAudioNameOthers = tvAudioNameOthers;
        this.tvAudioTimeMy = tvAudioTimeMy;
        this.tvAudioTimeOther = tvAudioTimeOther;
        this.tvCaptionMy = tvCaptionMy;
        this.tvCaptionOthers = tvCaptionOthers;
        this.tvCaptionTimeMy = tvCaptionTimeMy;
        this.tvCaptionTimeOther = tvCaptionTimeOther;
        this.tvDate = tvDate;
        this.tvDeleteMy = tvDeleteMy;
        this.tvDeletedMessageMy = tvDeletedMessageMy;
        this.tvDeletedMessageOthers = tvDeletedMessageOthers;
        this.tvDocumentName = tvDocumentName;
        this.tvDocumentOthers = tvDocumentOthers;
        this.tvDocumentTimeMy = tvDocumentTimeMy;
        this.tvDocumentTimeOther = tvDocumentTimeOther;
        this.tvImageTimeMy = tvImageTimeMy;
        this.tvImageTimeOther = tvImageTimeOther;
        this.tvLikePostOthers = tvLikePostOthers;
        this.tvLikedCountMy = tvLikedCountMy;
        this.tvLikedCountOthers = tvLikedCountOthers;
        this.tvReportPostOthers = tvReportPostOthers;
        this.tvUserNameMy = tvUserNameMy;
        this.tvUserNameOthers = tvUserNameOthers;
        this.tvVideoTimeMy = tvVideoTimeMy;
        this.tvVideoTimeOther = tvVideoTimeOther;
        this.videoViewMy = videoViewMy;
        this.videoViewOthers = videoViewOthers;
        this.viewSeparatorOthers = viewSeparatorOthers;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused and the value is dropped, since the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // The whole effect of invalidateAll is whatever markDirty does. A subclass whose markDirty
        // neither sets a flag nor requests a rebind leaves invalidateAll with no effect.
        markDirty();
    }

    /**
     * Public, so callers can also call it directly. It is the only abstract method this class adds
     * to ViewDataBinding's own abstract ones.
     */
    public abstract void markDirty();
}

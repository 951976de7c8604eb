/*
 * Exposes the twenty-four views of a reviews screen as public final fields, each filled once by
 * the protected constructor from views that a subclass has already located. The layout has no
 * variables or observed fields, so setVariable and onFieldChange return false. invalidateAll
 * forwards to the abstract markDirty, leaving the dirty flag and the rebind request to the
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link ReviewsBindingImpl}: the views of its layout.
 */
public abstract class ReviewsBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final TextView cancelEdit;

    public final ImageView currentUserImage;

    public final TextView currentUserName;

    public final TextView currentUserReview;

    public final ImageView delete;

    public final ImageView edit;

    public final LinearLayout editReviewLayout;

    public final RatingBar editUserRate;

    /**
     * The only EditText among the fields, so getText on it returns an Editable that reflects what
     * the user typed.
     */
    public final EditText editUserReview;

    public final TextView emptyText;

    public final ImageView ivReviewUserNameEdit;

    public final RecyclerView otherReviewsList;

    public final ProgressBar progressBar;

    public final TextView rateAppText;

    public final RelativeLayout rateLayout;

    public final TextView reviewDate;

    public final TextView submitButton;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvCounterDescription;

    public final CardView userReviewLayout;

    public final LinearLayout viewReviewLayout;

    public final RatingBar viewUserRate;

    /**
     * Parameters run in alphabetical order of the field names. Runs of one type, such as
     * reviewDate, submitButton and title (three TextViews) or currentUserName and
     * currentUserReview, mean a swapped argument still compiles but binds the wrong view, so a
     * subclass must pass views in exactly this order.
     */
    protected ReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, TextView cancelEdit, ImageView currentUserImage,
            TextView currentUserName, TextView currentUserReview, ImageView delete, ImageView edit,
            LinearLayout editReviewLayout, RatingBar editUserRate, EditText editUserReview,
            TextView emptyText, ImageView ivReviewUserNameEdit, RecyclerView otherReviewsList,
            ProgressBar progressBar, TextView rateAppText, RelativeLayout rateLayout,
            TextView reviewDate, TextView submitButton, TextView title, Toolbar toolbar,
            TextView tvCounterDescription, CardView userReviewLayout,
            LinearLayout viewReviewLayout, RatingBar viewUserRate) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned exactly once; leaving one out fails to compile.
        this.adView = adView;
        this.cancelEdit = cancelEdit;
        this.currentUserImage = currentUserImage;
        this.currentUserName = currentUserName;
        this.currentUserReview = currentUserReview;
        this.delete = delete;
        this.edit = edit;
        this.editReviewLayout = editReviewLayout;
        this.editUserRate = editUserRate;
        this.editUserReview = editUserReview;
        this.emptyText = emptyText;
        this.ivReviewUserNameEdit = ivReviewUserNameEdit;
        this.otherReviewsList = otherReviewsList;
        this.progressBar = progressBar;
        this.rateAppText = rateAppText;
        this.rateLayout = rateLayout;
        this.reviewDate = reviewDate;
        this.submitButton = submitButton;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCounterDescription = tvCounterDescription;
        this.userReviewLayout = userReviewLayout;
        this.viewReviewLayout = viewReviewLayout;
        this.viewUserRate = viewUserRate;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable set on this binding is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no change to an observed object ever schedules a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Lets callers of the shared invalidateAll mark this binding dirty; the subclass's
        // markDirty holds the flag and requests the rebind.
        markDirty();
    }

    public abstract void markDirty();
}

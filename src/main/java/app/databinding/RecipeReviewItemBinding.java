/*
 * Holds twelve views of the one_item_recipe_review layout, among them a RatingBar and two
 * separator views, as public final fields set by the protected constructor that a concrete
 * subclass calls. Callers obtain it from inflate: the three-argument overload passes a null
 * component to the four-argument one, which inflates the layout through
 * ViewDataBinding.inflateInternal and returns the binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

/**
 * Being abstract, it is only created by inflate or by a subclass constructor.
 */
public abstract class RecipeReviewItemBinding extends ViewDataBinding {
    
    /**
     * container and actionsLayout are both LinearLayout; the constructor's parameter order, not
     * the type, decides which view lands in which field.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView commentText;
    /**
     * separatorTop and separatorBottom are typed as plain View, so only View methods are available
     * on them without a cast.
     */
    @NonNull
    public final View separatorTop;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final View separatorBottom;
    
    /**
     * Twelve views are stored in parameter order and never reassigned.
     */
    protected RecipeReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, ImageView imageView, CardView cardView, TextView nameText,
        RelativeLayout layout, ImageView avatarImage, TextView dateText, RatingBar ratingBar,
        TextView commentText, View separatorTop, LinearLayout actionsLayout,
        View separatorBottom) {
        // _localFieldCount is the number of observable fields the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.cardView = cardView;
        this.nameText = nameText;
        this.layout = layout;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
        this.ratingBar = ratingBar;
        this.commentText = commentText;
        this.separatorTop = separatorTop;
        this.actionsLayout = actionsLayout;
        this.separatorBottom = separatorBottom;
    }

    @NonNull
    public static RecipeReviewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but no component is passed on
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With component null, the four-argument overload alone decides layout and result type.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RecipeReviewItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding class comes from R.layout.one_item_recipe_review. Any other type makes the
        // call throw ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_recipe_review,
            root, attachToRoot, component);
    }
}

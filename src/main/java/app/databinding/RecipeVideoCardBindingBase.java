/*
 * Declares the fourteen views of a recipe card as public final fields and takes them all in one
 * protected constructor, so a subclass that has mapped the layout supplies every view when it is
 * built. The layout has no variables and no observed fields, so setVariable and onFieldChange
 * always answer false. invalidateAll only forwards to the abstract markDirty, which leaves both
 * the dirty-flag storage and the rebind request to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link RecipeVideoCardBinding}: the views of its layout.
 */
public abstract class RecipeVideoCardBindingBase extends ViewDataBinding {
    /**
     * The card at the root; RecipeVideoCardBinding clears its plain tag right after this
     * constructor returns.
     */
    public final CardView rootCard;

    public final ImageView edubank;

    public final TextView edubankCounter;

    public final LinearLayout edubankLayout;

    public final ImageView ivCalorie;

    public final ImageView ivTime;

    public final RelativeLayout layoutRecipeDetail;

    public final RelativeLayout layoutRecipeImage;

    public final RelativeLayout llDetailBottom;

    public final TextView name;

    public final ImageView recipeImage;

    /**
     * Typed VideoView, so the view passed here must be a VideoView and not an ImageView like
     * recipeImage.
     */
    public final VideoView recipeVideo;

    public final TextView tvCalorie;

    public final TextView tvTime;

    /**
     * Parameter order, not field order, decides which view lands in which field. ivCalorie and
     * ivTime are adjacent ImageViews, and layoutRecipeDetail, layoutRecipeImage and llDetailBottom
     * are adjacent RelativeLayouts, so a swap there compiles and binds the wrong view.
     */
    protected RecipeVideoCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CardView rootCard, ImageView edubank, TextView edubankCounter,
            LinearLayout edubankLayout, ImageView ivCalorie, ImageView ivTime,
            RelativeLayout layoutRecipeDetail, RelativeLayout layoutRecipeImage,
            RelativeLayout llDetailBottom, TextView name, ImageView recipeImage,
            VideoView recipeVideo, TextView tvCalorie, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.edubank = edubank;
        this.edubankCounter = edubankCounter;
        this.edubankLayout = edubankLayout;
        this.ivCalorie = ivCalorie;
        this.ivTime = ivTime;
        this.layoutRecipeDetail = layoutRecipeDetail;
        this.layoutRecipeImage = layoutRecipeImage;
        this.llDetailBottom = llDetailBottom;
        this.name = name;
        this.recipeImage = recipeImage;
        this.recipeVideo = recipeVideo;
        this.tvCalorie = tvCalorie;
        this.tvTime = tvTime;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means a change in an observed object never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Delegates so that both invalidateAll and a direct markDirty call set the subclass's flag
        // the same way.
        markDirty();
    }

    public abstract void markDirty();
}

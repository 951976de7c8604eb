/*
 * Exposes the views of a recipe list item as public final fields and inflates
 * R.layout.one_item_recipe_list_new into this type. A subclass supplies the views through the
 * protected constructor and must implement markDirty(), to which invalidateAll() hands off. The
 * layout accepts no variables and reacts to no field changes, so a rebind happens only through the
 * subclass's own invalidation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.chinese.R;

/**
 * Abstract; a concrete subclass must supply markDirty() as well as the views.
 */
public abstract class RecipeListItemBinding extends ViewDataBinding {

    /**
     * Every field is final and assigned once in the constructor from the parameter of the same
     * name; no argument is checked for null.
     */
    public final ImageView bookmarkIcon;
    public final ImageView likeIcon;
    public final ImageView shareIcon;
    public final ImageView badgeIcon;
    public final LinearLayout ratingLayout;
    public final LinearLayout infoLayout;
    public final RelativeLayout headerLayout;
    public final ImageView favoriteIcon;
    public final ImageView menuIcon;
    public final RelativeLayout contentLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final LinearLayout tagLayout;
    public final TextView nameText;
    public final RelativeLayout footerLayout;
    public final ImageView stepIcon;
    public final LinearLayout stepThreeLayout;
    public final LinearLayout stepTwoLayout;
    public final LinearLayout stepLayout;
    public final RelativeLayout overlayLayout;
    public final LinearLayout actionLayout;
    public final TextView durationText;
    public final RelativeLayout thumbnailLayout;
    public final ImageView imageView;
    public final CardView cardContainer;

    /**
     * The 27 view parameters come in a different order than the fields are declared. Many share a
     * type (nine ImageViews, seven LinearLayouts, five TextViews), so a misordered call still
     * compiles and silently binds the wrong views.
     */
    protected RecipeListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView badgeIcon, ImageView shareIcon, ImageView likeIcon, LinearLayout ratingLayout, LinearLayout infoLayout, ImageView bookmarkIcon, CardView cardContainer, TextView nameText, LinearLayout tagLayout, RelativeLayout thumbnailLayout, ImageView imageView, TextView durationText, RelativeLayout contentLayout, RelativeLayout headerLayout, ImageView favoriteIcon, ImageView menuIcon, LinearLayout stepLayout, LinearLayout stepTwoLayout, LinearLayout stepThreeLayout, RelativeLayout overlayLayout, LinearLayout actionLayout, RelativeLayout footerLayout, ImageView stepIcon, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText) {
        // localFieldCount is passed on unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.badgeIcon = badgeIcon;
        this.shareIcon = shareIcon;
        this.likeIcon = likeIcon;
        this.ratingLayout = ratingLayout;
        this.infoLayout = infoLayout;
        this.bookmarkIcon = bookmarkIcon;
        this.cardContainer = cardContainer;
        this.nameText = nameText;
        this.tagLayout = tagLayout;
        this.thumbnailLayout = thumbnailLayout;
        this.imageView = imageView;
        this.durationText = durationText;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.favoriteIcon = favoriteIcon;
        this.menuIcon = menuIcon;
        this.stepLayout = stepLayout;
        this.stepTwoLayout = stepTwoLayout;
        this.stepThreeLayout = stepThreeLayout;
        this.overlayLayout = overlayLayout;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.stepIcon = stepIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }

    /**
     * Runs DataBindingUtil.getDefaultComponent() before delegating with a null component.
     */
    public static RecipeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RecipeListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the layout does not produce this binding type.
        return inflateInternal(inflater, R.layout.one_item_recipe_list_new, root, attachToRoot, component);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports, for every variable id, that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field means no observed field change triggers a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * invalidateAll() does nothing but call this method, so whatever invalidation happens is
     * decided by the subclass.
     */
    public abstract void markDirty();
}

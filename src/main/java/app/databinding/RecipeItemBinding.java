/*
 * Keeps the views of a recipe card layout as public final fields, so callers reach them without a
 * lookup by id. A subclass maps the layout's views and passes them to the protected constructor,
 * which stores each one once. The layout declares no variables or observed fields, so setVariable
 * and onFieldChange both return false and nothing in this class marks the binding dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link RecipeItemBindingImpl}: the views of its layout.
 */
public abstract class RecipeItemBinding extends ViewDataBinding {
    public final CardView rootCard;

    public final LinearLayout detail;

    public final ImageView ivCalorie;

    public final ImageView ivTime;

    public final ImageView recipeImage;

    public final TextView recipeName;

    public final TextView tvCalorie;

    public final TextView tvTime;

    /**
     * Views are matched by position. ivCalorie, ivTime and recipeImage are adjacent ImageView
     * parameters, and recipeName, tvCalorie and tvTime are adjacent TextView parameters, so
     * swapping two of them compiles but wires a field to the wrong view.
     */
    protected RecipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView rootCard, LinearLayout detail, ImageView ivCalorie, ImageView ivTime,
            ImageView recipeImage, TextView recipeName, TextView tvCalorie, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootCard = rootCard;
        this.detail = detail;
        this.ivCalorie = ivCalorie;
        this.ivTime = ivTime;
        this.recipeImage = recipeImage;
        this.recipeName = recipeName;
        this.tvCalorie = tvCalorie;
        this.tvTime = tvTime;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change in an observed object ever asks for a rebind.
        return false;
    }
}

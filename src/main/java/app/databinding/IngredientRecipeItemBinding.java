/*
 * Declares the binding type for a recipe detail ingredient row: nine public view references fixed
 * at construction and static factories that inflate one_item_ingredient_recipe_detail. The
 * factories route through ViewDataBinding's five-argument inflateInternal, which builds the
 * concrete binding for that layout. With no variables and no observed fields, the binding accepts
 * no variable and schedules no rebind from field changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class IngredientRecipeItemBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final ImageView ivArrow;
    public final TextView tvSubtitle;
    public final TextView tvValue;
    public final View divider;
    public final LinearLayout container;
    public final ImageView ivLeft;
    public final ImageView ivRight;

    /**
     * localFieldCount goes straight to ViewDataBinding; the view fields are final, so they cannot
     * be reassigned after this runs.
     */
    protected IngredientRecipeItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvTitle, ImageView ivArrow, TextView tvSubtitle, TextView tvValue, View divider, LinearLayout container, ImageView ivLeft, ImageView ivRight) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.ivArrow = ivArrow;
        this.tvSubtitle = tvSubtitle;
        this.tvValue = tvValue;
        this.divider = divider;
        this.container = container;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    public static IngredientRecipeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is looked up, but inflation runs without one
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Passing null means this path never carries a component; to supply one, call the
        // four-argument inflateInternal.
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    public static IngredientRecipeItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If the inflated binding is not of this type, this throws ClassCastException.
        return inflateInternal(inflater, R.layout.one_item_ingredient_recipe_detail, root, attachToRoot, bindingComponent);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller the variableId was not consumed, whatever its value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False reports that nothing changed, so no rebind is requested from here.
        return false;
    }
}

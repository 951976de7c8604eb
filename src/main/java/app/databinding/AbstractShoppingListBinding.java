/*
 * Holds the shopping list screen's views as public final fields, so callers reach each view
 * directly. A subclass looks the views up and passes them to the constructor. The constructor
 * first hands the binding component, root and observable count to ViewDataBinding, then stores
 * each view in its field. The layout binds no variables and observes nothing, so setVariable and
 * onFieldChange always return false. invalidateAll only forwards to markDirty, which leaves the
 * dirty flag and the rebind request to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link ShoppingListBinding}: the views of its layout.
 */
public abstract class AbstractShoppingListBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final ExpandableListView expandableShoppingList;

    public final LinearLayout llByIngredients;

    public final LinearLayout llByRecipe;

    public final RelativeLayout rootLayout;

    public final LinearLayout navigationLayout;

    public final ImageView noItems;

    public final RelativeLayout noItemsLayout;

    public final TextView noItemsTextView;

    public final ProgressBar pbShoppingList;

    public final RelativeLayout rrAsRequired;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvAsRequired;

    public final TextView tvByIngredients;

    public final TextView tvByRecipe;

    public final View viewByIngredients;

    public final View viewByRecipe;

    /**
     * Each view is stored exactly as passed, with no null check. Because the fields are final, a
     * null argument leaves its field null for the life of the binding.
     */
    protected AbstractShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ExpandableListView expandableShoppingList,
            LinearLayout llByIngredients, LinearLayout llByRecipe, RelativeLayout rootLayout,
            LinearLayout navigationLayout, ImageView noItems, RelativeLayout noItemsLayout,
            TextView noItemsTextView, ProgressBar pbShoppingList, RelativeLayout rrAsRequired,
            TextView title, Toolbar toolbar, TextView tvAsRequired, TextView tvByIngredients,
            TextView tvByRecipe, View viewByIngredients, View viewByRecipe) {
        // Java requires the super call first. _localFieldCount tells ViewDataBinding how many
        // observable fields to track, and 0 means none.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.expandableShoppingList = expandableShoppingList;
        this.llByIngredients = llByIngredients;
        this.llByRecipe = llByRecipe;
        this.rootLayout = rootLayout;
        this.navigationLayout = navigationLayout;
        this.noItems = noItems;
        this.noItemsLayout = noItemsLayout;
        this.noItemsTextView = noItemsTextView;
        this.pbShoppingList = pbShoppingList;
        this.rrAsRequired = rrAsRequired;
        this.title = title;
        this.toolbar = toolbar;
        this.tvAsRequired = tvAsRequired;
        this.tvByIngredients = tvByIngredients;
        this.tvByRecipe = tvByRecipe;
        this.viewByIngredients = viewByIngredients;
        this.viewByRecipe = viewByRecipe;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false means a change to an observed field never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * This method is the only work invalidateAll does. ActivityNutritionValuesBindingImpl's
     * version, for example, sets its flag to 1 and calls requestRebind.
     */
    public abstract void markDirty();
}

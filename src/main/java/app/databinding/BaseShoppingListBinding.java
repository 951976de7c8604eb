/*
 * Holds eight views of a shopping list layout as final public fields and answers the variable and
 * field-change hooks for a layout with no variables. It does not implement invalidateAll, so the
 * subclass must supply it along with hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link ShoppingListBindingImpl}: the views of its layout.
 */
public abstract class BaseShoppingListBinding extends ViewDataBinding {
    /**
     * An ExpandableListView, so its rows come from an ExpandableListAdapter that callers set.
     */
    public final ExpandableListView expandableShoppingList;

    public final RelativeLayout rootLayout;

    public final ImageView noItems;

    public final RelativeLayout noItemsLayout;

    public final TextView noItemsTextView;

    public final ProgressBar pbShoppingList;

    public final RelativeLayout rrAsRequired;

    public final TextView tvAsRequired;

    /**
     * Stores every view as given; none is checked for null.
     */
    protected BaseShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExpandableListView expandableShoppingList, RelativeLayout rootLayout,
            ImageView noItems, RelativeLayout noItemsLayout, TextView noItemsTextView,
            ProgressBar pbShoppingList, RelativeLayout rrAsRequired, TextView tvAsRequired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableShoppingList = expandableShoppingList;
        this.rootLayout = rootLayout;
        this.noItems = noItems;
        this.noItemsLayout = noItemsLayout;
        this.noItemsTextView = noItemsTextView;
        this.pbShoppingList = pbShoppingList;
        this.rrAsRequired = rrAsRequired;
        this.tvAsRequired = tvAsRequired;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field triggers a rebind.
        return false;
    }
}

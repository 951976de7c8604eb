/*
 * Keeps typed references to the views of the plan list layout. It answers the variable and
 * field-change calls for a layout that declares none, and leaves the rebinding methods to a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link PlanListBinding}: the views of its layout.
 */
public abstract class PlanListBaseBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final ImageView noItems;

    public final RelativeLayout noItemsLayout;

    public final TextView noItemsTextView;

    public final RecyclerView planListView;

    public final TextView title;

    public final TextView title1;

    public final Toolbar toolbar;

    /**
     * Stores each view unchanged after ViewDataBinding receives the component, root and
     * observed-field count. Swapping the two TextView arguments would still compile but bind title
     * and title1 the wrong way round.
     */
    protected PlanListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageView noItems, RelativeLayout noItemsLayout,
            TextView noItemsTextView, RecyclerView planListView, TextView title, TextView title1,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.noItems = noItems;
        this.noItemsLayout = noItemsLayout;
        this.noItemsTextView = noItemsTextView;
        this.planListView = planListView;
        this.title = title;
        this.title1 = title1;
        this.toolbar = toolbar;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }
}

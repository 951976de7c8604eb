/*
 * Exposes the views of the category list layout that CategoryListBinding fills in as public final
 * fields. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then stores the nine views. With no variables and no observed fields,
 * setVariable and onFieldChange always return false, and invalidateAll defers to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link CategoryListBinding}: the views of its layout.
 */
public abstract class AbstractCategoryListBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final RelativeLayout dataLayout;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * type1List and type2List are separate RecyclerViews, each needing its own adapter and layout
     * manager before it shows rows.
     */
    public final RecyclerView type1List;

    public final TextView type1Text;

    public final RecyclerView type2List;

    public final TextView type2Text;

    public final LinearLayout yogaTopBg;

    /**
     * Stores each argument unchanged; three LinearLayout-or-TextView pairs share types, so
     * argument order in the subclass call must follow the field order.
     */
    protected AbstractCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RelativeLayout dataLayout, TextView title, Toolbar toolbar,
            RecyclerView type1List, TextView type1Text, RecyclerView type2List, TextView type2Text,
            LinearLayout yogaTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.dataLayout = dataLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.type1List = type1List;
        this.type1Text = type1Text;
        this.type2List = type2List;
        this.type2Text = type2Text;
        this.yogaTopBg = yogaTopBg;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id and value.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind after a field change.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // Same effect as calling markDirty directly.
        markDirty();
    }

    public abstract void markDirty();
}

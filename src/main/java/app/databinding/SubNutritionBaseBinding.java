/*
 * Keeps a root RelativeLayout, two TextViews and a plain View of one bound layout in final fields
 * set once by the constructor. No variables or observed fields are wired, so setVariable and
 * onFieldChange always refuse. invalidateAll hands work to the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link SubNutritionBinding}: the views of its layout.
 */
public abstract class SubNutritionBaseBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;

    public final TextView subNutritionName;

    public final TextView subNutritionValue;

    public final View view;

    protected SubNutritionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout, TextView subNutritionName, TextView subNutritionValue,
            View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.subNutritionName = subNutritionName;
        this.subNutritionValue = subNutritionValue;
        this.view = view;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change reported for any localFieldId never asks ViewDataBinding
        // to schedule a rebind of these views.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}

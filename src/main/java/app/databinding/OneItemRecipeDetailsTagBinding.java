/*
 * Wraps the one_item_recipe_details_tag layout, holding its card, icon and two text views as
 * public final fields. Its static inflate methods return a binding for that layout. The class is
 * abstract, so the returned object is always a subclass, which passes the four views to the
 * protected constructor. With no variables or observed fields, setVariable and onFieldChange
 * refuse everything, and invalidateAll just forwards to invalidateBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class OneItemRecipeDetailsTagBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView tagIcon;
    public final TextView tagName;
    public final TextView tagCount;

    /**
     * tagName and tagCount are both TextViews, so a subclass that passes them in swapped order
     * still compiles but fills the wrong field with each view.
     */
    protected OneItemRecipeDetailsTagBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, ImageView tagIcon, TextView tagName, TextView tagCount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.tagIcon = tagIcon;
        this.tagName = tagName;
        this.tagCount = tagCount;
    }

    public static OneItemRecipeDetailsTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This calls DataBindingUtil.getDefaultComponent(), then reuses the four-argument form with
        // a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    public static OneItemRecipeDetailsTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // inflateInternal must return this type or a subclass.
        return ViewDataBinding.inflateInternal(inflater, R.layout.one_item_recipe_details_tag, parent, attachToParent, bindingComponent);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        invalidateBinding();
    }

    /**
     * Each subclass decides what invalidation resets.
     */
    public abstract void invalidateBinding();
}

/*
 * Exposes the four views of the home_diet_tile_item layout as public final fields and provides the
 * static inflate entry points for that layout. The class is abstract, so inflateInternal must
 * return a subclass, which hands the views to the protected constructor. There are no variables or
 * observable fields, so setVariable and onFieldChange always return false, and invalidateAll
 * simply defers to invalidateBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.chinese.R;

public abstract class HomeDietTileItemBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final ImageView tileIcon;
    public final TextView tileLabel;

    /**
     * Each view parameter has a different widget type, so the compiler rejects arguments passed in
     * the wrong order. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected HomeDietTileItemBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout rootLayout, LinearLayout contentLayout, ImageView tileIcon, TextView tileLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.tileIcon = tileIcon;
        this.tileLabel = tileLabel;
    }

    public static HomeDietTileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This runs DataBindingUtil.getDefaultComponent() before delegating with a null binding
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    public static HomeDietTileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // This fails with ClassCastException if inflateInternal returns a binding of another type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_diet_tile_item, parent, attachToParent, bindingComponent);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never requests a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        invalidateBinding();
    }

    /**
     * Concrete subclasses define what invalidation resets.
     */
    public abstract void invalidateBinding();
}

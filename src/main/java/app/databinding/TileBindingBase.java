/*
 * Keeps the three views of a tile layout, a RelativeLayout, an ImageView and a TextView, as final
 * fields set once at construction. With no variables or observed fields, setVariable and
 * onFieldChange always return false; invalidateAll delegates to markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link TileBinding}: the views of its layout.
 */
public abstract class TileBindingBase extends ViewDataBinding {
    public final RelativeLayout mainLayout;

    public final ImageView tileImage;

    public final TextView tileText;

    protected TileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout mainLayout, ImageView tileImage, TextView tileText) {
        // Called before the field assignments as Java requires; the root view and field count go
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.tileImage = tileImage;
        this.tileText = tileText;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}

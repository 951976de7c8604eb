/*
 * Abstract binding that holds five views of a name-and-image layout, assigned once by the
 * protected constructor in field order. The layout has no variables or observed fields, so
 * setVariable rejects every id, onFieldChange reports nothing, and invalidateAll only forwards to
 * the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link NameImageBinding}: the views of its layout.
 */
public abstract class NameImageBindingBase extends ViewDataBinding {
    public final ImageView image;

    public final RelativeLayout imageLl;

    public final RelativeLayout rootLayout;

    public final TextView name;

    public final RelativeLayout nameLl;

    /**
     * Three of the five parameters are RelativeLayouts, so swapping imageLl, rootLayout or nameLl
     * at a call site compiles but binds the wrong view.
     */
    protected NameImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, RelativeLayout imageLl, RelativeLayout rootLayout, TextView name,
            RelativeLayout nameLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageLl = imageLl;
        this.rootLayout = rootLayout;
        this.name = name;
        this.nameLl = nameLl;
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

/*
 * Holds the two views of an image display layout, a TouchImageView and a RelativeLayout, and
 * answers the data binding hooks for a layout with no variables. invalidateAll defers to the
 * subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.widget.TouchImageView;

/**
 * Base of {@link ImageDisplayBinding}: the views of its layout.
 */
public abstract class BaseImageDisplayBinding extends ViewDataBinding {
    public final TouchImageView imgDisplay;

    public final RelativeLayout rootLayout;

    /**
     * Both views are stored as given, with no null check.
     */
    protected BaseImageDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TouchImageView imgDisplay, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDisplay = imgDisplay;
        this.rootLayout = rootLayout;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes never request a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}

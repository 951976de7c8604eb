/*
 * Holds an ImageView and a TextView of a small bound layout in final fields set by the
 * constructor. Nothing is bound, so setVariable and onFieldChange always return false, and
 * invalidateAll calls markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link TextCrossBinding}: the views of its layout.
 */
public abstract class TextCrossBindingBase extends ViewDataBinding {
    public final ImageView crossButton;

    public final TextView text;

    protected TextCrossBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView crossButton, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crossButton = crossButton;
        this.text = text;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable offered is dropped: false tells the caller the variableId was not accepted.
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

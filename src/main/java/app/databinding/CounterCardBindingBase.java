/*
 * Keeps final references to the three views of a counter card, stored once by a subclass through
 * the protected constructor. setVariable and onFieldChange always return false, and invalidateAll
 * forwards to markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link CounterCardBinding}: the views of its layout.
 */
public abstract class CounterCardBindingBase extends ViewDataBinding {
    public final TextView counter;

    public final ImageView image;

    public final TextView value;

    /**
     * counter and value are both TextViews, so swapping their arguments compiles but binds the
     * wrong text.
     */
    protected CounterCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView counter, ImageView image, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counter = counter;
        this.image = image;
        this.value = value;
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

    /**
     * The subclass's whole response to invalidateAll.
     */
    public abstract void markDirty();
}

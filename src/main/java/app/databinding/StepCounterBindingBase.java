/*
 * Holds the views of one layout as typed public fields for Android data binding. A subclass looks
 * up the views and passes them to the constructor, which stores each one once in a final field.
 * The layout has no variables or observed fields, so setVariable and onFieldChange always return
 * false. invalidateAll only forwards to the abstract markDirty hook.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link StepCounterBinding}: the views of its layout.
 */
public abstract class StepCounterBindingBase extends ViewDataBinding {
    public final TextView averagePaceTextView;

    public final Button endButton;

    public final TextView numberOfStepTextView;

    public final Button startButton;

    public final TextView totalDistanceTextView;

    protected StepCounterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView averagePaceTextView, Button endButton, TextView numberOfStepTextView,
            Button startButton, TextView totalDistanceTextView) {
        // The super call must run first: ViewDataBinding keeps the root view and binding
        // component, and uses _localFieldCount to size its table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.averagePaceTextView = averagePaceTextView;
        this.endButton = endButton;
        this.numberOfStepTextView = numberOfStepTextView;
        this.startButton = startButton;
        this.totalDistanceTextView = totalDistanceTextView;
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

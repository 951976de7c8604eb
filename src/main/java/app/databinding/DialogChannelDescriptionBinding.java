/*
 * Keeps final references to the views of a channel description dialog, passed in once by a
 * subclass through the protected constructor. setVariable and onFieldChange always return false
 * because there are no variables or observed fields, and invalidateAll forwards to markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link DialogChannelDescriptionBindingImpl}: the views of its layout.
 */
public abstract class DialogChannelDescriptionBinding extends ViewDataBinding {
    /**
     * cancelEdit and submit are TextViews, not Buttons, so they are clicked as plain views.
     */
    public final TextView cancelEdit;

    public final CardView cardLayout;

    public final EditText description;

    public final LinearLayout mainLayout;

    public final TextView submit;

    public final TextView tvChannelName;

    public final TextView tvCounter;

    /**
     * Four TextViews (cancelEdit, submit, tvChannelName, tvCounter) are matched by position only;
     * swapping any two compiles but binds the wrong view to each field.
     */
    protected DialogChannelDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelEdit, CardView cardLayout, EditText description,
            LinearLayout mainLayout, TextView submit, TextView tvChannelName, TextView tvCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelEdit = cancelEdit;
        this.cardLayout = cardLayout;
        this.description = description;
        this.mainLayout = mainLayout;
        this.submit = submit;
        this.tvChannelName = tvChannelName;
        this.tvCounter = tvCounter;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No field change ever requests a rebind.
     */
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

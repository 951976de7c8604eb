/*
 * Holds a dialog's close icon, root layout, list and title as final fields set once by the
 * protected constructor. With no variables, it refuses every setVariable and ignores field
 * changes. invalidateAll hands off to the abstract markDirty, so the subclass keeps the dirty
 * state and asks for the rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of {@link RecyclerDialogBinding}: the views of its layout.
 */
public abstract class RecyclerDialogBindingBase extends ViewDataBinding {
    public final ImageView close;

    public final RelativeLayout rootLayout;

    public final RecyclerView recyclerView;

    public final TextView title;

    /**
     * Views arrive in the order close, rootLayout, recyclerView, title; their types all differ, so
     * a swapped argument fails to compile.
     */
    protected RecyclerDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView close, RelativeLayout rootLayout, RecyclerView recyclerView,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * False here means no observed field ever schedules a rebind.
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

    public abstract void markDirty();
}

/*
 * Abstract binding that holds seven views of a name input layout: two TextViews named btnLater and
 * btnSubmit, an EditText, a message TextView, a Material TextInputLayout, a root RelativeLayout
 * and a ProgressBar. The constructor assigns each field once. The layout declares no variables, so
 * setVariable rejects every id and invalidateAll only forwards to the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of {@link NameInputBinding}: the views of its layout.
 */
public abstract class NameInputBindingBase extends ViewDataBinding {
    public final TextView btnLater;

    public final TextView btnSubmit;

    public final EditText editName;

    public final TextView linkMsg;

    public final TextInputLayout llName;

    public final RelativeLayout nameInputRootLayout;

    public final ProgressBar progress;

    /**
     * The first four parameters are TextView, TextView, EditText, TextView, so swapping btnLater,
     * btnSubmit or linkMsg at a call site compiles but binds the wrong view.
     */
    protected NameInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnLater, TextView btnSubmit, EditText editName, TextView linkMsg,
            TextInputLayout llName, RelativeLayout nameInputRootLayout, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnSubmit = btnSubmit;
        this.editName = editName;
        this.linkMsg = linkMsg;
        this.llName = llName;
        this.nameInputRootLayout = nameInputRootLayout;
        this.progress = progress;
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

/*
 * Keeps one public final reference per view of the login link layout, each assigned once by the
 * constructor in parameter order. It binds no data, so setVariable and onFieldChange always return
 * false. invalidateAll forwards to the abstract markDirtyAndRebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of {@link LoginLinkBinding}: the views of its layout.
 */
public abstract class LoginLinkBindingBase extends ViewDataBinding {
    public final TextView btnLater;

    public final Button btnOkLink;

    public final EditText editEmail;

    public final EditText editName;

    /**
     * A Material TextInputEditText, while editEmail and editName are plain EditText; all three
     * return their text through getText.
     */
    public final TextInputEditText editPassword;

    public final TextView linkMsg;

    public final TextView linkTitle;

    /**
     * The three TextInputLayout fields are objects separate from the edit fields, so setError on a
     * layout and setText on an edit field act on different views.
     */
    public final TextInputLayout llEmail;

    public final TextInputLayout llName;

    public final TextInputLayout llPassword;

    public final TextView loginIssue;

    public final RelativeLayout mainParentLayout;

    public final ProgressBar progress;

    /**
     * Three TextInputLayout parameters and several TextView parameters sit side by side, so the
     * caller's order must match exactly or views get swapped without a compile error.
     */
    protected LoginLinkBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnLater, Button btnOkLink, EditText editEmail, EditText editName,
            TextInputEditText editPassword, TextView linkMsg, TextView linkTitle,
            TextInputLayout llEmail, TextInputLayout llName, TextInputLayout llPassword,
            TextView loginIssue, RelativeLayout mainParentLayout, ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnOkLink = btnOkLink;
        this.editEmail = editEmail;
        this.editName = editName;
        this.editPassword = editPassword;
        this.linkMsg = linkMsg;
        this.linkTitle = linkTitle;
        this.llEmail = llEmail;
        this.llName = llName;
        this.llPassword = llPassword;
        this.loginIssue = loginIssue;
        this.mainParentLayout = mainParentLayout;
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
        markDirtyAndRebind();
    }

    /**
     * invalidateAll relies on this method alone, so any state it does not mark and any rebind it
     * does not request never happen.
     */
    public abstract void markDirtyAndRebind();
}

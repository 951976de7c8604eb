/*
 * Keeps one public final reference per view of the issue dialog layout, each assigned once by the
 * constructor in parameter order. No data is bound, so setVariable and onFieldChange always return
 * false, and invalidateAll is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of {@link IssueDialogBinding}: the views of its layout.
 */
public abstract class IssueDialogBaseBinding extends ViewDataBinding {
    public final TextView btnLater;

    public final Button btnOkLink;

    /**
     * A plain EditText, while llEmail is a Material TextInputLayout; the entered text is read from
     * editEmail.
     */
    public final EditText editEmail;

    public final TextView issueMsg;

    public final TextView issueTitle;

    public final TextInputLayout llEmail;

    public final RelativeLayout mRootLayout;

    public final ProgressBar progress;

    /**
     * issueMsg and issueTitle are both TextView, so swapping them in the caller compiles but puts
     * each text in the other's view.
     */
    protected IssueDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnLater, Button btnOkLink, EditText editEmail, TextView issueMsg,
            TextView issueTitle, TextInputLayout llEmail, RelativeLayout mRootLayout,
            ProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnOkLink = btnOkLink;
        this.editEmail = editEmail;
        this.issueMsg = issueMsg;
        this.issueTitle = issueTitle;
        this.llEmail = llEmail;
        this.mRootLayout = mRootLayout;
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
}

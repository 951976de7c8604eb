/*
 * Holds the views of an account screen: three buttons, user image and text fields, and a privacy
 * row. The constructor stores each view once in a final field; callers read them to set text and
 * attach click handlers. As nothing is bound, setVariable and onFieldChange always return false.
 * invalidateAll delegates to the abstract invalidateBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link UserAccountBinding}: the views of its layout.
 */
public abstract class UserAccountBaseBinding extends ViewDataBinding {
    /**
     * btnCancel, btnDeleteAccount and btnLogout are all Buttons, so each must be passed in its own
     * parameter slot.
     */
    public final Button btnCancel;

    public final Button btnDeleteAccount;

    public final Button btnLogout;

    public final ImageView ivUserAppPrivacy;

    public final ImageView ivUserImage;

    public final RelativeLayout rootLayout;

    public final RelativeLayout rlUserAppPrivacy;

    public final RelativeLayout rlUserInfo;

    public final TextView userAppPrivacy;

    public final TextView userEmail;

    public final TextView userName;

    protected UserAccountBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnDeleteAccount, Button btnLogout,
            ImageView ivUserAppPrivacy, ImageView ivUserImage, RelativeLayout rootLayout,
            RelativeLayout rlUserAppPrivacy, RelativeLayout rlUserInfo, TextView userAppPrivacy,
            TextView userEmail, TextView userName) {
        // Three TextViews, three RelativeLayouts and two ImageViews share types, so a swapped
        // argument of the same type compiles and binds the wrong view.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnLogout = btnLogout;
        this.ivUserAppPrivacy = ivUserAppPrivacy;
        this.ivUserImage = ivUserImage;
        this.rootLayout = rootLayout;
        this.rlUserAppPrivacy = rlUserAppPrivacy;
        this.rlUserInfo = rlUserInfo;
        this.userAppPrivacy = userAppPrivacy;
        this.userEmail = userEmail;
        this.userName = userName;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is ever reported as changed, so this class itself never asks for a
        // rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // No work happens here beyond the call; the subclass decides what invalidateBinding does.
        invalidateBinding();
    }

    public abstract void invalidateBinding();
}

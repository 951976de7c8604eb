/*
 * Exposes the views of a community creation form as final fields, set once by a subclass through
 * the protected constructor after ViewDataBinding takes the binding component, root and observed
 * field count. No variables or observed fields exist, so setVariable and onFieldChange always
 * refuse, and invalidateAll forwards to the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_add_community.
 */
public abstract class CreateCommunityBaseBinding extends ViewDataBinding {
    public final LinearLayout adView;

    /**
     * Typed as RelativeLayout, not Button, though submitButton beside it is a Button.
     */
    public final RelativeLayout guidelineButton;

    public final Button submitButton;

    public final RelativeLayout cvProfilePhoto;

    public final EditText descriptionInput;

    public final EditText nameInput;

    public final ImageView coverPhotoButton;

    public final ImageView profilePhotoButton;

    public final ImageView coverImage;

    public final ImageView profileImage;

    public final ImageView ivGuideline;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView descriptionCounter;

    public final TextView nameCounter;

    /**
     * Arguments are matched by position. Five ImageViews, three TextViews and two EditTexts
     * (descriptionInput before nameInput) share types, so a swap among them compiles and leaves
     * fields on the wrong views.
     */
    protected CreateCommunityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RelativeLayout guidelineButton, Button submitButton,
            RelativeLayout cvProfilePhoto, EditText descriptionInput, EditText nameInput,
            ImageView coverPhotoButton, ImageView profilePhotoButton, ImageView coverImage,
            ImageView profileImage, ImageView ivGuideline, TextView title, Toolbar toolbar,
            TextView descriptionCounter, TextView nameCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.guidelineButton = guidelineButton;
        this.submitButton = submitButton;
        this.cvProfilePhoto = cvProfilePhoto;
        this.descriptionInput = descriptionInput;
        this.nameInput = nameInput;
        this.coverPhotoButton = coverPhotoButton;
        this.profilePhotoButton = profilePhotoButton;
        this.coverImage = coverImage;
        this.profileImage = profileImage;
        this.ivGuideline = ivGuideline;
        this.title = title;
        this.toolbar = toolbar;
        this.descriptionCounter = descriptionCounter;
        this.nameCounter = nameCounter;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is ever stored.
        return false;
    }

    /**
     * No observed field change ever requests a rebind.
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
     * Runs on every invalidateAll; the subclass chooses what is marked.
     */
    public abstract void markDirty();
}

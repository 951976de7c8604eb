/*
 * Holds typed references to the views of the channel profile editing screen. A subclass passes
 * every view to the single protected constructor, which stores each one unchanged in a public
 * final field, so code reaches the views directly and they never change after construction. The
 * binding declares no variables and observes no fields, and invalidateAll defers to the subclass's
 * markDirty, so any rebinding is driven by that subclass alone.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_edit_channel_profile.
 */
public abstract class EditChannelBinding extends ViewDataBinding {
    /**
     * Every field below is set once, from the constructor argument of the same name, and nothing
     * checks for null, so a null argument stays null here.
     */
    public final LinearLayout adView;

    public final RelativeLayout cvProfilePhoto;

    /**
     * Typed as CardView; this class attaches no listener to it or to any other view.
     */
    public final CardView saveButton;

    public final EditText descriptionEditText;

    public final EditText channelNameEditText;

    public final ImageView coverEditButton;

    public final ImageView profileEditButton;

    public final ImageView coverImage;

    public final ImageView profileImage;

    public final ImageView editNameButton;

    public final ImageView editDescriptionButton;

    public final LinearLayout channelNameLayout;

    /**
     * Typed RelativeLayout, while invalidDescriptionIcon, invalidNameIcon and invalidProfileIcon
     * are TextViews, so code treating all four alike can only use View methods.
     */
    public final RelativeLayout invalidCoverIcon;

    public final LinearLayout llDescription;

    public final RelativeLayout rrCoverLayout;

    public final RelativeLayout channelNameEditLayout;

    public final RelativeLayout rrImagesMainLayout;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView invalidDescriptionIcon;

    public final TextView invalidNameIcon;

    public final TextView channelNameCounter;

    public final TextView descriptionCounter;

    public final TextView tvCoverError;

    public final TextView channelNameText;

    public final TextView channelDescriptionText;

    public final TextView userNameText;

    public final TextView invalidProfileIcon;

    public final TextView tvSaveEditChanges;

    /**
     * Arguments are positional and many share a type (eleven TextViews), so a subclass that swaps
     * two of them still compiles but wires the wrong views; its call must follow this parameter
     * order exactly.
     */
    protected EditChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, RelativeLayout cvProfilePhoto, CardView saveButton,
            EditText descriptionEditText, EditText channelNameEditText, ImageView coverEditButton,
            ImageView profileEditButton, ImageView coverImage, ImageView profileImage,
            ImageView editNameButton, ImageView editDescriptionButton,
            LinearLayout channelNameLayout, RelativeLayout invalidCoverIcon,
            LinearLayout llDescription, RelativeLayout rrCoverLayout,
            RelativeLayout channelNameEditLayout, RelativeLayout rrImagesMainLayout,
            TextView title, Toolbar toolbar, TextView invalidDescriptionIcon,
            TextView invalidNameIcon, TextView channelNameCounter, TextView descriptionCounter,
            TextView tvCoverError, TextView channelNameText, TextView channelDescriptionText,
            TextView userNameText, TextView invalidProfileIcon, TextView tvSaveEditChanges) {
        // The base constructor runs first, as Java requires, so the view fields are still unset
        // while it runs; _localFieldCount is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.cvProfilePhoto = cvProfilePhoto;
        this.saveButton = saveButton;
        this.descriptionEditText = descriptionEditText;
        this.channelNameEditText = channelNameEditText;
        this.coverEditButton = coverEditButton;
        this.profileEditButton = profileEditButton;
        this.coverImage = coverImage;
        this.profileImage = profileImage;
        this.editNameButton = editNameButton;
        this.editDescriptionButton = editDescriptionButton;
        this.channelNameLayout = channelNameLayout;
        this.invalidCoverIcon = invalidCoverIcon;
        this.llDescription = llDescription;
        this.rrCoverLayout = rrCoverLayout;
        this.channelNameEditLayout = channelNameEditLayout;
        this.rrImagesMainLayout = rrImagesMainLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.invalidDescriptionIcon = invalidDescriptionIcon;
        this.invalidNameIcon = invalidNameIcon;
        this.channelNameCounter = channelNameCounter;
        this.descriptionCounter = descriptionCounter;
        this.tvCoverError = tvCoverError;
        this.channelNameText = channelNameText;
        this.channelDescriptionText = channelDescriptionText;
        this.userNameText = userNameText;
        this.invalidProfileIcon = invalidProfileIcon;
        this.tvSaveEditChanges = tvSaveEditChanges;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id signals that the variable was not accepted, whatever object
        // is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable change ever triggers a rebind through this path.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}

/*
 * Holds twelve views of a description view-and-edit layout as final public fields and answers the
 * data binding hooks for a layout with no variables. invalidateAll hands off to the abstract
 * markDirty, so the subclass keeps the dirty state and decides how a rebind is requested.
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
 * Binding for R.layout.activity_see_description.
 */
public abstract class BaseEditDescriptionBinding extends ViewDataBinding {
    public final LinearLayout adView;

    /**
     * Typed as a CardView, not a Button, so Button methods are not available on it.
     */
    public final CardView saveButton;

    public final EditText descriptionInput;

    public final ImageView editButton;

    public final LinearLayout llDescription;

    public final RelativeLayout rrDescEditSave;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView characterCount;

    public final TextView descriptionText;

    public final TextView tvDescriptionHeading;

    public final TextView tvSaveEditChanges;

    /**
     * Parameter order is not alphabetical, so a subclass must follow this list exactly. Swapped
     * TextViews still compile but land in the wrong fields, and no argument is checked for null.
     */
    protected BaseEditDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView saveButton, EditText descriptionInput,
            ImageView editButton, LinearLayout llDescription, RelativeLayout rrDescEditSave,
            TextView title, Toolbar toolbar, TextView characterCount, TextView descriptionText,
            TextView tvDescriptionHeading, TextView tvSaveEditChanges) {
        // _localFieldCount is passed on unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.saveButton = saveButton;
        this.descriptionInput = descriptionInput;
        this.editButton = editButton;
        this.llDescription = llDescription;
        this.rrDescEditSave = rrDescEditSave;
        this.title = title;
        this.toolbar = toolbar;
        this.characterCount = characterCount;
        this.descriptionText = descriptionText;
        this.tvDescriptionHeading = tvDescriptionHeading;
        this.tvSaveEditChanges = tvSaveEditChanges;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every change, so no observed field triggers a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}

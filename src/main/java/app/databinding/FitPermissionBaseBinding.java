/*
 * Holds typed references to the views of the fitness permission dialog. The subclass passes each
 * view to the protected constructor, which stores it in a public final field that never changes
 * afterwards. No variables are declared and no fields observed, so the only binding work left is
 * the subclass's markDirty, which invalidateAll calls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_google_fit_permission.
 */
public abstract class FitPermissionBaseBinding extends ViewDataBinding {
    public final TextView fitAppMsg;

    public final TextView fitAppNote;

    /**
     * fitAppSeparator and noteSeparator are RelativeLayouts rather than plain Views, so they can
     * hold children; nothing in this class adds any.
     */
    public final RelativeLayout fitAppSeparator;

    public final TextView fitPhysicalActivity;

    public final TextView fitText;

    public final TextView googleFitText;

    public final ImageView icnFit;

    public final ImageView icnFitPhysical;

    public final ImageView icnLocation;

    public final ImageView icnPhysical;

    public final ImageView ivGoogleFitIcon;

    /**
     * Typed RelativeLayout; this class attaches no click listener to it or to any other view.
     */
    public final RelativeLayout connectButton;

    public final RelativeLayout llFitPhysical;

    public final RelativeLayout llGoogleFitName;

    public final RelativeLayout llLocation;

    public final RelativeLayout llPhysical;

    public final TextView location;

    /**
     * Unlike rootLayout in the drawer binding, this one is a constructor argument, not a cast of
     * _root, so it need not be the view that getRoot returns.
     */
    public final RelativeLayout rootLayout;

    public final RelativeLayout noteSeparator;

    public final TextView permissionMsg;

    public final TextView physicalActivity;

    /**
     * Twenty-one views arrive by position, eight TextViews, five ImageViews and eight
     * RelativeLayouts, so same-typed arguments can be swapped without a compile error; the
     * subclass's call must keep this order.
     */
    protected FitPermissionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fitAppMsg, TextView fitAppNote, RelativeLayout fitAppSeparator,
            TextView fitPhysicalActivity, TextView fitText, TextView googleFitText,
            ImageView icnFit, ImageView icnFitPhysical, ImageView icnLocation,
            ImageView icnPhysical, ImageView ivGoogleFitIcon, RelativeLayout connectButton,
            RelativeLayout llFitPhysical, RelativeLayout llGoogleFitName,
            RelativeLayout llLocation, RelativeLayout llPhysical, TextView location,
            RelativeLayout rootLayout, RelativeLayout noteSeparator, TextView permissionMsg,
            TextView physicalActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fitAppMsg = fitAppMsg;
        this.fitAppNote = fitAppNote;
        this.fitAppSeparator = fitAppSeparator;
        this.fitPhysicalActivity = fitPhysicalActivity;
        this.fitText = fitText;
        this.googleFitText = googleFitText;
        this.icnFit = icnFit;
        this.icnFitPhysical = icnFitPhysical;
        this.icnLocation = icnLocation;
        this.icnPhysical = icnPhysical;
        this.ivGoogleFitIcon = ivGoogleFitIcon;
        this.connectButton = connectButton;
        this.llFitPhysical = llFitPhysical;
        this.llGoogleFitName = llGoogleFitName;
        this.llLocation = llLocation;
        this.llPhysical = llPhysical;
        this.location = location;
        this.rootLayout = rootLayout;
        this.noteSeparator = noteSeparator;
        this.permissionMsg = permissionMsg;
        this.physicalActivity = physicalActivity;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: there is no observed field whose change could request a rebind.
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    public abstract void markDirty();
}

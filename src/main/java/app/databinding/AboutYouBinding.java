/*
 * Gives callers typed access to every view of the home_about_you_activity layout through public
 * final fields, so no code has to look views up by id. A concrete subclass passes all 36 views to
 * the protected constructor. The constructor first hands the binding component, root view and
 * local field count to ViewDataBinding, then stores each view. The layout binds no variables and
 * reacts to no observable fields, so setVariable and onFieldChange always answer false, and
 * invalidateAll forwards to the subclass's markDirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.home_about_you_activity.
 */
public abstract class AboutYouBinding extends ViewDataBinding {
    /**
     * Typed as TextView rather than Button, so only TextView and View methods, such as
     * setOnClickListener, are available on this reference.
     */
    public final TextView submitButton;

    /**
     * NumberPicker works on int values between its minimum and maximum, so whatever height it
     * offers has to be mapped to integers by the code that configures it.
     */
    public final NumberPicker heightPicker;

    public final CardView editorLayout;

    public final ImageView ivLpsMks;

    public final ImageView ivUserImage;

    public final LinearLayout heightLayout;

    public final LinearLayout editHeightButton;

    public final LinearLayout editWeightButton;

    public final LinearLayout weightLayout;

    /**
     * imperialRadio and metricRadio are also exposed on their own. Callers can check a button
     * directly, or read getCheckedRadioButtonId() from this group and compare it with those
     * buttons' ids.
     */
    public final RadioGroup unitRadioGroup;

    public final TextView lpsMksTitle;

    public final RelativeLayout heightWeightRootLayout;

    public final ProgressBar progressBar;

    public final RelativeLayout radioLayout;

    public final RadioButton imperialRadio;

    public final RadioButton metricRadio;

    public final RelativeLayout unitSystemLayout;

    public final RelativeLayout summaryLayout;

    public final RelativeLayout rlSubmit;

    public final RelativeLayout contentLayout;

    public final RelativeLayout rrUserImageLoginId;

    public final TextView heightCancelButton;

    public final TextView weightCancelButton;

    public final TextView heightDoneButton;

    public final TextView weightDoneButton;

    public final RelativeLayout separator2;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvAboutYouInfo;

    public final TextView tvAboutYouTitle;

    public final TextView heightText;

    public final TextView weightText;

    public final TextView tvUserLoginId;

    /**
     * A NumberPicker field separate from weightPicker; each holds its own int value and range and
     * is read and set through its own field.
     */
    public final NumberPicker weightDecimalPicker;

    public final NumberPicker weightPicker;

    public final TextView weightUnitText;

    /**
     * Each argument is stored unchanged in the field of the same name. Many parameters share a
     * type (TextView, RelativeLayout, LinearLayout, NumberPicker), so a subclass that passes two
     * of them in the wrong order still compiles but leaves fields pointing at the wrong views.
     */
    protected AboutYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView submitButton, NumberPicker heightPicker, CardView editorLayout,
            ImageView ivLpsMks, ImageView ivUserImage, LinearLayout heightLayout,
            LinearLayout editHeightButton, LinearLayout editWeightButton,
            LinearLayout weightLayout, RadioGroup unitRadioGroup, TextView lpsMksTitle,
            RelativeLayout heightWeightRootLayout, ProgressBar progressBar,
            RelativeLayout radioLayout, RadioButton imperialRadio, RadioButton metricRadio,
            RelativeLayout unitSystemLayout, RelativeLayout summaryLayout, RelativeLayout rlSubmit,
            RelativeLayout contentLayout, RelativeLayout rrUserImageLoginId,
            TextView heightCancelButton, TextView weightCancelButton, TextView heightDoneButton,
            TextView weightDoneButton, RelativeLayout separator2, TextView title, Toolbar toolbar,
            TextView tvAboutYouInfo, TextView tvAboutYouTitle, TextView heightText,
            TextView weightText, TextView tvUserLoginId, NumberPicker weightDecimalPicker,
            NumberPicker weightPicker, TextView weightUnitText) {
        // Java requires the superclass call first; ViewDataBinding keeps the root view and uses
        // _localFieldCount as the number of observable local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.heightPicker = heightPicker;
        this.editorLayout = editorLayout;
        this.ivLpsMks = ivLpsMks;
        this.ivUserImage = ivUserImage;
        this.heightLayout = heightLayout;
        this.editHeightButton = editHeightButton;
        this.editWeightButton = editWeightButton;
        this.weightLayout = weightLayout;
        this.unitRadioGroup = unitRadioGroup;
        this.lpsMksTitle = lpsMksTitle;
        this.heightWeightRootLayout = heightWeightRootLayout;
        this.progressBar = progressBar;
        this.radioLayout = radioLayout;
        this.imperialRadio = imperialRadio;
        this.metricRadio = metricRadio;
        this.unitSystemLayout = unitSystemLayout;
        this.summaryLayout = summaryLayout;
        this.rlSubmit = rlSubmit;
        this.contentLayout = contentLayout;
        this.rrUserImageLoginId = rrUserImageLoginId;
        this.heightCancelButton = heightCancelButton;
        this.weightCancelButton = weightCancelButton;
        this.heightDoneButton = heightDoneButton;
        this.weightDoneButton = weightDoneButton;
        this.separator2 = separator2;
        this.title = title;
        this.toolbar = toolbar;
        this.tvAboutYouInfo = tvAboutYouInfo;
        this.tvAboutYouTitle = tvAboutYouTitle;
        this.heightText = heightText;
        this.weightText = weightText;
        this.tvUserLoginId = tvUserLoginId;
        this.weightDecimalPicker = weightDecimalPicker;
        this.weightPicker = weightPicker;
        this.weightUnitText = weightUnitText;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id and every value, including null, so a caller setting any
        // variable learns that nothing was bound and no view changes.
        return false;
    }

    /**
     * Returning false for every field id means a change reported by an observed object never leads
     * this binding to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The subclass sets its dirty flags under its own name. */
    @Override
    public void invalidateAll() {
        // invalidateAll and markDirty therefore run the same subclass code, whichever name a
        // caller uses.
        markDirty();
    }

    /**
     * Abstract and public: every concrete binding must implement it, and outside code may call it
     * directly.
     */
    public abstract void markDirty();
}

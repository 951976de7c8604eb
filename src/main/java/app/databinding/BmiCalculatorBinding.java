/*
 * Holds the nineteen views of a BMI form as public final fields set once by the constructor, root
 * RelativeLayout included. These are weight and height inputs with unit spinners, an inch input
 * with its layout and label, calculate and reset buttons, result texts, an image and a toolbar. No
 * data is bound, so setVariable and onFieldChange always return false. Unlike the other bases in
 * this package, it leaves invalidateAll, executeBindings and hasPendingBindings abstract, so a
 * concrete subclass must supply all three, including its own dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_bmi_calculator.
 */
public abstract class BmiCalculatorBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final ImageView bmiImage;

    public final Button calculateButton;

    public final EditText heightInput;

    public final EditText inchInput;

    public final LinearLayout inchInputLayout;

    public final LinearLayout inchLabel;

    public final LinearLayout heightInputLayout;

    /**
     * heightUnitSpinner and weightUnitSpinner are plain Spinners; the binding gives them no
     * adapter, so the caller must set one before any item shows.
     */
    public final Spinner heightUnitSpinner;

    public final RelativeLayout rootLayout;

    public final LinearLayout heightSpacer;

    public final Button resetButton;

    public final TextView bmiCategoryText;

    public final TextView resultTitleText;

    public final TextView bmiValueText;

    public final TextView title;

    public final Toolbar toolbar;

    public final EditText weightInput;

    public final Spinner weightUnitSpinner;

    /**
     * Arguments are stored by position with no checks, and the list is neither alphabetical nor
     * grouped by type; for example, inchInput comes fifth, right after heightInput. Passing two of
     * the three EditTexts or the five TextViews in the wrong order compiles without error and
     * binds the wrong view.
     */
    protected BmiCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, ImageView bmiImage, Button calculateButton, EditText heightInput,
            EditText inchInput, LinearLayout inchInputLayout, LinearLayout inchLabel,
            LinearLayout heightInputLayout, Spinner heightUnitSpinner, RelativeLayout rootLayout,
            LinearLayout heightSpacer, Button resetButton, TextView bmiCategoryText,
            TextView resultTitleText, TextView bmiValueText, TextView title, Toolbar toolbar,
            EditText weightInput, Spinner weightUnitSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bmiImage = bmiImage;
        this.calculateButton = calculateButton;
        this.heightInput = heightInput;
        this.inchInput = inchInput;
        this.inchInputLayout = inchInputLayout;
        this.inchLabel = inchLabel;
        this.heightInputLayout = heightInputLayout;
        this.heightUnitSpinner = heightUnitSpinner;
        this.rootLayout = rootLayout;
        this.heightSpacer = heightSpacer;
        this.resetButton = resetButton;
        this.bmiCategoryText = bmiCategoryText;
        this.resultTitleText = resultTitleText;
        this.bmiValueText = bmiValueText;
        this.title = title;
        this.toolbar = toolbar;
        this.weightInput = weightInput;
        this.weightUnitSpinner = weightUnitSpinner;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returning false for every field change means an observed object can never trigger a rebind
     * of this layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

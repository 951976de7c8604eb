/*
 * Abstract data binding that holds the views of a meal planner screen as public final fields. A
 * subclass finds each view in the inflated layout, and the protected constructor assigns each
 * field once from those views. The binding declares no variables and observes no fields:
 * setVariable rejects every id and onFieldChange never reports a change, so no data reaches these
 * views through binding expressions. The ViewDataBinding methods that track and run pending
 * bindings are not implemented here, so a concrete subclass must supply them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.meal_planner_layout.
 */
public abstract class MealPlanBaseBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final Button saveButton;

    public final RelativeLayout breakfastLayout;

    public final RelativeLayout brunchLayout;

    public final TextView calorieText;

    public final ImageView caloriesImage;

    public final CardView cvRecipeImage;

    public final TextView dateText;

    public final RelativeLayout dinnerLayout;

    public final ImageView ivDate;

    public final LinearLayout llType;

    public final RelativeLayout lunchLayout;

    /**
     * mRootLayout is an ordinary view field; the root view passed as _root goes only to the
     * superclass.
     */
    public final RelativeLayout mRootLayout;

    public final EditText menuNameInput;

    public final TextView pickDateText;

    public final TextView pickTimeText;

    public final ProgressBar progress;

    public final ImageView recipeImage;

    public final TextView recipeNameText;

    /**
     * dayRecycler is the only list view here, and nothing in this class gives it an adapter or a
     * layout manager.
     */
    public final RecyclerView dayRecycler;

    /**
     * rl is a ScrollView, while the other rl-named fields are RelativeLayouts, apart from
     * rlAddButton, which is a LinearLayout.
     */
    public final ScrollView rl;

    public final LinearLayout rlAddButton;

    public final RelativeLayout rlCalorie;

    public final RelativeLayout rlEatingTime;

    public final RelativeLayout rlRecipe;

    public final RelativeLayout dateSelector;

    public final RelativeLayout seperator2;

    public final RelativeLayout snackLayout;

    public final Spinner menuSpinner;

    public final TextView subTitleName;

    public final RelativeLayout supper;

    public final TextView textBreakfast;

    public final TextView textBrunch;

    public final TextView textDinner;

    public final TextView textLunch;

    public final TextView textSnack;

    public final TextView textSupper;

    public final TextView timeText;

    public final ImageView timeImage;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView cookTimeText;

    /**
     * Parameters arrive in field order and are assigned by name. Several neighbours share a type,
     * such as the six TextViews from textBreakfast to textSupper, so a caller that swaps two of
     * them still compiles but puts each view in the wrong field.
     */
    protected MealPlanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, Button saveButton, RelativeLayout breakfastLayout,
            RelativeLayout brunchLayout, TextView calorieText, ImageView caloriesImage,
            CardView cvRecipeImage, TextView dateText, RelativeLayout dinnerLayout,
            ImageView ivDate, LinearLayout llType, RelativeLayout lunchLayout,
            RelativeLayout mRootLayout, EditText menuNameInput, TextView pickDateText,
            TextView pickTimeText, ProgressBar progress, ImageView recipeImage,
            TextView recipeNameText, RecyclerView dayRecycler, ScrollView rl,
            LinearLayout rlAddButton, RelativeLayout rlCalorie, RelativeLayout rlEatingTime,
            RelativeLayout rlRecipe, RelativeLayout dateSelector, RelativeLayout seperator2,
            RelativeLayout snackLayout, Spinner menuSpinner, TextView subTitleName,
            RelativeLayout supper, TextView textBreakfast, TextView textBrunch,
            TextView textDinner, TextView textLunch, TextView textSnack, TextView textSupper,
            TextView timeText, ImageView timeImage, TextView title, Toolbar toolbar,
            TextView cookTimeText) {
        // Java requires this call first, so ViewDataBinding's constructor runs before any view
        // field below is set and cannot see these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.saveButton = saveButton;
        this.breakfastLayout = breakfastLayout;
        this.brunchLayout = brunchLayout;
        this.calorieText = calorieText;
        this.caloriesImage = caloriesImage;
        this.cvRecipeImage = cvRecipeImage;
        this.dateText = dateText;
        this.dinnerLayout = dinnerLayout;
        this.ivDate = ivDate;
        this.llType = llType;
        this.lunchLayout = lunchLayout;
        this.mRootLayout = mRootLayout;
        this.menuNameInput = menuNameInput;
        this.pickDateText = pickDateText;
        this.pickTimeText = pickTimeText;
        this.progress = progress;
        this.recipeImage = recipeImage;
        this.recipeNameText = recipeNameText;
        this.dayRecycler = dayRecycler;
        this.rl = rl;
        this.rlAddButton = rlAddButton;
        this.rlCalorie = rlCalorie;
        this.rlEatingTime = rlEatingTime;
        this.rlRecipe = rlRecipe;
        this.dateSelector = dateSelector;
        this.seperator2 = seperator2;
        this.snackLayout = snackLayout;
        this.menuSpinner = menuSpinner;
        this.subTitleName = subTitleName;
        this.supper = supper;
        this.textBreakfast = textBreakfast;
        this.textBrunch = textBrunch;
        this.textDinner = textDinner;
        this.textLunch = textLunch;
        this.textSnack = textSnack;
        this.textSupper = textSupper;
        this.timeText = timeText;
        this.timeImage = timeImage;
        this.title = title;
        this.toolbar = toolbar;
        this.cookTimeText = cookTimeText;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False tells the caller the id was not handled; since no variable exists, every id gets
        // false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification can mark this binding dirty or alter its
        // views.
        return false;
    }
}

/*
 * Holds typed references to the views of the fitness tracker screen, from two circular progress
 * indicators to the water and sleep quantity rows. The protected constructor stores each view in a
 * public final field and nothing reassigns them. It declares no variables and observes no fields.
 * It does not override invalidateAll, so that method, like executeBindings and hasPendingBindings,
 * is left for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base of {@link FitnessTrackerBinding}: the views of its layout.
 */
public abstract class FitnessTrackerBaseBinding extends ViewDataBinding {
    /**
     * Five of the six cardView* fields are RelativeLayouts; only cardViewSteps is a CardView, so
     * card-only methods such as setCardBackgroundColor apply to that one field alone.
     */
    public final RelativeLayout cardViewBmiCalculator;

    public final RelativeLayout cardViewCalories;

    public final RelativeLayout cardViewDailyActivity;

    public final RelativeLayout cardViewSleepingActivity;

    public final CardView cardViewSteps;

    public final RelativeLayout cardViewWater;

    public final RelativeLayout comingSoonLl;

    public final TextView comingSoonSleeping;

    public final TextView comingSoonWater;

    public final RelativeLayout comingSoonWaterLl;

    /**
     * cpiCalories and cpiSteps are Material CircularProgressIndicators; the binding never sets
     * their progress, so their values come only from code that holds these fields.
     */
    public final CircularProgressIndicator cpiCalories;

    public final CircularProgressIndicator cpiSteps;

    public final TextView googleFitText;

    /**
     * A HorizontalScrollView scrolls a single direct child sideways; which views sit inside it is
     * decided by the layout, not here.
     */
    public final HorizontalScrollView horizontalScrollView;

    public final ImageView ivBmi;

    public final ImageView ivDailyActivity;

    public final ImageView ivGoogleFitIcon;

    public final ImageView ivSleepingActivity;

    public final ImageView ivWater;

    public final LinearLayout llBmiCalculator;

    public final LinearLayout llCalories;

    public final LinearLayout llDailyActivity;

    /**
     * llGoogleFitName is a RelativeLayout while the neighbouring ll* fields are LinearLayouts, so
     * it cannot be passed where a LinearLayout is expected.
     */
    public final RelativeLayout llGoogleFitName;

    public final LinearLayout llSleepingActivity;

    public final LinearLayout llSteps;

    public final LinearLayout llWater;

    /**
     * The sleep and water rows have the same shape: a RelativeLayout field, minus and plus
     * ImageViews and a quantity TextView. This class attaches no listeners and writes no text, so
     * changing the shown quantity is up to the caller.
     */
    public final RelativeLayout sleepingQuantityLl;

    public final ImageView sleepingQuantityMinus;

    public final ImageView sleepingQuantityPlus;

    public final TextView sleepingQuantityText;

    public final TextView tvBmi;

    public final TextView tvBmiText;

    public final TextView tvCaloriesBurned;

    public final TextView tvDailyText;

    /**
     * There are six tvLastUpdated* TextViews, one for each card; none gets text here, so each
     * shows what the layout sets until a caller writes to it.
     */
    public final TextView tvLastUpdatedBmi;

    public final TextView tvLastUpdatedCalories;

    public final TextView tvLastUpdatedDaily;

    public final TextView tvLastUpdatedSleep;

    public final TextView tvLastUpdatedSteps;

    public final TextView tvLastUpdatedWater;

    /**
     * tvStepsTaken, tvCaloriesBurned and the two progress indicators are separate views; keeping a
     * number and its indicator in step is the caller's job.
     */
    public final TextView tvStepsTaken;

    public final RelativeLayout waterQuantityLl;

    public final ImageView waterQuantityMinus;

    public final ImageView waterQuantityPlus;

    public final TextView waterQuantityText;

    /**
     * Forty-five views arrive in alphabetical order of name, matching the field order; several
     * runs share a type, so the subclass's call must follow this order exactly or views are
     * silently swapped.
     */
    protected FitnessTrackerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout cardViewBmiCalculator, RelativeLayout cardViewCalories,
            RelativeLayout cardViewDailyActivity, RelativeLayout cardViewSleepingActivity,
            CardView cardViewSteps, RelativeLayout cardViewWater, RelativeLayout comingSoonLl,
            TextView comingSoonSleeping, TextView comingSoonWater,
            RelativeLayout comingSoonWaterLl, CircularProgressIndicator cpiCalories,
            CircularProgressIndicator cpiSteps, TextView googleFitText,
            HorizontalScrollView horizontalScrollView, ImageView ivBmi, ImageView ivDailyActivity,
            ImageView ivGoogleFitIcon, ImageView ivSleepingActivity, ImageView ivWater,
            LinearLayout llBmiCalculator, LinearLayout llCalories, LinearLayout llDailyActivity,
            RelativeLayout llGoogleFitName, LinearLayout llSleepingActivity, LinearLayout llSteps,
            LinearLayout llWater, RelativeLayout sleepingQuantityLl,
            ImageView sleepingQuantityMinus, ImageView sleepingQuantityPlus,
            TextView sleepingQuantityText, TextView tvBmi, TextView tvBmiText,
            TextView tvCaloriesBurned, TextView tvDailyText, TextView tvLastUpdatedBmi,
            TextView tvLastUpdatedCalories, TextView tvLastUpdatedDaily,
            TextView tvLastUpdatedSleep, TextView tvLastUpdatedSteps, TextView tvLastUpdatedWater,
            TextView tvStepsTaken, RelativeLayout waterQuantityLl, ImageView waterQuantityMinus,
            ImageView waterQuantityPlus, TextView waterQuantityText) {
        // _localFieldCount goes straight to ViewDataBinding; with onFieldChange below always
        // false, no counted field ever triggers a rebind.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewBmiCalculator = cardViewBmiCalculator;
        this.cardViewCalories = cardViewCalories;
        this.cardViewDailyActivity = cardViewDailyActivity;
        this.cardViewSleepingActivity = cardViewSleepingActivity;
        this.cardViewSteps = cardViewSteps;
        this.cardViewWater = cardViewWater;
        this.comingSoonLl = comingSoonLl;
        this.comingSoonSleeping = comingSoonSleeping;
        this.comingSoonWater = comingSoonWater;
        this.comingSoonWaterLl = comingSoonWaterLl;
        this.cpiCalories = cpiCalories;
        this.cpiSteps = cpiSteps;
        this.googleFitText = googleFitText;
        this.horizontalScrollView = horizontalScrollView;
        this.ivBmi = ivBmi;
        this.ivDailyActivity = ivDailyActivity;
        this.ivGoogleFitIcon = ivGoogleFitIcon;
        this.ivSleepingActivity = ivSleepingActivity;
        this.ivWater = ivWater;
        this.llBmiCalculator = llBmiCalculator;
        this.llCalories = llCalories;
        this.llDailyActivity = llDailyActivity;
        this.llGoogleFitName = llGoogleFitName;
        this.llSleepingActivity = llSleepingActivity;
        this.llSteps = llSteps;
        this.llWater = llWater;
        this.sleepingQuantityLl = sleepingQuantityLl;
        this.sleepingQuantityMinus = sleepingQuantityMinus;
        this.sleepingQuantityPlus = sleepingQuantityPlus;
        this.sleepingQuantityText = sleepingQuantityText;
        this.tvBmi = tvBmi;
        this.tvBmiText = tvBmiText;
        this.tvCaloriesBurned = tvCaloriesBurned;
        this.tvDailyText = tvDailyText;
        this.tvLastUpdatedBmi = tvLastUpdatedBmi;
        this.tvLastUpdatedCalories = tvLastUpdatedCalories;
        this.tvLastUpdatedDaily = tvLastUpdatedDaily;
        this.tvLastUpdatedSleep = tvLastUpdatedSleep;
        this.tvLastUpdatedSteps = tvLastUpdatedSteps;
        this.tvLastUpdatedWater = tvLastUpdatedWater;
        this.tvStepsTaken = tvStepsTaken;
        this.waterQuantityLl = waterQuantityLl;
        this.waterQuantityMinus = waterQuantityMinus;
        this.waterQuantityPlus = waterQuantityPlus;
        this.waterQuantityText = waterQuantityText;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so setting a variable on this binding has no effect, and the
        // caller can detect that from the result.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

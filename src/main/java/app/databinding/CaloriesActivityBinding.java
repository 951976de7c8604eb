/*
 * Holds the 45 views of a calories summary screen as public final fields set once by the
 * constructor. They include an MPAndroidChart PieChart in a CardView, a Material
 * CircularProgressIndicator, and start and end DatePickers each with a layout, a field and a done
 * text. There are also increment, decrement and range controls, summary texts and a no-data view.
 * Nothing is data bound, so setVariable and onFieldChange always return false. invalidateAll,
 * executeBindings and hasPendingBindings stay abstract, so a concrete subclass must supply the
 * dirty state and the rebind cycle.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for R.layout.calories_activity.
 */
public abstract class CaloriesActivityBinding extends ViewDataBinding {
    public final LinearLayout adView;

    public final CardView cardViewCaloriesBurntPieChart;

    /**
     * Typed as the Material CircularProgressIndicator rather than a ProgressBar, so callers use
     * its own progress methods directly.
     */
    public final CircularProgressIndicator calorieProgress;

    public final RelativeLayout cpiCaloriesLl;

    /**
     * The pickers and their layouts are separate fields with no link between them, so code that
     * shows or hides a picker must pick which of the two views to change.
     */
    public final DatePicker endDatePicker;

    public final DatePicker startDatePicker;

    public final ImageView ivActivitiesNumber;

    /**
     * An ImageView, not a Button, as is incrementButton below, so code that casts either one to
     * Button fails at run time.
     */
    public final ImageView decrementButton;

    public final ImageView resetRangeButton;

    public final ImageView customRangeToggle;

    public final ImageView ivMoveMinutes;

    public final ImageView incrementButton;

    public final LinearLayout endDatePickerLayout;

    public final LinearLayout startDatePickerLayout;

    public final LinearLayout customRangeLayout;

    public final LinearLayout endDateField;

    public final LinearLayout dateFieldsLayout;

    public final LinearLayout summaryLayout;

    public final LinearLayout startDateField;

    public final TextView noActivityText;

    public final RelativeLayout noDataView;

    /**
     * The binding only stores the chart, so its entries, colours and redraws are all set by the
     * caller.
     */
    public final PieChart pieChart;

    public final RelativeLayout rrCaloriesText;

    public final RelativeLayout rrDateCaloriesBurnt;

    /**
     * A RelativeLayout rather than an ImageView, so image methods such as setImageResource are not
     * available on it.
     */
    public final RelativeLayout calorieIcon;

    public final RelativeLayout rootLayout;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView tvActivity;

    public final TextView chartCaloriesText;

    public final TextView tvCaloriesBurnt;

    public final TextView tvCaloriesText;

    public final TextView dateLabel;

    public final TextView endDateText;

    /**
     * A TextView rather than a Button, as are endDateDone and startDateDone, so clicks are handled
     * through the ordinary View listener.
     */
    public final TextView applyRangeButton;

    public final TextView tvMoveMinutes;

    public final TextView chartDurationText;

    public final TextView categoryCountText;

    public final TextView totalCaloriesText;

    public final TextView durationMinutesText;

    public final TextView endDateDone;

    public final TextView startDateDone;

    public final TextView startDateText;

    public final TextView tvToday;

    public final TextView tvTotalCaloriesExpenditure;

    /**
     * All 45 views are passed by position and stored unchecked. With six ImageViews and many
     * TextViews among the parameters, a misordered argument compiles and binds the wrong view, so
     * a subclass must follow this order exactly.
     */
    protected CaloriesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView cardViewCaloriesBurntPieChart,
            CircularProgressIndicator calorieProgress, RelativeLayout cpiCaloriesLl,
            DatePicker endDatePicker, DatePicker startDatePicker, ImageView ivActivitiesNumber,
            ImageView decrementButton, ImageView resetRangeButton, ImageView customRangeToggle,
            ImageView ivMoveMinutes, ImageView incrementButton, LinearLayout endDatePickerLayout,
            LinearLayout startDatePickerLayout, LinearLayout customRangeLayout,
            LinearLayout endDateField, LinearLayout dateFieldsLayout, LinearLayout summaryLayout,
            LinearLayout startDateField, TextView noActivityText, RelativeLayout noDataView,
            PieChart pieChart, RelativeLayout rrCaloriesText, RelativeLayout rrDateCaloriesBurnt,
            RelativeLayout calorieIcon, RelativeLayout rootLayout, TextView title, Toolbar toolbar,
            TextView tvActivity, TextView chartCaloriesText, TextView tvCaloriesBurnt,
            TextView tvCaloriesText, TextView dateLabel, TextView endDateText,
            TextView applyRangeButton, TextView tvMoveMinutes, TextView chartDurationText,
            TextView categoryCountText, TextView totalCaloriesText, TextView durationMinutesText,
            TextView endDateDone, TextView startDateDone, TextView startDateText, TextView tvToday,
            TextView tvTotalCaloriesExpenditure) {
        // The parent constructor runs first, and every view field is still null until the
        // assignments below finish.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.cardViewCaloriesBurntPieChart = cardViewCaloriesBurntPieChart;
        this.calorieProgress = calorieProgress;
        this.cpiCaloriesLl = cpiCaloriesLl;
        this.endDatePicker = endDatePicker;
        this.startDatePicker = startDatePicker;
        this.ivActivitiesNumber = ivActivitiesNumber;
        this.decrementButton = decrementButton;
        this.resetRangeButton = resetRangeButton;
        this.customRangeToggle = customRangeToggle;
        this.ivMoveMinutes = ivMoveMinutes;
        this.incrementButton = incrementButton;
        this.endDatePickerLayout = endDatePickerLayout;
        this.startDatePickerLayout = startDatePickerLayout;
        this.customRangeLayout = customRangeLayout;
        this.endDateField = endDateField;
        this.dateFieldsLayout = dateFieldsLayout;
        this.summaryLayout = summaryLayout;
        this.startDateField = startDateField;
        this.noActivityText = noActivityText;
        this.noDataView = noDataView;
        this.pieChart = pieChart;
        this.rrCaloriesText = rrCaloriesText;
        this.rrDateCaloriesBurnt = rrDateCaloriesBurnt;
        this.calorieIcon = calorieIcon;
        this.rootLayout = rootLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.tvActivity = tvActivity;
        this.chartCaloriesText = chartCaloriesText;
        this.tvCaloriesBurnt = tvCaloriesBurnt;
        this.tvCaloriesText = tvCaloriesText;
        this.dateLabel = dateLabel;
        this.endDateText = endDateText;
        this.applyRangeButton = applyRangeButton;
        this.tvMoveMinutes = tvMoveMinutes;
        this.chartDurationText = chartDurationText;
        this.categoryCountText = categoryCountText;
        this.totalCaloriesText = totalCaloriesText;
        this.durationMinutesText = durationMinutesText;
        this.endDateDone = endDateDone;
        this.startDateDone = startDateDone;
        this.startDateText = startDateText;
        this.tvToday = tvToday;
        this.tvTotalCaloriesExpenditure = tvTotalCaloriesExpenditure;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * False means a change to a watched object never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

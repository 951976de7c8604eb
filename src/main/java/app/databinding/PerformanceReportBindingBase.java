/*
 * Keeps a typed reference to every view of the layout behind PerformanceReportBinding, so callers
 * reach each view through a field instead of looking it up by id. A subclass builds the views and
 * passes them to the one constructor in a fixed order. The constructor first hands the binding
 * component, root and local field count to ViewDataBinding, then stores each view in a public
 * final field. The class has no variables or binding logic of its own, so the subclass must supply
 * ViewDataBinding's abstract methods.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import lecho.lib.hellocharts.view.ColumnChartView;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Base of {@link PerformanceReportBinding}: the views of its layout.
 */
public abstract class PerformanceReportBindingBase extends ViewDataBinding {
    /**
     * Every field is public and final: it is set once in the constructor and then read directly by
     * callers, so no field can be pointed at another view later.
     */
    public final LinearLayout adView;

    public final CardView cardViewCustomReportLineChart;

    public final CardView cardViewDailyPerformanceLineChart;

    public final CardView cardViewWeeklyReportLineChart;

    /**
     * Both step and calorie indicators are the Material CircularProgressIndicator type, which
     * differs from the plain ProgressBar held in weekProgress.
     */
    public final CircularProgressIndicator cpiCaloriesBurned;

    public final CircularProgressIndicator cpiSteps;

    public final RelativeLayout cpiStepsLl;

    /**
     * Chart views come from two libraries. customLineChart and weekBarChart are HelloCharts views,
     * while lineChart is an MPAndroidChart LineChart, so each needs its own library's data and
     * styling calls.
     */
    public final LineChartView customLineChart;

    /**
     * Both pickers share the DatePicker type, so swapping the start and end arguments in the
     * subclass call still compiles.
     */
    public final DatePicker datePickerEndDate;

    public final DatePicker datePickerStartDate;

    /**
     * The back and next images come in daily and weekly pairs. All are plain ImageViews, and this
     * class attaches no click handling to them.
     */
    public final ImageView ivBackDailyPerformance;

    public final ImageView ivBackWeeklyPerformance;

    public final ImageView ivDistanceTravelled;

    public final ImageView ivNextDailyPerformance;

    public final ImageView ivNextWeeklyPerformance;

    public final ImageView ivStepsChangeDuration;

    /**
     * lineChart and customLineChart have different types despite their similar names, so code
     * written for one cannot be reused on the other.
     */
    public final LineChart lineChart;

    public final LinearLayout llDatePickerMainEndDate;

    public final LinearLayout llDatePickerMainStartDate;

    public final LinearLayout llDateSelected;

    public final LinearLayout llEndDate;

    public final LinearLayout llMainTodayStepsTaken;

    public final LinearLayout llStartDate;

    public final RelativeLayout rrCaloriesText;

    public final RelativeLayout rrDateCustomPerformance;

    public final RelativeLayout rrDateDailyPerformance;

    public final RelativeLayout rrDateWeeklyPerformance;

    public final RelativeLayout rrIconSteps;

    public final RelativeLayout rrMainBarChart;

    /**
     * Typed as LinearLayout, although its neighbours with the rr prefix are RelativeLayouts. A
     * cast to RelativeLayout on this field would throw ClassCastException.
     */
    public final LinearLayout rrMainCustomLineChart;

    /**
     * A field of its own, separate from the root view passed as _root; nothing in this class ties
     * the two together.
     */
    public final RelativeLayout rootLayout;

    public final RelativeLayout rrMainLayoutScrollView;

    public final RelativeLayout rrMainLineChart;

    public final ScrollView scrollView;

    public final TextView title;

    /**
     * Uses the AndroidX appcompat Toolbar, not the framework android.widget.Toolbar.
     */
    public final Toolbar toolbar;

    public final TextView tvCalorie;

    public final TextView tvCaloriesBurned;

    public final TextView tvCustomPerformanceText;

    public final TextView tvDateCustomPerformance;

    public final TextView tvDateDailyPerformance;

    public final TextView tvDateWeeklyPerformance;

    public final TextView tvDayPerformanceText;

    public final TextView tvDistanceTravelled;

    public final TextView tvEndDate;

    public final TextView tvGoCustom;

    public final TextView tvKmText;

    public final TextView tvOkEndDate;

    public final TextView tvOkStartDate;

    public final TextView tvPercentageStepsTaken;

    public final TextView tvStartDate;

    public final TextView tvStepsTaken;

    public final TextView tvStepsText;

    public final TextView tvToday;

    public final TextView tvWeeklyPerformanceText;

    public final ColumnChartView weekBarChart;

    public final ProgressBar weekProgress;

    /**
     * Parameters run in the same order as the fields, and many neighbours share a type. A subclass
     * that passes two TextViews or two RelativeLayouts in swapped order still compiles but
     * silently binds the wrong views, so its call must match this order exactly.
     */
    protected PerformanceReportBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, CardView cardViewCustomReportLineChart,
            CardView cardViewDailyPerformanceLineChart, CardView cardViewWeeklyReportLineChart,
            CircularProgressIndicator cpiCaloriesBurned, CircularProgressIndicator cpiSteps,
            RelativeLayout cpiStepsLl, LineChartView customLineChart, DatePicker datePickerEndDate,
            DatePicker datePickerStartDate, ImageView ivBackDailyPerformance,
            ImageView ivBackWeeklyPerformance, ImageView ivDistanceTravelled,
            ImageView ivNextDailyPerformance, ImageView ivNextWeeklyPerformance,
            ImageView ivStepsChangeDuration, LineChart lineChart,
            LinearLayout llDatePickerMainEndDate, LinearLayout llDatePickerMainStartDate,
            LinearLayout llDateSelected, LinearLayout llEndDate,
            LinearLayout llMainTodayStepsTaken, LinearLayout llStartDate,
            RelativeLayout rrCaloriesText, RelativeLayout rrDateCustomPerformance,
            RelativeLayout rrDateDailyPerformance, RelativeLayout rrDateWeeklyPerformance,
            RelativeLayout rrIconSteps, RelativeLayout rrMainBarChart,
            LinearLayout rrMainCustomLineChart, RelativeLayout rootLayout,
            RelativeLayout rrMainLayoutScrollView, RelativeLayout rrMainLineChart,
            ScrollView scrollView, TextView title, Toolbar toolbar, TextView tvCalorie,
            TextView tvCaloriesBurned, TextView tvCustomPerformanceText,
            TextView tvDateCustomPerformance, TextView tvDateDailyPerformance,
            TextView tvDateWeeklyPerformance, TextView tvDayPerformanceText,
            TextView tvDistanceTravelled, TextView tvEndDate, TextView tvGoCustom,
            TextView tvKmText, TextView tvOkEndDate, TextView tvOkStartDate,
            TextView tvPercentageStepsTaken, TextView tvStartDate, TextView tvStepsTaken,
            TextView tvStepsText, TextView tvToday, TextView tvWeeklyPerformanceText,
            ColumnChartView weekBarChart, ProgressBar weekProgress) {
        // Must come first in Java. It gives ViewDataBinding the component, root and number of
        // observed fields before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored unchanged, so a null argument leaves a null field that callers
        // only discover when they use it.
        this.adView = adView;
        this.cardViewCustomReportLineChart = cardViewCustomReportLineChart;
        this.cardViewDailyPerformanceLineChart = cardViewDailyPerformanceLineChart;
        this.cardViewWeeklyReportLineChart = cardViewWeeklyReportLineChart;
        this.cpiCaloriesBurned = cpiCaloriesBurned;
        this.cpiSteps = cpiSteps;
        this.cpiStepsLl = cpiStepsLl;
        this.customLineChart = customLineChart;
        this.datePickerEndDate = datePickerEndDate;
        this.datePickerStartDate = datePickerStartDate;
        this.ivBackDailyPerformance = ivBackDailyPerformance;
        this.ivBackWeeklyPerformance = ivBackWeeklyPerformance;
        this.ivDistanceTravelled = ivDistanceTravelled;
        this.ivNextDailyPerformance = ivNextDailyPerformance;
        this.ivNextWeeklyPerformance = ivNextWeeklyPerformance;
        this.ivStepsChangeDuration = ivStepsChangeDuration;
        this.lineChart = lineChart;
        this.llDatePickerMainEndDate = llDatePickerMainEndDate;
        this.llDatePickerMainStartDate = llDatePickerMainStartDate;
        this.llDateSelected = llDateSelected;
        this.llEndDate = llEndDate;
        this.llMainTodayStepsTaken = llMainTodayStepsTaken;
        this.llStartDate = llStartDate;
        this.rrCaloriesText = rrCaloriesText;
        this.rrDateCustomPerformance = rrDateCustomPerformance;
        this.rrDateDailyPerformance = rrDateDailyPerformance;
        this.rrDateWeeklyPerformance = rrDateWeeklyPerformance;
        this.rrIconSteps = rrIconSteps;
        this.rrMainBarChart = rrMainBarChart;
        this.rrMainCustomLineChart = rrMainCustomLineChart;
        this.rootLayout = rootLayout;
        this.rrMainLayoutScrollView = rrMainLayoutScrollView;
        this.rrMainLineChart = rrMainLineChart;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCalorie = tvCalorie;
        this.tvCaloriesBurned = tvCaloriesBurned;
        this.tvCustomPerformanceText = tvCustomPerformanceText;
        this.tvDateCustomPerformance = tvDateCustomPerformance;
        this.tvDateDailyPerformance = tvDateDailyPerformance;
        this.tvDateWeeklyPerformance = tvDateWeeklyPerformance;
        this.tvDayPerformanceText = tvDayPerformanceText;
        this.tvDistanceTravelled = tvDistanceTravelled;
        this.tvEndDate = tvEndDate;
        this.tvGoCustom = tvGoCustom;
        this.tvKmText = tvKmText;
        this.tvOkEndDate = tvOkEndDate;
        this.tvOkStartDate = tvOkStartDate;
        this.tvPercentageStepsTaken = tvPercentageStepsTaken;
        this.tvStartDate = tvStartDate;
        this.tvStepsTaken = tvStepsTaken;
        this.tvStepsText = tvStepsText;
        this.tvToday = tvToday;
        this.tvWeeklyPerformanceText = tvWeeklyPerformanceText;
        this.weekBarChart = weekBarChart;
        this.weekProgress = weekProgress;
    }
}

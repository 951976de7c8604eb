/*
 * Shows calories burned per activity category, either for one day of the past week or for a custom
 * date range, as a pie chart with totals and progress toward a stored daily goal. onCreate checks
 * the session, reads preferences and builds the views, then setupViews starts the first load. Each
 * load resets the shared totals, request and response counters and the category map. It then sends
 * one UserSession.fetchDayCalories request per day, and onCalorieDataLoaded adds each answer to
 * the totals and draws once every request is answered. The goal dialog edits a preference, and the
 * back press counts visits toward showing an interstitial ad.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.CaloriesActivityBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DayRange;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CaloriesActivity extends NavigationBaseActivity {

    private CaloriesActivityBinding binding;
    private ProgressDialog progressDialog;
    /**
     * Position of the shown day within the past week, from 1 to 7: 7 is today, and each step down
     * shows one day earlier, down to six days back at 1.
     */
    private int rangeDays = 7;
    /**
     * Number of fetches sent by the current load; onCalorieDataLoaded draws once responseCount
     * equals this count.
     */
    private int requestCount;
    private int responseCount;
    /**
     * Category name to summed Float calories for the current load. Every load replaces it with a
     * new HashMap, and callbacks compare against this reference to drop answers that belong to an
     * older load.
     */
    private Map caloriesByCategory;
    private float totalCalories;
    /**
     * Sum of the "_duration" values of the current load; it is divided by 60 for the minutes
     * shown.
     */
    private float totalDuration;
    private SharedPreferences preferences;
    /**
     * Working copy of the stored goal. The dialog buttons change this field, and it reaches
     * preferences only when the dialog is submitted.
     */
    private int calorieGoal;
    private SharedPreferences.Editor preferencesEditor;
    /**
     * Set by the start picker at 00:00:00 in the default zone, and null until a start day is
     * picked; endDate is set by the end picker at 23:59:59.
     */
    private ZonedDateTime startDate;
    private ZonedDateTime endDate;
    /**
     * Runs the two timed steps on the progress dialog; onDestroy clears its queue.
     */
    private final Handler progressHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.applyLocale(getBaseContext());

        // When the session has to restart, the screen is already finishing, so no views are built
        // or loaded.
        if (initOrExit()) return;

        initViews();
        setupViews();
    }

    private boolean initOrExit() {
        AppSession.refresh();
        // A state of 0 after refresh sends the app through AppSession.restart and closes this
        // screen; returning true stops onCreate.
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }

        preferences = getSharedPrefs(this);
        // Editor kept for the interstitial counter writes in onBackPressed and finishAfterAd.
        preferencesEditor = preferences.edit();

        showInterstitialIfDue();
        AnalyticsTracker.getInstance(this).trackScreen("Calorie Activity");
        return false;
    }

    private void initViews() {
        // The binding must exist before any later step touches binding fields.
        binding = DataBindingUtil.setContentView(this, R.layout.calories_activity);
        setupToolbar(getIntent().getStringExtra("title"), true, null, binding.toolbar);

        // Created once here and shown again by every load; updatePieChart or a missing login
        // closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.transparent)));

        if (AppUtils.isTablet()) {
            progressDialog.setContentView(R.layout.progress_dialog_without_text);
        }

        // After the first delay the user may cancel the dialog, and after the second it is closed
        // in any case. Slow devices wait 6 s and 12 s instead of 3 s and 5 s. Both are posted once
        // here, so they count from screen creation and do not restart for later loads.
        long cancelable, dismiss;
        if (!AppUtils.isSlowDevice(this)) {
            cancelable = 3000;
            dismiss = 5000;
        } else {
            cancelable = 6000;
            dismiss = 12 * 1000;
        }
        progressHandler.postDelayed(this::dismissProgressCancelable, cancelable);
        progressHandler.postDelayed(this::dismissProgress, dismiss);

        // Neither picker allows a day after the current moment.
        binding.startDatePicker.setMaxDate(System.currentTimeMillis());
        binding.endDatePicker.setMaxDate(System.currentTimeMillis());

        binding.calorieIcon.setBackground(AppCompatResources.getDrawable(this, R.drawable.icn_calorie_icon_bg));
    }


    private void setupViews() {
        loadBannerAd();
        setupChartPlaceholder();
        setupPieChart();
        // Only this first load passes showChart true, so the summary fields (category count,
        // minutes, total, progress bar) are filled from today's data. Later day or range loads
        // update only the chart and its caption texts.
        loadDayRange(rangeDays, true);
        setupListeners();
    }

    private void setupListeners() {

        setupDecrementButton();
        setupIncrementButton();
        setupToggleButton();
        setupStartDateField();
        setupStartDatePicker();
        setupEndDateField();
        setupEndDatePicker();
        setupCancelButton();
        setupApplyButton();
    }

    private void setupDecrementButton() {
        binding.decrementButton.setOnClickListener(v -> decrementDays(v));
    }

    private void setupIncrementButton() {
        binding.incrementButton.setOnClickListener(v -> incrementDays(v));
    }

    private void setupToggleButton() {
        binding.customRangeToggle.setOnClickListener(v -> toggleDetails(v));
    }

    private void setupStartDateField() {
        binding.startDateField.setOnClickListener(v -> showStartDatePicker(v));
    }

    private void setupStartDatePicker() {
        binding.startDateDone.setOnClickListener(v -> setStartDate(v));
    }

    private void setupEndDateField() {
        binding.endDateField.setOnClickListener(v -> showEndDatePicker(v));
    }

    private void setupEndDatePicker() {
        binding.endDateDone.setOnClickListener(v -> setEndDate(v));
    }

    private void setupCancelButton() {
        binding.resetRangeButton.setOnClickListener(v -> showAddControls(v));
    }

    private void setupApplyButton() {
        binding.applyRangeButton.setOnClickListener(v -> applyDateRange(v));
    }


    private void setupChartPlaceholder() {
    }


    private void dismissProgress() {
        progressDialog.dismiss();
    }

    private void dismissProgressCancelable() {
        progressDialog.setCancelable(true);
    }


    private void setupPieChart() {
        binding.pieChart.setNoDataText(getString(R.string.no_items_to_display));
        binding.pieChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.text_color_black_white));
    }

    /**
     * Builds one slice per category labelled "name (value)". It switches between the chart and the
     * empty view, decides whether values are drawn and styles the chart and legend. It then sets
     * or clears the data and closes the progress dialog.
     */
    private void updatePieChart(Map caloriesByCategory) {

        if (!caloriesByCategory.isEmpty()) {
            binding.pieChart.setVisibility(View.VISIBLE);
            binding.noDataView.setVisibility(View.GONE);
        } else {
            binding.pieChart.setVisibility(View.GONE);
            binding.noDataView.setVisibility(View.VISIBLE);
        }
        boolean drawValues = false;

        ArrayList<PieEntry> entries = new ArrayList<>();
        DecimalFormat dFormat = AppUtils.getDecimalFormat();
        for (Object key : caloriesByCategory.keySet()) {
            try {
                // A null value becomes 0. Values stored by onCalorieDataLoaded are Floats; any
                // other type throws, the exception is caught, and that category gets no slice.
                float floatVal = (caloriesByCategory.get(key) == null) ? 0 : (float) caloriesByCategory.get(key);
                String category = ((String) key);
                String categoryDuration = " (" + dFormat.format(floatVal) + ")";
                entries.add(new PieEntry(floatVal, category + categoryDuration));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Values are drawn only with at most 5 categories, of which fewer than two are at or below
        // 2. Example: {Walk 50, Run 1.5, Bike 2} has two small values, so no values are drawn;
        // with {Walk 50, Run 1.5} they are.
        if (caloriesByCategory.size() > 5) {
            drawValues = false;
        } else {
            int below2 = 0;
            for (Object key : caloriesByCategory.keySet()) {
                float floatVal = (float) caloriesByCategory.get(key);
                if (floatVal <= 2) {
                    below2++;
                }
            }
            if (below2 < 2) {
                drawValues = true;
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setValueTextSize(11);
        // The chart library reuses these 20 colors in turn when there are more slices than colors.
        dataSet.setColors(colorsForChart());
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setUsingSliceColorAsValueLineColor(true);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        dataSet.setValueTextColor(ContextCompat.getColor(this, R.color.text_color_black_white));

        ValueFormatter formatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float v) {
                return dFormat.format(v);
            }
        };
        dataSet.setValueFormatter(formatter);

        PieData data = new PieData(dataSet);
        data.setDrawValues(drawValues);


        try {
            // Minimum height is 85% of the screen height; if that lookup throws, the chart keeps
            // its current height.
            int height = (int) (AppUtils.getScreenHeight(this) * 0.85);
            binding.pieChart.setMinimumHeight(height);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.pieChart.setRotationAngle(30);
        binding.pieChart.setHoleRadius(50);
        binding.pieChart.setTransparentCircleRadius(60);
        binding.pieChart.setDrawSliceText(false);
        // Each slice gets at least 1.5 degrees so tiny categories stay visible.
        binding.pieChart.setMinAngleForSlices(1.5f);

        Description description = new Description();
        description.setText(getString(R.string.value_in) + " " + getString(R.string.calorie_text_sort));
        description.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_white));
        binding.pieChart.setDescription(description);
        binding.pieChart.setEntryLabelColor(ContextCompat.getColor(this, R.color.text_color_black_white));

        Legend legend = binding.pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setWordWrapEnabled(true);
        legend.setYOffset(5f);
        legend.setTextSize(10f);
        legend.setTextColor(ContextCompat.getColor(this, R.color.text_color_black_white));
        legend.setFormSize(5f);
        legend.setXEntrySpace(10f);
        legend.setYEntrySpace(2f);


        // Clearing rather than setting empty data removes slices left from a previous load and
        // shows the no-data text again.
        if (entries.isEmpty()) {
            binding.pieChart.clear();
            binding.pieChart.setNoDataText(getString(R.string.no_items_to_display));
            binding.pieChart.setNoDataTextColor(ContextCompat.getColor(this, R.color.text_color_black_white));
            binding.pieChart.invalidate();
        } else {
            binding.pieChart.setData(data);
            binding.pieChart.invalidate();
        }

        // Closes the dialog shown by loadDayRange or loadCustomRange once the last response has
        // been drawn.
        progressDialog.dismiss();

    }

    /**
     * Warns that the selected end date is earlier than the start date.
     */
    private void showInvalidEndDate() {

        AppUtils.showToast(this, R.string.invalid_end_date_warning_msg);
        binding.startDatePickerLayout.setVisibility(View.GONE);
        binding.endDatePickerLayout.setVisibility(View.GONE);
        binding.dateFieldsLayout.setVisibility(View.VISIBLE);
        binding.summaryLayout.setVisibility(View.VISIBLE);
        binding.customRangeToggle.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icn_plus));
    }

    /**
     * method to show toast to inform user that end date cannot be more than 30 days from start date.
     */
    private void showDateRangeError() {
        AppUtils.showToast(this, R.string.date_not_exceed_30_day_more_msg);
    }

    /**
     * Loads the stored goal (600 when none is saved) into calorieGoal. The plus and minus buttons
     * change only that field and the dialog text; submit stores it.
     */
    private void showGoalDialog() {
        Dialog dialog = new Dialog(new ContextThemeWrapper(this, R.style.dialogThemeWithParentWidth));
        dialog.setContentView(R.layout.dialog_calorie_goal_update);
        final TextView calorieTextView = dialog.findViewById(R.id.calorie_quantity_text);
        calorieGoal = preferences.getInt("sp_calorie_current_goal", 600);
        calorieTextView.setText("" + calorieGoal);
        Button submit = dialog.findViewById(R.id.submit);
        ImageView minusButton = dialog.findViewById(R.id.calorie_quantity_minus);
        ImageView plusButton = dialog.findViewById(R.id.calorie_quantity_plus);
        plusButton.setOnClickListener(v -> increaseGoal(calorieTextView, v));
        minusButton.setOnClickListener(v -> decreaseGoal(calorieTextView, v));
        submit.setOnClickListener(v -> saveGoal(dialog, v));
        dialog.show();
    }

    private void increaseGoal(TextView calorieTextView, View v) {
        // The goal moves in steps of 100 within 100 to 2000. Example: 1900 becomes 2000, and a
        // further press only shows the max toast, with "@" in the message replaced by 2000.
        if (calorieGoal < 2000) {
            calorieGoal += 100;
            calorieTextView.setText("" + calorieGoal);
        } else {
            AppUtils.showToast(this, getString(R.string.edit_calories_goal_max).replaceAll("@", "2000"));
        }
    }

    private void decreaseGoal(TextView calorieTextView, View v) {
        if (calorieGoal > 100) {
            calorieGoal -= 100;
            calorieTextView.setText("" + calorieGoal);
        } else {
            AppUtils.showToast(this, getString(R.string.edit_calories_goal_min).replaceAll("@", "100"));
        }
    }

    private void saveGoal(Dialog dialog, View v) {
        // Stores the goal through a fresh editor and redraws the progress bar against the current
        // totalCalories.
        preferences.edit().putInt("sp_calorie_current_goal", calorieGoal).apply();
        updateProgressBar();
        AnalyticsTracker.getInstance(this).trackEvent("health_fitness", "Calorie goal", "" + calorieGoal);
        dialog.dismiss();
    }

    private void incrementDays(View view) {
        // Moving up goes toward today and stops at 7; a press at the limit does nothing and sends
        // no load.
        if (rangeDays < 7) {
            rangeDays++;
            loadDayRange(rangeDays, false);
        }
    }

    private void decrementDays(View view) {
        // Moving down goes toward six days back and stops at 1.
        if (rangeDays > 1) {
            rangeDays--;
            loadDayRange(rangeDays, false);
        }
    }

    private void showStartDatePicker(View view) {
        binding.dateFieldsLayout.setVisibility(View.GONE);
        binding.summaryLayout.setVisibility(View.GONE);
        binding.endDatePickerLayout.setVisibility(View.GONE);
        binding.startDatePickerLayout.setVisibility(View.VISIBLE);
    }

    private void showEndDatePicker(View view) {
        binding.dateFieldsLayout.setVisibility(View.GONE);
        binding.summaryLayout.setVisibility(View.GONE);
        binding.startDatePickerLayout.setVisibility(View.GONE);
        binding.endDatePickerLayout.setVisibility(View.VISIBLE);
    }

    private void setStartDate(View view) {
        // DatePicker months start at 0, hence the +1; the start is set to midnight so the whole
        // first day falls in the range.
        startDate = ZonedDateTime.of(binding.startDatePicker.getYear(),
                binding.startDatePicker.getMonth() + 1,
                binding.startDatePicker.getDayOfMonth(), 0, 0, 0, 0,
                AppUtils.getDefaultZone());
        String dateStr = AppUtils.formatDateTime(startDate);
        binding.startDateText.setText(dateStr);
        binding.startDatePickerLayout.setVisibility(View.GONE);
        binding.endDatePickerLayout.setVisibility(View.GONE);
        binding.dateFieldsLayout.setVisibility(View.VISIBLE);
        binding.summaryLayout.setVisibility(View.VISIBLE);

    }

    private void setEndDate(View view) {
        // The end is set to 23:59:59 so the whole last day falls in the range.
        endDate = ZonedDateTime.of(binding.endDatePicker.getYear(),
                binding.endDatePicker.getMonth() + 1,
                binding.endDatePicker.getDayOfMonth(), 23, 59, 59, 0,
                AppUtils.getDefaultZone());
        String dateStr = AppUtils.formatDateTime(endDate);
        binding.endDateText.setText(dateStr);
        binding.startDatePickerLayout.setVisibility(View.GONE);
        binding.endDatePickerLayout.setVisibility(View.GONE);
        binding.dateFieldsLayout.setVisibility(View.VISIBLE);
        binding.summaryLayout.setVisibility(View.VISIBLE);

    }

    private void applyDateRange(View view) {

        if (startDate == null || endDate == null) {
            AppUtils.showToast(CaloriesActivity.this, R.string.select_start_end_date_first);
            return;
        }

        // Positive spans are truncated to whole days, and negative spans stay in milliseconds,
        // which are still below 0. Example: start at 00:00 on the 1st and end at 23:59:59 on the
        // 31st gives 30.99 days, so 30 days and allowed. One day later gives 31 days and an error.
        // The same day for both gives 0 and is allowed.
        long dateDiff = Duration.between(startDate, endDate).toMillis();
        if (dateDiff > 0) {
            dateDiff = dateDiff / (1000 * 60 * 60 * 24);
        }

        if (dateDiff > 30) {
            showDateRangeError();
            return;
        } else if (dateDiff < 0) {
            showInvalidEndDate();
            return;
        }

        // While a custom range is shown, the day arrows are hidden and the reset button appears;
        // showAddControls reverses this.
        binding.customRangeLayout.setVisibility(View.GONE);
        binding.customRangeToggle.setImageDrawable(AppCompatResources.getDrawable(CaloriesActivity.this, R.drawable.icn_plus));
        binding.resetRangeButton.setVisibility(View.VISIBLE);
        binding.decrementButton.setVisibility(View.GONE);
        binding.incrementButton.setVisibility(View.GONE);

        loadCustomRange();
    }

    /**
     * Picks the single day to show from days: 7 is today and each lower value is one more day
     * back. Example: 3 gives now minus 4 days. It then labels that day, tints the arrows, resets
     * the accumulators and sends one query.
     */
    private void loadDayRange(int days, boolean showChart) {
        try {
            // A failed show is caught so the load still goes ahead.
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DayRange dayRange = AppUtils.getDayRange();
        ZonedDateTime nowDate = dayRange.getNow();
        ZonedDateTime startDate = dayRange.getNow();
        dayRange.reset();
        boolean canDec = true;
        boolean canInc = true;
        switch (days) {
            case 1:
                startDate = nowDate.minusDays(6);
                canDec = false;
                break;
            case 2:
                startDate = nowDate.minusDays(5);
                break;
            case 3:
                startDate = nowDate.minusDays(4);
                break;
            case 4:
                startDate = nowDate.minusDays(3);
                break;
            case 5:
                startDate = nowDate.minusDays(2);
                break;
            case 6:
                startDate = nowDate.minusDays(1);
                break;
            case 7:
                canInc = false;
                break;
        }

        Locale locale = AppUtils.getAppLocale(this.preferences);
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd MMM yyyy", locale);
        // The label is the short weekday name, then day, short month and year, in the app locale.
        String dayOfWeek = startDate.getDayOfWeek().getDisplayName(TextStyle.SHORT, locale);
        String dayLabel = dayOfWeek + ", " + startDate.format(dtf);

        binding.dateLabel.setText(dayLabel);
        updateArrowTints(canDec, canInc);
        // English locale keeps the query digits and separators fixed whatever the app language is;
        // the query's time of day is that of dayRange.getNow().
        DateTimeFormatter queryFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String query = startDate.format(queryFormatter);
        totalCalories = 0;
        totalDuration = 0;
        requestCount = 0;
        responseCount = 0;
        // The new map makes any answer still pending from an earlier load fail the reference check
        // in loadDayCalories.
        caloriesByCategory = new HashMap<>();
        loadDayCalories(query, showChart);
    }

    private void loadCustomRange() {
        try {
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        DateTimeFormatter queryFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

        // A local copy lets the loop below walk backward without changing the field.
        ZonedDateTime endDate = this.endDate;
        totalCalories = 0;
        totalDuration = 0;
        caloriesByCategory = new HashMap<>();
        requestCount = 0;
        responseCount = 0;

        DateTimeFormatter monFormatter = DateTimeFormatter.ofPattern(" MMM yyyy");
        monFormatter = monFormatter.withLocale(AppUtils.getAppLocale(preferences));
        // The start month and year appear in the label only when they differ from the end's.
        // Example: days 3 and 9 of the same month give "3 - 9" followed by the month and year.
        String sMon = startDate.format(monFormatter);
        String eMon = endDate.format(monFormatter);


        String dateRange = "" + startDate.getDayOfMonth() + (!sMon.equalsIgnoreCase(eMon) ? " " + sMon : "")
                + " - " + endDate.getDayOfMonth() + eMon;
        binding.dateLabel.setText(dateRange);

        ArrayList<ZonedDateTime> days = new ArrayList<>();
        // Builds one query per day, walking back from the end date one day at a time, each at
        // 23:59:59. The walk stops once the cursor is earlier than startDate at 00:00:00.
        while (!endDate.isBefore(startDate)) {
            days.add(endDate);
            endDate = endDate.minusDays(1);
        }

        StringBuilder builder = new StringBuilder();
        String query;
        for (ZonedDateTime day : days) {
            query = day.format(queryFormatter);
            builder.append(query).append(" ");
            // Every day of the range adds to the same counters, map and totals, so drawing waits
            // for the last of them and shows the summed range.
            loadDayCalories(query, false);
        }

        // Logs the query strings sent for the range.
        System.out.println("Custom days to hit:" + builder);
    }

    private void loadDayCalories(String query, boolean showChart) {
        if (isFirebaseLogin()) {
            // Only requests actually sent are counted. Each load starts a fresh map, so an answer
            // that comes after a newer load has begun belongs to an older day or range and is
            // dropped.
            requestCount++;
            Map loadMap = caloriesByCategory;
            UserSession.fetchDayCalories(query, (success, data) -> {
                if (loadMap == caloriesByCategory) {
                    onCalorieDataLoaded(showChart, success, data);
                }
            });
        } else {
            // Without a Firebase login nothing is requested or drawn, so the progress dialog
            // that the load showed closes now.
            progressDialog.dismiss();
        }
    }

    /**
     * Adds one day's answer to the current load. Keys containing "_calories" feed totalCalories
     * and a per-category sum, and keys containing "_duration" feed totalDuration. When the
     * response count reaches the request count, it writes the captions and draws the chart.
     */
    private void onCalorieDataLoaded(boolean showChart, boolean success, HashMap data) {
        if (success) {
            responseCount++;
            if (data != null) {
                for (Object o : data.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    try {
                        String key = (String) entry.getKey();
                        float floatVal = 0;
                        try {
                            // Integer, Long and Double values are converted directly; anything
                            // else is parsed from its text, so "12.5" gives 12.5. If parsing
                            // throws, the value stays 0 and the key is still processed.
                            floatVal = (entry.getValue() instanceof Integer)
                                    ? (int) entry.getValue()
                                    : ((entry.getValue() instanceof Long)
                                    ? new Long(String.valueOf(entry.getValue())).floatValue() :
                                    ((entry.getValue() instanceof Double)
                                            ? new Double(String.valueOf(entry.getValue())).floatValue()
                                            : new Float(entry.getValue().toString()).floatValue()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (key.toLowerCase().contains("_calories")) {
                            // Example: "on_foot_calories" becomes "on foot", and "still_calories"
                            // becomes "Others" before the category lookup.
                            key = key.toLowerCase()
                                    .replaceAll("_calories", "")
                                    .replaceAll("_", " ");
                            if (key.equalsIgnoreCase("still")) {
                                key = "Others";
                            }

                            String category = AppUtils.normalizeName(AppUtils.getCategoryName(this, key));
                            // The same category over several days of a range is summed into one
                            // slice.
                            totalCalories += floatVal;

                            try {
                                if (caloriesByCategory.containsKey(category)) {
                                    float oldFloat = (float) caloriesByCategory.get(category);
                                    oldFloat += floatVal;
                                    caloriesByCategory.put(category, oldFloat);
                                } else {
                                    caloriesByCategory.put(category, floatVal);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (key.toLowerCase().contains("_duration")) {
                            // A key that contains "_calories" is never counted here; keys with
                            // neither suffix are ignored.
                            totalDuration += floatVal;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            responseCount++;
        }

        // Renders only once every request sent by this load has been answered. Failed
        // responses and ones without data are counted too, so the last answer always draws
        // what has come in and closes the progress dialog.
        if (requestCount == responseCount) {
            // The caption opens a parenthesis that the text written by showDuration closes. A
            // total of 0 or less prints "0"; otherwise two decimals with a dot, such as 123.46.
            String total = "(" + String.format(Locale.ENGLISH, (totalCalories > 0 ? "%.2f" : "0"), totalCalories)
                    + " " + getString(R.string.calorie_text_sort);
            binding.chartCaloriesText.setText(total);

            if (showChart) {
                binding.categoryCountText.setText(String.valueOf(caloriesByCategory.size()));
                // Integer division truncates: 150 gives 2.
                binding.durationMinutesText.setText(String.valueOf(((int) totalDuration) / 60));
                updateTotalCalories();
            }
            updatePieChart(caloriesByCategory);
            showDuration(((int) totalDuration) / 60);
        }
    }

    private void updateTotalCalories() {
        binding.totalCaloriesText.setText(String.format(Locale.ENGLISH, (totalCalories > 0 ? "%.2f" : "0"), totalCalories));
        // Re-reads the stored goal, so a value left changed in an unsubmitted dialog is replaced
        // before the bar is drawn.
        calorieGoal = preferences.getInt("sp_calorie_current_goal", 600);
        updateProgressBar();
    }

    private void updateProgressBar() {
        try {
            // Example: goal 600 and total 650.7 give max 600, progress 650 and the first indicator
            // color; below 600 the second color is used.
            binding.calorieProgress.setMax(calorieGoal);
            binding.calorieProgress.setIndicatorColor(ContextCompat.getColor(this,
                    totalCalories >= calorieGoal
                            ? R.color.progress_indicator_color
                            : R.color.progress_indicator_color2));
            binding.calorieProgress.setProgressCompat((int) totalCalories, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateArrowTints(boolean canDec, boolean canInc) {
        // An arrow turns grey when its direction has reached the end of the week.
        binding.incrementButton.setColorFilter(ContextCompat.getColor(this, canInc
                ? R.color.text_color_black_white
                : R.color.grey));
        binding.decrementButton.setColorFilter(ContextCompat.getColor(this, canDec
                ? R.color.text_color_black_white
                : R.color.grey));
    }

    private void showDuration(int totalDuration) {
        // Minutes are turned back into seconds, so any part below a minute is dropped: 150 becomes
        // 2 minutes, or 120.
        String durationStr = " -- " + (AppUtils.formatDuration(this, totalDuration * 60L)) + ")";
        binding.chartDurationText.setText(durationStr);
    }

    private void toggleDetails(View view) {
        // Shows or hides the custom range controls and swaps the icon between minus and plus to
        // match.
        if (binding.customRangeLayout.getVisibility() == View.GONE) {
            binding.customRangeLayout.setVisibility(View.VISIBLE);
            binding.customRangeToggle.setImageDrawable(AppCompatResources.getDrawable(CaloriesActivity.this, R.drawable.icn_minus));
        } else {
            binding.customRangeLayout.setVisibility(View.GONE);
            binding.customRangeToggle.setImageDrawable(AppCompatResources.getDrawable(CaloriesActivity.this, R.drawable.icn_plus));
        }
    }

    /**
     * Leaves the custom range and reloads the day at the current rangeDays. startDate and endDate
     * are kept, so Apply can reuse them.
     */
    private void showAddControls(View view) {
        binding.resetRangeButton.setVisibility(View.GONE);
        binding.incrementButton.setVisibility(View.VISIBLE);
        binding.decrementButton.setVisibility(View.VISIBLE);
        binding.customRangeLayout.setVisibility(View.GONE);
        binding.customRangeToggle.setImageDrawable(AppCompatResources.getDrawable(CaloriesActivity.this, R.drawable.icn_plus));
        loadDayRange(rangeDays, false);
    }

    private void showInterstitialIfDue() {
        // The ad is loaded on entry when the counter is 1 or more, so onBackPressed can show it.
        if (preferences.getInt("sp_home_health_interstitial_counter", 0) >= 1) {
            loadInterstitialAd();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_edit_goal, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        super.onOptionsItemSelected(menuItem);
        int id = menuItem.getItemId();
        // Only the goal item opens a dialog; every item is reported as handled.
        if (id == R.id.nav_goal) {
            showGoalDialog();
        }
        return true;
    }

    /**
     * Resolves 20 color resources to color ints on each chart update.
     */
    private ArrayList colorsForChart() {
        int[] colorIds = {R.color.dark_blue, R.color.dark_pink, R.color.dark_green,
                R.color.dark_purple, R.color.bluee, R.color.orange_pink,
                R.color.green, R.color.bright_purple, R.color.light_blue,
                R.color.bright_pink, R.color.bright_green, R.color.purple,
                R.color.darkk_green, R.color.bright_blue, R.color.light_pink,
                R.color.mehroon, R.color.light_bright_green, R.color.sky_blue,
                R.color.yellow_orange, R.color.parrot_green};

        ArrayList<Integer> cols = new ArrayList<Integer>();
        for (int i = 0; i < colorIds.length; i++) {
            cols.add(ContextCompat.getColor(this, colorIds[i]));
        }
        return cols;
    }

    private void finishAfterAd(boolean isAdDisplayed) {
        // The counter is reset only when the ad was shown; otherwise it stays, and the next back
        // press tries the ad again.
        if (isAdDisplayed) {
            preferencesEditor.putInt("sp_home_health_interstitial_counter", 0).apply();
        }
        finishWithResult();
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog's window closes with the screen, and its timers go with it, so they neither
        // hold the screen nor reach a dialog whose window is gone.
        progressHandler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Non-premium example: at counter 0 the back press stores 1 and leaves. On the next visit
        // the ad is loaded on entry, and back shows it; once shown, the counter returns to 0.
        if (GlobalApplication.isPremium(preferences)) {
            finishWithResult();
        } else {
            int counter = preferences.getInt("sp_home_health_interstitial_counter", 0);
            if (counter >= 1) {
                showInterstitialAd(this::finishAfterAd);
            } else {
                preferencesEditor.putInt("sp_home_health_interstitial_counter", counter + 1).apply();
                finishWithResult();
            }
        }
    }

}

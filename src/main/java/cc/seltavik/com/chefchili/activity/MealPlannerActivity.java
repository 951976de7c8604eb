/*
 * Lets the user plan the recipe passed in the launch extras for one or more dates at one meal
 * time. Each plan is stored in the app database and passed to AppUtils.registerMealPlan, unless an
 * identical plan already exists. Dates come either from a date dialog (one date) or from toggles
 * on a seven-day strip. The time comes either from a meal slot with a fixed hour or from a time
 * dialog that maps the hour to a slot. Saving checks the menu name, the meal type and a stored
 * counter that limits non-premium users, then queues database work on single-thread executors and
 * finishes with RESULT_OK.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import app.databinding.MealPlanBaseBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.RewardAdHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.DayEntry;
import model.MealPlanEntry;

import adapter.DayAdapter;

public class MealPlannerActivity extends NavigationBaseActivity {
    /**
     * Hour used by the snack slot, and the upper hour bound for snack in onTimeSet.
     */
    private static final int SNACK_TIME = 17;
    /**
     * Parallel to dayItems: index i in both lists is the same day of the seven-day strip.
     */
    private ArrayList<PlannedDate> dayDates;
    private ArrayList<DayEntry> dayItems;
    private final int BREAKFAST_TIME_LIMIT = 8;
    private final int BRUNCH_TIME_LIMIT = 10;
    private final int LUNCH_TIME_LIMIT = 13;
    private final int DINNER_TIME_LIMIT = 20;
    /**
     * Every slot view, so highlightSlot can select one and clear the rest.
     */
    private ArrayList<RelativeLayout> slotLayouts;
    /**
     * 0 means no meal type chosen yet, and onSaveClicked refuses to save. The handlers set 1 for
     * breakfast, 2 for lunch, 3 for dinner, 4 for brunch and 5 for snack.
     */
    private int mealTypeId = 0;
    private SharedPreferences prefs6;
    private SharedPreferences.Editor prefsEditor4;
    private DayAdapter dayAdapter;
    private Bundle extras;
    /**
     * Dates to schedule: either the single picker date or the days toggled on the strip.
     */
    private ArrayList<PlannedDate> selectedDates;
    private int recipeId;
    private String recipeName;
    private String recipeImage;
    private String recipeCalorie;
    private MealPlanBaseBinding binding;
    /**
     * Appended to the plan title by createPlanEntry.
     */
    private String mealTypeLabel = "";
    /**
     * An hour of -1, set in setupViews, means no time has been chosen.
     */
    private MealTime mealTime;
    private String recipeTime;
    /**
     * Kept so onDaySelected can remove the picker date once the user switches to the strip.
     */
    private PlannedDate pickedDate;

    // === Slot handlers ===
    private void selectBreakfastSlot(View view) {
        // Each slot handler sets its own fixed hour with minute 0, the label and type id, shows
        // the time and highlights its own layout. The lunch, dinner, brunch and snack handlers
        // below repeat these steps with their own values.
        hideKeyboard();
        mealTime.hour = BREAKFAST_TIME_LIMIT; mealTime.minute = 0;
        mealTypeLabel = getString(R.string.breakfast_planner_choice);
        mealTypeId = 1;
        binding.timeText.setText(AppUtils.formatMealTime(this, String.valueOf(mealTime.hour), "0"));
        highlightSlot(binding.breakfastLayout);
    }


    private void selectLunchSlot(View view) {
        hideKeyboard();
        mealTime.hour = LUNCH_TIME_LIMIT; mealTime.minute = 0;
        mealTypeLabel = getString(R.string.lunch_planner_choice);
        mealTypeId = 2;
        binding.timeText.setText(AppUtils.formatMealTime(this, String.valueOf(mealTime.hour), "0"));
        highlightSlot(binding.lunchLayout);
    }

    private void selectDinnerSlot(View view) {
        hideKeyboard();
        mealTime.hour = DINNER_TIME_LIMIT; mealTime.minute = 0;
        mealTypeLabel = getString(R.string.dinner_planner_choice);
        mealTypeId = 3;
        binding.timeText.setText(AppUtils.formatMealTime(this, String.valueOf(mealTime.hour), "0"));
        highlightSlot(binding.dinnerLayout);
    }

    private void selectBrunchSlot(View view) {
        hideKeyboard();
        mealTime.hour = BRUNCH_TIME_LIMIT; mealTime.minute = 0;
        mealTypeLabel = getString(R.string.brunch_planner_choice);
        mealTypeId = 4;
        binding.timeText.setText(AppUtils.formatMealTime(this, String.valueOf(mealTime.hour), "0"));
        highlightSlot(binding.brunchLayout);
    }

    // === Init Adapter ===
    private void initDayList() {
        // Both lists are rebuilt from scratch, so a second call (after a date pick) drops any
        // selection state on the strip and replaces every PlannedDate object.
        dayItems = new ArrayList<>();
        dayDates = new ArrayList<>();
        Calendar c = Calendar.getInstance();

        // Seven consecutive days starting today; adding one to DAY_OF_MONTH lets Calendar roll
        // over the month and year.
        for (int i = 0; i < 7; i++) {
            PlannedDate date = new PlannedDate();
            date.day = c.get(Calendar.DAY_OF_MONTH);
            date.month = c.get(Calendar.MONTH);
            date.year = c.get(Calendar.YEAR);
            dayItems.add(new DayEntry(
                    c.getTime(),
                    0
            ));
            dayDates.add(date);
            c.add(Calendar.DAY_OF_MONTH, 1);

        }
        binding.dayRecycler.setHasFixedSize(false);
        // A horizontal grid with a span of 1 gives a single scrolling row of days.
        binding.dayRecycler.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        binding.dayRecycler.setMotionEventSplittingEnabled(false);

        dayAdapter = new DayAdapter(this, dayItems);
        binding.dayRecycler.setAdapter(dayAdapter);
    }

    // === Spinner load ===
    private void loadMenuOptionsAsync() {
        // Bound to the main looper, so the spinner is filled on the UI thread once the executor
        // has read the titles.
        Handler h = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> loadMenuOptions(h));
        // shutdown still lets the submitted task run; the executor just accepts nothing more and
        // its thread ends afterwards.
        executor.shutdown();
    }

    private void saveMealPlanForTime(long when) {
        // The entry is built on the calling thread because createPlanEntry reads the menu name
        // view; only the database work runs in the background.
        MealPlanEntry mealPlanEntry = createPlanEntry(when);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> savePlan(mealPlanEntry));
        executor.shutdown();
    }

    /**
     * Turns every selected date plus mealTime into an instant and queues the saves. If any instant
     * is not after now, the whole request is rejected.
     */
    private void scheduleSelectedMeals() {
        // --- Guard clauses ---
        if (selectedDates == null || selectedDates.isEmpty() || mealTime == null || mealTime.hour < 0) {
            AppUtils.showToast(this, R.string.choose_valid_meal_plan_date_msg);
            return;
        }

        Calendar now = Calendar.getInstance();
        ArrayList<Calendar> futureDays = new ArrayList<>();
        int skipCount = 0;

        // --- Validate future dates + prepare Calendars ---
        for (PlannedDate date : selectedDates) {
            Calendar planned = combineDateAndTime(now, date);
            // Example: today's date with the lunch slot (13:00) chosen at 14:10 gives an instant
            // before now, so that date is skipped.
            if (planned.compareTo(now) <= 0) {
                try {
                    // Mark past date in the day list
                    int pIndex = dayDates.indexOf(date);
                    if (pIndex != -1) {
                        // Flags that day's entry with state 1 and redraws just that item, so the
                        // user sees which day was rejected.
                        dayItems.get(pIndex).setState(1);
                        dayItems.get(pIndex).setHighlightState(1);
                        dayAdapter.refreshItem(pIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                skipCount++;
                continue;
            }
            futureDays.add(planned);
        }

        // A single past date cancels all dates, so nothing is saved.
        if (skipCount > 0) {
            AppUtils.showToast(this, R.string.choose_valid_meal_plan_date_msg);
            return;
        }

        // --- Exact 1 future day: duplicate check in background ---
        if (futureDays.size() == 1) {
            MealPlanEntry plan = createPlanEntry(futureDays.get(0).getTimeInMillis());
            Handler uiHandler = new Handler(Looper.getMainLooper());

            ExecutorService executor = Executors.newSingleThreadExecutor();
            // futureDays is handed on so the result callback can read the instant to save.
            executor.execute(() -> checkDuplicateAndSave(plan, uiHandler, futureDays));
            executor.shutdown();

            return;
        }

        // --- Multiple days: save each separately ---
        prefsEditor4.putInt("meal_planner_daily_value", prefs6.getInt("meal_planner_daily_value", 0) + 1).apply();

        // The counter above rises once for the whole batch, however many days it has. This Handler
        // uses the current (main) looper. No duplicate warning is shown on this path: savePlan
        // drops duplicates silently.
        Handler h = new Handler();
        int delay = 1;
        for (Calendar when : futureDays) {
            // Saves are spaced 100 ms apart: the first at 100 ms, the second at 200 ms, and so on.
            // finish() below runs before any of them.
            h.postDelayed(() -> savePlanForDate(when), delay++ * 100L);
        }

        // Tells the caller that a plan was made.
        Intent res = new Intent();
        res.putExtra("bk_is_meal_planned", true);
        setResult(RESULT_OK, res);
        finish();

    }
    // === UI setup ===
    private void setupViews() {
        setupToolbar(getString(R.string.sub_title_menu_planner), true, null, binding.toolbar);

        // extras must be non-null, and recipe_image must be present because it is trimmed below.
        recipeId = extras.getInt("recipe_id");
        recipeName = extras.getString("recipe_name");
        recipeImage = extras.getString("recipe_image");
        recipeCalorie = extras.getString("recipe_calorie");
        recipeTime = extras.getString("recipe_time");

        selectedDates = new ArrayList<>();
        // -1 marks that no time is chosen; scheduleSelectedMeals rejects negative hours.
        mealTime = new MealTime(); mealTime.hour = -1;

        // The editor is kept for the counter increments made on each successful schedule.
        prefs6 = getSharedPrefs(this);
        prefsEditor4 = prefs6.edit();

        // slot refs
        slotLayouts = new ArrayList<>();
        // highlightSlot compares these by reference against the clicked layout.
        slotLayouts.add(binding.breakfastLayout);
        slotLayouts.add(binding.lunchLayout);
        slotLayouts.add(binding.dinnerLayout);
        slotLayouts.add(binding.brunchLayout);
        slotLayouts.add(binding.snackLayout);

        // recipe summary
        AppUtils.loadRecipeImage(this, recipeImage.trim(), binding.recipeImage, false);
        binding.recipeNameText.setText(recipeName);
        // A missing or empty calorie value shows "-" instead of a number.
        String calText = (recipeCalorie == null || recipeCalorie.isEmpty())
                ? "-"
                : recipeCalorie + " " + getString(R.string.calorie_text_sort);
        binding.calorieText.setText(calText);
        binding.cookTimeText.setText(AppUtils.formatTime(this, recipeTime));

        // initDayList must run after bindLayout because it uses binding.dayRecycler.
        loadBannerAd();
        initDayList();
        loadMenuOptionsAsync();


        //listeners
        bindListeners();
    }

    /**
     * Returns true after restarting the session and finishing when the session state is 0, so
     * onCreate stops before any layout work. Otherwise it stores the extras and logs the page
     * view.
     */
    private boolean checkSessionAndReadExtras() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this); finish(); return true;
        }
        extras = getIntent().getExtras();
        AnalyticsTracker.getInstance(this).logEvent("Meal Planner Page");
        return false;
    }

    private void bindListeners() {
        binding.dateSelector.setOnClickListener(this::showDatePicker);
        binding.timeText.setOnClickListener(this::showTimePicker);
        binding.breakfastLayout.setOnClickListener(this::selectBreakfastSlot);
        binding.lunchLayout.setOnClickListener(this::selectLunchSlot);
        binding.dinnerLayout.setOnClickListener(this::selectDinnerSlot);
        binding.brunchLayout.setOnClickListener(this::selectBrunchSlot);
        binding.snackLayout.setOnClickListener(this::selectSnackSlot);
        // Copies the chosen menu title into the name field. The first entry, the remove option,
        // clears the field, so onSaveClicked then rejects the save until a name is typed.
        binding.menuSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = parent.getItemAtPosition(position).toString();
                if (selected.equalsIgnoreCase(getString(R.string.remove_planned_menu_title_msg))) {
                    selected = "";
                }
                binding.menuNameInput.setText(selected);
            }
            @Override public void onNothingSelected(AdapterView<?> parentView) {}
        });
        binding.saveButton.setOnClickListener(this::onSaveClicked);
    }

    private void setSlotSelected(View view, boolean selected) {
        view.setBackground(AppCompatResources.getDrawable(this, selected ? R.drawable.meal_planner_round_rectangle_selected : R.drawable.meal_planner_round_rectangle));
    }

    private void hideKeyboard() {
        AppUtils.hideKeyboard(this);
    }

    /**
     * title is the raw menu name. planTitle reads "<recipe> of <menu> for <meal label>", and the
     * recipe id is stored as a string.
     */
    private MealPlanEntry createPlanEntry(long when) {
        String title = binding.menuNameInput.getText().toString();
        String planTitle = AppUtils.formatName(recipeName) + " of " + AppUtils.formatName(binding.menuNameInput.getText().toString()).trim() + " for " + mealTypeLabel;
        // The int cast keeps only the low 32 bits of the millisecond clock, so the id can be
        // negative.
        int id = (int) System.currentTimeMillis();
        System.out.println("Meal plan planning id:" + id + " time:" + when);
        return new MealPlanEntry(id, mealTypeId, title, when, planTitle, "" + recipeId);
    }

    private Calendar combineDateAndTime(Calendar now, PlannedDate d) {
        // Cloned so the caller's now stays unchanged for the comparison. Seconds and milliseconds
        // are zeroed so that equal slots give equal instants for the duplicate check.
        Calendar c = (Calendar) now.clone();
        c.set(Calendar.HOUR_OF_DAY, mealTime.hour);
        c.set(Calendar.MINUTE, mealTime.minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.YEAR, d.year);
        c.set(Calendar.MONTH, d.month);
        c.set(Calendar.DAY_OF_MONTH, d.day);
        return c;
    }

    /**
     * Exactly one slot, the one matching by reference, gets the selected drawable; every other
     * slot gets the plain one.
     */
    private void highlightSlot(RelativeLayout layout) {
        for (RelativeLayout slot : slotLayouts)
            setSlotSelected(slot, slot == layout);
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.meal_planner_layout);
    }

    /**
     * Reads every stored plan on each call and matches the exact instant in milliseconds plus a
     * case-insensitive recipe id. Both callers run it off the UI thread.
     */
    private boolean isDuplicatePlan(MealPlanEntry plan) {
        List<MealPlanEntry> existing = GlobalApplication.getDbHelper().getMealPlans();
        for (MealPlanEntry entry : existing) {
            if (entry.getTime() == plan.getTime() && entry.getRecipeId().equalsIgnoreCase(plan.getRecipeId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The remove option is placed first. A null or empty title list hides the spinner.
     */
    private void populateMenuSpinner(List planningItems) {
        if( planningItems != null && !planningItems.isEmpty()) {
            List<String> menuPlanningItems = new ArrayList<>();
            menuPlanningItems.add(getString(R.string.remove_planned_menu_title_msg));
            menuPlanningItems.addAll(planningItems);
            ArrayAdapter<String> menuPlannerAdapter = new ArrayAdapter<String>(this,  R.layout.spinner_item_view, menuPlanningItems);
            binding.menuSpinner.setAdapter(menuPlannerAdapter);
        } else {
            binding.menuSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the executor thread; only the spinner update is posted back to the main thread.
     */
    private void loadMenuOptions(Handler h) {
        List planningItems = GlobalApplication.getDbHelper().getPlannedMenuTitles();
        h.post(() -> populateMenuSpinner(planningItems));
    }


    /**
     * A duplicate is only logged, and exceptions are printed rather than rethrown. The analytics
     * event is logged in every case, even for a duplicate or a failure.
     */
    private void savePlan(MealPlanEntry plan) {
        try {
            if (isDuplicatePlan(plan)) {
                System.out.println("Meal plan duplicate plan deleted:" + plan.getTitle() + " id:" + plan.getRecipeId());
            } else {
                GlobalApplication.getDbHelper().addMealPlan(plan);
                AppUtils.registerMealPlan(this, plan);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsTracker.getInstance(this)
                .logEvent("Added to Menu planner");
    }

    /**
     * Runs on the main thread. On success, saveMealPlanForTime builds a new entry from the first
     * instant in days, so the stored id is not the one in plan.
     */
    private void onDuplicateCheckResult(boolean duplicate, MealPlanEntry plan, ArrayList days) {
        if (duplicate) {
            // Notify and skip
            System.out.println("Meal plan duplicate plan deleted:" + plan.getTitle() + " id:" + plan.getRecipeId());
            AppUtils.showToast(this, R.string.can_t_add_duplicate_planned_recipe);
        } else {
            // Increment daily limit counter
            prefsEditor4.putInt("meal_planner_daily_value", prefs6.getInt("meal_planner_daily_value", 0) + 1).apply();

            // Save plan in background
            saveMealPlanForTime(((Calendar) days.get(0)).getTimeInMillis());

            // Prepare result and finish
            Intent res = new Intent();
            res.putExtra("bk_is_meal_planned", true);
            setResult(RESULT_OK, res);
            finish();
        }
    }
    /**
     * Runs on the executor thread; snapshot is the futureDays list from scheduleSelectedMeals.
     */
    private void checkDuplicateAndSave(MealPlanEntry plan, Handler h, ArrayList snapshot) {
        boolean isDuplicate = isDuplicatePlan(plan);

        h.post(() -> onDuplicateCheckResult(isDuplicate, plan, snapshot));
    }

    private void savePlanForDate(Calendar when) {
        saveMealPlanForTime(when.getTimeInMillis());

    }

    // === Slot handlers ===
    private void selectSnackSlot(View view) {
        hideKeyboard();
        mealTime.hour = SNACK_TIME; mealTime.minute = 0;
        mealTypeLabel = getString(R.string.snack_planner_choice);
        mealTypeId = 5;
        binding.timeText.setText(AppUtils.formatMealTime(this, String.valueOf(mealTime.hour), "0"));
        highlightSlot(binding.snackLayout);
    }

    // === Save/Schedule click ===
    private void openPremiumPurchase(DialogInterface d, int i) {
        // Opens the purchase flow for the premium product from the limit dialog.
        startActivity(AppUtils.getPurchaseIntent(this, "com.ma.chefchili.premium"));
    }

    /**
     * Delays scheduling by 20 ms through a Handler on the current thread's looper.
     */
    private void scheduleDelayed() {
        new Handler().postDelayed(() -> scheduleSelectedMeals(), 20);
    }

    /**
     * If there is no network or the shared reward helper is null, the tap does nothing.
     */
    private void watchVideoThenSchedule(DialogInterface d, int i) {
        if (AppUtils.checkNetwork(this, true)) {
            RewardAdHelper rewardAdHelper = HomeActivity.rewardAdHelper;
            if (rewardAdHelper != null) {
                rewardAdHelper.showRewardedAd(this, () -> scheduleDelayed());
            }
        }
    }

    /**
     * The checks run in order: the menu name, then the meal type, then the limit. With the stored
     * counter at 0, or for a premium user, the save goes ahead. Once the counter is 1 or more, the
     * limit dialog is shown instead.
     */
    private void onSaveClicked(View view) {
        hideKeyboard();
        if (binding.menuNameInput.getText().toString().trim().equalsIgnoreCase("")) {
            AppUtils.showToast(this, R.string._menu_planner_name_not_entered_msg);
        } else if (mealTypeId == 0) {
            AppUtils.showToast(this, R.string._menu_planner_type_not_entered_msg);
        } else if (GlobalApplication.isPremium(prefs6) || prefs6.getInt("meal_planner_daily_value", 0) < 1) {
            scheduleSelectedMeals();
        } else {
            HomeActivity.onDailyLimitReached(this);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.limit_over_title)
                    .setMessage(R.string.menu_planner_per_day_limit_over)
                    .setPositiveButton(R.string.go_premium_alert_txt, this::openPremiumPurchase)
                    .setNegativeButton(R.string.watch_video, this::watchVideoThenSchedule)
                    .show();
        }
    }

    // === Pickers ===
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // A picked date replaces any earlier selection, and initDayList resets the strip so no day
        // stays selected beside it.
        pickedDate = new PlannedDate();
        pickedDate.day = dayOfMonth; pickedDate.month = month; pickedDate.year = year;
        selectedDates.clear(); selectedDates.add(pickedDate);
        // DatePicker months are zero-based, so one is added for display.
        binding.dateText.setText(AppUtils.formatDate(this, pickedDate.day, pickedDate.month + 1, pickedDate.year));
        initDayList();
    }

    private void showDatePicker(View view) {
        Calendar c = Calendar.getInstance();
        // The dialog opens on today's date.
        new DatePickerDialog(this, this::onDateSet,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        binding.dateText.clearFocus();
    }

    private void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        mealTime.hour = hourOfDay; mealTime.minute = minute;
        binding.timeText.setText(AppUtils.formatMealTime(this, String.valueOf(hourOfDay), String.valueOf(mealTime.minute)));
        // minute / 100 is integer division, and minutes 0 to 59 always give 0, so time equals the
        // hour. For example, 8:45 gives 8 (breakfast), 10:30 gives 10 (brunch), 17:59 gives 17
        // (snack) and 18:00 gives dinner.
        int time = mealTime.hour + mealTime.minute / 100;
        // The checks are ordered by rising hour (8, 10, 13, 17). Every later hour, up to 23, is
        // dinner.
        if (time <= BREAKFAST_TIME_LIMIT) {
            mealTypeLabel = getString(R.string.breakfast_planner_choice); mealTypeId = 1;
            highlightSlot(binding.breakfastLayout);
        } else if (time <= BRUNCH_TIME_LIMIT) {
            mealTypeLabel = getString(R.string.brunch_planner_choice); mealTypeId = 4;
            highlightSlot(binding.brunchLayout);
        } else if (time <= LUNCH_TIME_LIMIT) {
            mealTypeLabel = getString(R.string.lunch_planner_choice); mealTypeId = 2;
            highlightSlot(binding.lunchLayout);
        } else if (time <= SNACK_TIME) {
            mealTypeLabel = getString(R.string.snack_planner_choice); mealTypeId = 5;
            highlightSlot(binding.snackLayout);
        } else {
            mealTypeLabel = getString(R.string.dinner_planner_choice); mealTypeId = 3;
            highlightSlot(binding.dinnerLayout);
        }
    }

    private void showTimePicker(View view) {
        Calendar c = Calendar.getInstance();
        new TimePickerDialog(this, this::onTimeSet,
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(this)).show();
        binding.timeText.clearFocus();
    }

    /**
     * The first strip tap after a date pick drops the picker date. position indexes dayDates, and
     * tapping the same day again removes it. The date text goes back to the prompt.
     */
    public void onDaySelected(int position, boolean selected) {
        if (pickedDate != null) {
            selectedDates.remove(pickedDate); pickedDate = null;
        }
        if (selected) {
            selectedDates.add(dayDates.get(position));
        } else {
            selectedDates.remove(dayDates.get(position));
        }
        binding.dateText.setText(R.string.select_date);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns early when the session was restarted, since the activity is already finishing.
        if (checkSessionAndReadExtras()) {
            return;
        }

        // The binding must exist before setupViews touches any view.
        bindLayout();
        setupViews();


    }

    /**
     * The month is zero-based, as from Calendar and DatePicker. There is no equals override, so
     * list lookups match by identity.
     */
    private static class PlannedDate {
        int day;
        int month;
        int year;
    }

    /**
     * An hour of -1 means no time has been chosen yet.
     */
    private static class MealTime {
        int hour;
        int minute;
    }
}

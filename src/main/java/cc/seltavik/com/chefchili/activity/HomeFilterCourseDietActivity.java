/*
 * Runs the second step of a home filter flow. It takes cuisine, allergy, diet and course
 * selections from the launching Intent and shows course and diet grids fed by CourseListViewModel
 * LiveData, with saved choices pre-marked. Adapter tap callbacks edit the course and diet lists in
 * place, and syncDietItems keeps vegan and vegetarian choices consistent with the conflicting
 * rows. Submit or skip runs FilterSaveTask, which stores all four lists and the derived food
 * preference flags, then opens HomeActivity and finishes. Every finish reports is_to_exit_page to
 * the caller.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seltavik.cc.chinese.R;

import app.databinding.ActivityHomeFilterCourseDietBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;

import viewmodel.CourseListViewModel;

import database.LocalDatabase;

import model.CourseItem;

import adapter.CourseAdapter;
import adapter.DietAdapter;

import task.AsyncTaskRunner;

import java.util.ArrayList;
import java.util.Iterator;

public class HomeFilterCourseDietActivity extends NavigationBaseActivity {

    /**
     * Assigned in inflateBinding, so any method that touches views must run after that step in
     * onCreate.
     */
    private ActivityHomeFilterCourseDietBinding binding;
    private DietAdapter dietAdapter;
    /**
     * The list last delivered by viewModel.getDiets(); onDietItemChanged indexes it by adapter
     * position and syncDietItems walks it, so it must be set by showDiets before any diet tap
     * arrives.
     */
    private ArrayList<CourseItem> dietItems;
    /**
     * Read from the Intent and only passed through to the save; null when the extra is absent.
     */
    private ArrayList<FilterSelection> cuisineSelections;
    /**
     * Null when the extra is absent; setupCourseList replaces null with an empty list, but only
     * when the course grid is shown.
     */
    private ArrayList<FilterSelection> courseSelections;
    /**
     * Pre-seeded in setupDietList from the stored food preference, then edited by diet taps and by
     * syncDietItems.
     */
    private ArrayList<FilterSelection> dietSelections;
    private ArrayList<FilterSelection> allergySelections;
    /**
     * Sent back as is_to_exit_page from finish(); set true on skip and after a completed save, so
     * any other finish reports false.
     */
    private boolean isExitRequested;
    /**
     * Forwarded unchanged to HomeActivity by openHomeActivity.
     */
    private Bundle intentExtras;
    private CourseListViewModel viewModel;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, which inflateBinding
        // does later.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        // The order matters here. guardAppState reads preferences and the selection lists, and
        // initViewModel creates viewModel, before loadPreferencesAndExtras uses them. finish()
        // inside guardAppState does not return, so the later steps still run after a restart.
        guardAppState();
        setLocale();
        inflateBinding();
        initViewModel();
        loadPreferencesAndExtras();
        bindClickListeners();
    }

    private void guardAppState() {
        AppSession.refresh();
        // When AppSession reports state 0, the app is restarted and this screen is finished.
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
        }
        // Used by setupDietList, savePreferences and FilterSaveTask, so it has to be assigned
        // before any of them runs.
        preferences = getSharedPrefs(this);
        AnalyticsTracker.getInstance(this).trackScreen("Home Filter Course Diet page");
        AnalyticsTracker.getInstance(this).trackEvent("user_action", "home_filter_action", "second page show");
        // getParcelableArrayListExtra returns null for a missing key, so each of these four lists
        // can be null from here on.
        cuisineSelections = getIntent().getParcelableArrayListExtra("bk_home_filter_cuisine_list");
        allergySelections = getIntent().getParcelableArrayListExtra("bk_home_filter_allergy_list");
        dietSelections = getIntent().getParcelableArrayListExtra("bk_home_filter_diet_list");
        courseSelections = getIntent().getParcelableArrayListExtra("bk_home_filter_course_list");
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CourseListViewModel.class);
    }

    private void inflateBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_filter_course_diet);
    }

    private void loadPreferencesAndExtras() {
        intentExtras = getIntent().getExtras();
        // When courseBasedApp is true, the course grid is hidden and never set up. The diet layout
        // then gets height 0 with weight 0.82, so it takes that share of the parent's height.
        if (!getResources().getBoolean(R.bool.courseBasedApp)) {
            setupCourseList();
        } else {
            binding.courseLayout.setVisibility(View.GONE);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 0.82f);
            binding.dietLayout.setLayoutParams(params);
        }
        setupDietList();
    }

    private void bindClickListeners() {
        binding.skipButton.setOnClickListener(v -> onSkipClicked(v));
        binding.submitButton.setOnClickListener(v -> onSubmitClicked(v));
    }

    private void onSkipClicked(final View view) {
        // Disabled at once so a second tap cannot start another save.
        binding.skipButton.setEnabled(false);
        // With both lists null, the save passes null for course and diet, and savePreferences
        // falls back to foodPrefAll with the beef and pork flags false.
        if (dietSelections != null) {
            dietSelections.clear();
            dietSelections = null;
        }
        if (courseSelections != null) {
            courseSelections.clear();
            courseSelections = null;
        }
        isExitRequested = true;
        // When opened from the settings page, skip closes without saving; finish still returns
        // is_to_exit_page true.
        if ("bk_from_Settings_page".equalsIgnoreCase(getIntent().getStringExtra("intentFromPage"))) {
            finish();
        } else {
            AnalyticsTracker.getInstance(this).trackEvent("user_action", "home_filter_action", "second page skip");
            new FilterSaveTask().execute();
        }
    }

    private void setLocale() {
        AppUtils.applyLocale(getBaseContext());
    }

    private void setupCourseList() {
        if (courseSelections == null) {
            courseSelections = new ArrayList<FilterSelection>();
        }
        // Column count comes from an integer resource.
        binding.courseRecyclerView.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.home_filter_min_count_for_course)));
        binding.courseRecyclerView.setHasFixedSize(true);
        // The observer is tied to this activity's lifecycle, so showCourses runs on each emission
        // while the activity is started; a null LiveData leaves the grid empty.
        final Observer<ArrayList<CourseItem>> observer = courses -> showCourses(courses);
        final LiveData<ArrayList<CourseItem>> liveData = viewModel.getCourses();
        if (liveData != null) {
            liveData.observe(this, observer);
        }
    }

    private void setupDietList() {
        if (dietSelections == null) {
            dietSelections = new ArrayList<FilterSelection>();
        }
        try {
            // A null preference makes the String switch throw NullPointerException. The catch
            // below logs it, and the beef and pork checks are then skipped.
            final String foodPreference = GlobalApplication.getFoodPreference(preferences);
            // Each stored preference pairs an id with its label string so the matching diet row
            // starts selected. Values other than the two cases add nothing.
            switch (foodPreference) {
                case "foodPrefVeg": {
                    addSelection(dietSelections, 15, getString(R.string.preference_vegetarian));
                    break;
                }
                case "foodPrefVegan": {
                    addSelection(dietSelections, 16, getString(R.string.preference_vegan));
                    break;
                }
            }
            // addSelection skips ids already present, so a diet list from the Intent that already
            // holds these entries is not duplicated.
            if (GlobalApplication.isBeefExcluded(preferences)) {
                addSelection(dietSelections, 38, getString(R.string.home_filter_diet_beef_text));
            }
            if (GlobalApplication.isPorkExcluded(preferences)) {
                addSelection(dietSelections, 50, getString(R.string.home_filter_diet_pork_text));
            }

        } catch (final Exception e) {
            e.printStackTrace();
        }
        // Runs even when seeding failed, so the grid still appears.
        binding.dietRecyclerView.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.home_filter_min_count_for_diet)));
        binding.dietRecyclerView.setHasFixedSize(true);

        final Observer<ArrayList<CourseItem>> observer = diets -> showDiets(diets);
        final LiveData<ArrayList<CourseItem>> liveData = viewModel.getDiets();
        if (liveData != null) {
            liveData.observe(this, observer);
        }
    }

    /**
     * Marks each course whose id matches a saved selection. The check is a nested loop, so the
     * cost is list size times selection count.
     */
    private void showCourses(final ArrayList<CourseItem> list) {
        if (list == null) {
            return;
        }
        if (courseSelections != null && !courseSelections.isEmpty()) {
            for (final FilterSelection savedCourse : courseSelections) {
                for (final CourseItem courseItem : list) {
                    if (courseItem.getId() == savedCourse.getId()) {
                        courseItem.setSelected(true);
                    }
                }
            }
        }
        // Id 16 is the vegan option, which is not offered as a course
        for (final CourseItem courseItem : list) {
            // The break right after remove is what keeps the for-each from throwing
            // ConcurrentModificationException; only the first id 16 entry is dropped.
            if (courseItem.getId() == 16) {
                list.remove(courseItem);
                break;
            }
        }
        // The callback captures this filtered list, so adapter positions index it and not the
        // unfiltered emission.
        binding.courseRecyclerView.setAdapter(new CourseAdapter(this, list, (view, position, wasSelected) -> onCourseItemChanged(list, view, position, wasSelected)));
    }

    private void showDiets(final ArrayList<CourseItem> list) {
        if (list == null) {
            return;
        }
        // Replaced on every emission; the new adapter below is built on this same list, so flag
        // changes made here show in the grid.
        dietItems = list;
        if (dietSelections != null && dietSelections.size() > 0) {
            for (final FilterSelection savedDiet : dietSelections) {
                for (final CourseItem dietItem : list) {
                    if (dietItem.getId() == savedDiet.getId()) {
                        dietItem.setSelected(true);
                        // Re-applies the vegan or vegetarian exclusions for a saved choice.
                        // Conflicting rows are disabled and unselected. Since fromTap is false,
                        // dietSelections itself is left as loaded.
                        syncDietItems(dietItem.getName(), false, false);
                    }
                }
            }
        }
        // Kept in a field so onDietItemChanged can refresh every row after syncDietItems changes
        // flags on rows other than the tapped one.
        dietAdapter = new DietAdapter(this, dietItems, (view, position, wasSelected) -> onDietItemChanged(view, position, wasSelected));
        binding.dietRecyclerView.setAdapter(dietAdapter);
    }

    private void onSubmitClicked(final View view) {
        AnalyticsTracker.getInstance(this).trackEvent("user_action", "home_filter_action", "second page submit");
        // Submit saves whatever the two lists hold, including empty lists, and unlike skip it does
        // not null them.
        new FilterSaveTask().execute();
    }

    private void openHomeActivity() {
        final Intent intent = new Intent(this, HomeActivity.class);
        // An empty Bundle is used when the Intent carried no extras, so putExtras always gets a
        // non-null argument.
        if (intentExtras == null) {
            intentExtras = new Bundle();
        }
        intent.putExtras(intentExtras);
        startActivity(intent);
    }

    /**
     * isSelected is the state before the tap. If true, the first selection with the same id is
     * removed. If false, a new selection is appended. The item flag is then flipped to match.
     */
    private void onCourseItemChanged(final ArrayList<CourseItem> list, final View view, final int position, final boolean isSelected) {
        // Position indexes the list captured by the adapter callback in showCourses.
        final CourseItem courseItem = list.get(position);
        if (isSelected) {
            final Iterator<FilterSelection> iterator = courseSelections.iterator();
            while (iterator.hasNext()) {
                final FilterSelection filterSelection = iterator.next();
                if (courseItem.getId() == filterSelection.getId()) {
                    // Removing via the list and breaking at once avoids
                    // ConcurrentModificationException; only the first matching id goes.
                    courseSelections.remove(filterSelection);
                    break;
                }
            }
        } else {
            final FilterSelection filterSelection = new FilterSelection();
            filterSelection.setId(courseItem.getId());
            filterSelection.setName(courseItem.getName());
            courseSelections.add(filterSelection);
        }
        courseItem.setSelected(!isSelected);
    }

    private void onDietItemChanged(final View view, final int position, final boolean isSelected) {
        // Position indexes dietItems, the list the current DietAdapter was built on.
        final CourseItem courseItem = dietItems.get(position);
        if (isSelected) {
            final Iterator<FilterSelection> iterator = dietSelections.iterator();
            while (iterator.hasNext()) {
                final FilterSelection filterSelection = iterator.next();
                if (courseItem.getId() == filterSelection.getId()) {
                    // Same remove-then-break pattern as the course handler; only the first entry
                    // with this id is removed.
                    dietSelections.remove(filterSelection);
                    break;
                }
            }
        } else {
            final FilterSelection filterSelection = new FilterSelection();
            filterSelection.setId(courseItem.getId());
            filterSelection.setName(courseItem.getName());
            dietSelections.add(filterSelection);
        }
        // Uses the pre-tap state. Deselecting vegan or vegetarian re-enables the
        // conflicting rows. Selecting it disables and clears them and drops them from
        // dietSelections.
        syncDietItems(courseItem.getName(), isSelected, true);
        courseItem.setSelected(!isSelected);
        // A full refresh is needed because syncDietItems may have disabled or cleared rows other
        // than the tapped one.
        dietAdapter.notifyDataSetChanged();
    }

    // Selecting vegan or vegetarian disables and unselects the diet options that conflict with it
    private void syncDietItems(final String dietName, final boolean wasSelected, final boolean fromTap) {
        if (dietName.equalsIgnoreCase(getString(R.string.preference_vegan))) {
            for (final CourseItem courseItem : dietItems) {
                // Any row outside the vegan conflict set is left untouched.
                if (!courseItem.getName().equalsIgnoreCase(getString(R.string.preference_vegetarian)) && !courseItem.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_beef_text)) && !courseItem.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_pork_text)) && !courseItem.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_lactose_free_text)) && !courseItem.getName().equalsIgnoreCase(getString(R.string.type_of_diet_meat)) && !courseItem.getName().equalsIgnoreCase(getString(R.string.type_of_diet_poultry)) && !courseItem.getName().equalsIgnoreCase(getString(R.string.type_of_diet_seafood))) {
                    continue;
                }
                // Disabled mirrors the pre-tap state: false before the tap disables, true before
                // the tap re-enables.
                courseItem.setDisabled(!wasSelected);
                courseItem.setSelected(false);
            }
            // Only on a user tap are the blocked entries removed from
            // dietSelections. They are collected first so the list is not modified while it is
            // being iterated.
            if (fromTap && !wasSelected && dietSelections != null) {
                final ArrayList<FilterSelection> list = new ArrayList<FilterSelection>();
                for (final FilterSelection filterSelection : dietSelections) {
                    if (!filterSelection.getName().equalsIgnoreCase(getString(R.string.preference_vegetarian)) && !filterSelection.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_beef_text)) && !filterSelection.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_pork_text)) && !filterSelection.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_lactose_free_text)) && !filterSelection.getName().equalsIgnoreCase(getString(R.string.type_of_diet_meat)) && !filterSelection.getName().equalsIgnoreCase(getString(R.string.type_of_diet_poultry)) && !filterSelection.getName().equalsIgnoreCase(getString(R.string.type_of_diet_seafood))) {
                        continue;
                    }
                    list.add(filterSelection);
                }
                dietSelections.removeAll(list);
            }
        } else if (dietName.equalsIgnoreCase(getString(R.string.preference_vegetarian))) {
            for (final CourseItem courseItem : dietItems) {
                if (!courseItem.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_beef_text)) && !courseItem.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_pork_text)) && !courseItem.getName().equalsIgnoreCase(getString(R.string.type_of_diet_meat)) && !courseItem.getName().equalsIgnoreCase(getString(R.string.type_of_diet_poultry)) && !courseItem.getName().equalsIgnoreCase(getString(R.string.type_of_diet_seafood))) {
                    continue;
                }
                courseItem.setDisabled(!wasSelected);
                courseItem.setSelected(false);
            }
            if (fromTap && !wasSelected && dietSelections != null) {
                final ArrayList<FilterSelection> list = new ArrayList<FilterSelection>();
                for (final FilterSelection filterSelection : dietSelections) {
                    if (!filterSelection.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_beef_text)) && !filterSelection.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_pork_text)) && !filterSelection.getName().equalsIgnoreCase(getString(R.string.type_of_diet_meat)) && !filterSelection.getName().equalsIgnoreCase(getString(R.string.type_of_diet_poultry)) && !filterSelection.getName().equalsIgnoreCase(getString(R.string.type_of_diet_seafood))) {
                        continue;
                    }
                    list.add(filterSelection);
                }
                dietSelections.removeAll(list);
            }
        }
    }

    /**
     * Hides the buttons and fades the header out over 250 ms, then fades the course layout in at
     * 200 ms (600 ms long) and the diet layout at 400 ms (700 ms long).
     */
    private void showLoading() {
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.buttonLayout.setVisibility(View.GONE);
        binding.submitButton.setEnabled(false);
        binding.skipButton.setEnabled(false);
        AppUtils.fadeOut(binding.headerLayout, 250, null);
        // The no-argument Handler binds to the calling thread's Looper, so this must be called on
        // a thread that has one.
        new Handler().postDelayed(() -> revealCourseList(), 200L);
        new Handler().postDelayed(() -> revealDietList(), 400L);
    }

    private void revealCourseList() {
        AppUtils.fadeIn(binding.courseLayout, 600, null);
    }

    private void revealDietList() {
        AppUtils.fadeIn(binding.dietLayout, 700, null);
    }

    /**
     * Derives the stored food preference from dietSelections by name. The loop stops at the first
     * vegan or vegetarian entry, so beef or pork entries after it are not counted. Example: Beef,
     * Vegetarian, Pork gives foodPrefVeg, beef true and pork false.
     */
    private void savePreferences() {
        String foodPreference = "foodPrefAll";
        boolean beefExcluded = false;
        boolean porkExcluded = false;
        if (dietSelections != null) {
            for (final FilterSelection filterSelection : dietSelections) {
                if (filterSelection.getName().equalsIgnoreCase(getString(R.string.preference_vegan))) {
                    foodPreference = "foodPrefVegan";
                    break;
                }
                if (filterSelection.getName().equalsIgnoreCase(getString(R.string.preference_vegetarian))) {
                    foodPreference = "foodPrefVeg";
                    break;
                }
                // Both the filter label and the preference label count as a beef or pork
                // exclusion.
                if (filterSelection.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_beef_text)) || filterSelection.getName().equalsIgnoreCase(getString(R.string.beef_preference_text))) {
                    beefExcluded = true;
                } else {
                    if (!filterSelection.getName().equalsIgnoreCase(getString(R.string.home_filter_diet_pork_text)) && !filterSelection.getName().equalsIgnoreCase(getString(R.string.pork_preference_text))) {
                        continue;
                    }
                    porkExcluded = true;
                }
            }
        }
        GlobalApplication.setFoodPreference(preferences, foodPreference);
        GlobalApplication.setBeefExcluded(preferences, beefExcluded);
        GlobalApplication.setPorkExcluded(preferences, porkExcluded);
        // The flag is written false once; the check skips rewriting it on later saves.
        if (preferences.getBoolean("first_time_preference_toast", true)) {
            preferences.edit().putBoolean("first_time_preference_toast", false).apply();
        }
    }

    /**
     * Every finish, including the ones from guardAppState, skip and the save task, returns
     * RESULT_OK with the current exit flag.
     */
    @Override
    public void finish() {
        final Intent intent = new Intent();
        intent.putExtra("is_to_exit_page", isExitRequested);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Deduplicates by id alone; a second entry with the same id and a different name is ignored.
     */
    private void addSelection(final ArrayList<FilterSelection> list, final int id, final String name) {
        for (final FilterSelection filterSelection : list) {
            if (filterSelection.getId() == id) {
                return;
            }
        }
        final FilterSelection filterSelection = new FilterSelection();
        filterSelection.setId(id);
        filterSelection.setName(name);
        list.add(filterSelection);
    }

    @Override
    public void onBackPressed() {
        // Logs the back press and then hands over to the default back handling.
        AnalyticsTracker.getInstance(this).trackEvent("user_action", "home_filter_action", "second page backpress");
        super.onBackPressed();
    }

    /**
     * Saves the filters. It is started with execute() from submit and from skip, and both paths
     * disable the buttons first so it cannot start twice while in flight.
     */
    private class FilterSaveTask extends AsyncTaskRunner {
        Context context = HomeFilterCourseDietActivity.this;

        @Override
        protected void doInBackground() {
            try {
                // Either writes the four lists to shared preferences or hands them to UserSession.
                // A failure is only logged, and the preference and database steps below still run.
                if (UserSession.storesFiltersLocally()) {
                    AppUtils.saveList(preferences, "sp_home_filter_cuisine_list", cuisineSelections);
                    AppUtils.saveList(preferences, "sp_home_filter_allergy_list", allergySelections);
                    AppUtils.saveList(preferences, "sp_home_filter_course_list", courseSelections);
                    AppUtils.saveList(preferences, "sp_home_filter_diet_list", dietSelections);
                } else {
                    UserSession.syncHomeFilters(allergySelections, cuisineSelections, courseSelections, dietSelections, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // sp_home_filter_applied was cleared in onPreExecute. It is set again only if
                // savePreferences does not throw, so a failed save leaves it false.
                savePreferences();
                try {
                    // Caught on its own so a database failure still lets the applied flags below
                    // be set.
                    LocalDatabase.getInstance(context).saveHomeFilterSelections(cuisineSelections, dietSelections, allergySelections, courseSelections);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                preferences.edit()
                        .putBoolean("sp_home_filter_applied", true)
                        .putBoolean("sp_home_filter_app_path_used", true)
                        .apply();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            // Cleared before the save starts, so the flag stays false unless doInBackground
            // reaches its final write.
            preferences.edit().putBoolean("sp_home_filter_applied", false).apply();
            binding.submitButton.setEnabled(false);
            binding.skipButton.setEnabled(false);
            showLoading();
        }

        @Override
        protected void onPostExecute() {
            // After a 10 ms delay, opens HomeActivity, marks the exit so finish reports
            // is_to_exit_page true, and closes this screen.
            new Handler().postDelayed(() -> {
                openHomeActivity();
                HomeFilterCourseDietActivity.this.isExitRequested = true;
                binding.skipButton.setEnabled(true);
                binding.submitButton.setEnabled(true);
                finish();
            }, 10L);
        }
    }
}

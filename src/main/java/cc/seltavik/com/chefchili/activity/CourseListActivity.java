/*
 * Shows a grid of course items for the table named in the launching intent, and opens a filtered
 * recipe list when one is tapped. onCreate checks the session, binds the drawer layout, creates
 * the CourseListViewModel and runs setupViews, which reads the title and tableName extras and
 * starts observing the course LiveData. Each emission builds a new adapter over the delivered
 * list. A tap runs a click animation whose state callback first disables the grid, then re-enables
 * it and starts RecipeListActivity with request code 1126. A new intent, or a result whose
 * bk_is_keto_phase_changed flag is true, re-runs observeCourses for the current tableName.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.seltavik.cc.chinese.R;

import app.databinding.DrawerMainBindingBase;

import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;

import viewmodel.CourseListViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import model.CourseItem;

import adapter.CourseListAdapter;

public class CourseListActivity extends NavigationBaseActivity {

    private String title;
    private CourseListAdapter adapter;
    /**
     * List as delivered by the ViewModel; items are cast to CourseItem when one is opened.
     */
    private ArrayList courses;
    private DrawerMainBindingBase binding;
    private SharedPreferences preferences;
    private String tableName;
    private CourseListViewModel viewModel;
    /**
     * Created once and reused by every observeCourses call.
     */
    private Observer<ArrayList> coursesObserver;
    private LiveData coursesLiveData;


    private boolean checkSession() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }
        AnalyticsTracker.getInstance(this).trackScreen("CourseListActivity Page");
        return false;
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.courses_list_layout);
        // Navigation drawer item selections are handled by this activity itself.
        binding.navigationView.setNavigationItemSelectedListener(this);
    }

    private void createViewModel() {
        viewModel = new ViewModelProvider(this).get(CourseListViewModel.class);
    }

    private void setupViews() {
        preferences = getSharedPrefs(this);
        title = getIntent().getStringExtra("title");
        tableName = getIntent().getStringExtra("tableName");
        loadBannerAd();

        try {
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.course_list_bg));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The column count comes from an integer resource, so it can vary with the screen
        // configuration.
        GridLayoutManager layoutManager = new GridLayoutManager(this, getResources().getInteger(R.integer.recipe_list_grid_items_row));
        binding.courseRecyclerView.setLayoutManager(layoutManager);
        binding.courseRecyclerView.setHasFixedSize(true);

        observeCourses();
    }

    private void observeCourses() {
        // Each call requests the LiveData for the current tableName, so tableName must be set
        // first; when the ViewModel returns null, nothing is observed.
        if (coursesObserver == null)
            coursesObserver = list -> showCourses(list);
        coursesLiveData = viewModel.getCourseList(tableName);
        if (coursesLiveData != null)
            coursesLiveData.observe(this, coursesObserver);
    }

    private void showCourses(ArrayList list) {
        // A null emission leaves the loading view visible. Click positions index into courses, so
        // it must be the same list the adapter received.
        if (list != null) {
            binding.loadingView.setVisibility(View.INVISIBLE);
            courses = list;
            // The click lambda passes the adapter position, which openRecipeForItem uses to index
            // courses.
            adapter = new CourseListAdapter(courses, tableName, (itemView, pos) -> {
                attachItemClick(pos, itemView);
            });
            binding.courseRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and ViewModel must exist before setupViews, because observeCourses uses viewModel
        // and showCourses uses binding.
        if (checkSession()) return;
        bindLayout();
        createViewModel();
        setupViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Replaces both extras. The new title reaches the toolbar in onResume, which runs
            // after onNewIntent.
            title = intent.getStringExtra("title");
            tableName = intent.getStringExtra("tableName");
            observeCourses();
        }
    }

    private void attachItemClick(final int position, View itemView) {
        // Taps are ignored while the grid is disabled, between state 1 and state 2; the value the
        // animation callback receives is passed on as the state id.
        if (binding.courseRecyclerView.isEnabled())
            AppUtils.clickAnimation(itemView, 300, v -> {
                openRecipeForItem(position, v);
            });
    }


    // State 1 blocks further clicks; state 2 re-enables them and opens the recipe list
    private void openRecipeForItem(int pos, int stateId) {
        if (stateId == 1)
            binding.courseRecyclerView.setEnabled(false);
        else if (stateId == 2) {
            binding.courseRecyclerView.setEnabled(true);

            Bundle extras = new Bundle();
            // The filter map has a single entry, from tableName to a one-item list holding the
            // tapped course name.
            HashMap<String, ArrayList<String>> filters = new HashMap<>();
            ArrayList<String> filterValues = new ArrayList<>();
            filterValues.add(((CourseItem) courses.get(pos)).getName());
            filters.put(tableName, filterValues);

            RecipeFrom recipeFrom = new RecipeFrom.Builder("bkFromCourseList")
                    .setFilters(filters)
                    .build();
            extras.putParcelable("recipe_from_parcelable", recipeFrom);
            extras.putString("title", ((CourseItem) courses.get(pos)).getName());
            extras.putBoolean("bk_check_keto_phase", true);
            Intent intent = new Intent(binding.courseRecyclerView.getContext(), RecipeListActivity.class);
            intent.putExtras(extras);
            // Request code 1126 is the one onActivityResult checks for.
            startActivityForResult(intent, 1126);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the toolbar here rather than in onCreate picks up a title changed by
        // onNewIntent.
        setupToolbar(title, true, binding.drawerLayout, binding.toolbar);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first, and only a back press with the drawer closed leaves the
        // screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        else super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Courses reload only for request 1126 with RESULT_OK and the changed flag set in the
        // returned data.
        if (requestCode == 1126 && resultCode == Activity.RESULT_OK && data != null)
            if (data.getBooleanExtra("bk_is_keto_phase_changed", false))
                observeCourses();
    }
}

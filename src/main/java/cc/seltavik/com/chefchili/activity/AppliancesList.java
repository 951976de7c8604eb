/*
 * Shows the appliances from the local database in a grid and opens a recipe list filtered by the
 * tapped appliance. onCreate checks the session and binds the layout with its navigation drawer.
 * setupViews then starts LoadAppliancesTask, which reads the list in the background and fills the
 * adapter or shows the empty view. onResume sets the toolbar title from the extras that setupViews
 * read. When a recipe list returns with bk_is_keto_phase_changed set, the list is loaded again.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.AppliancesBinding;

import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.chinese.R;

import model.ApplianceItem;

import adapter.ApplianceAdapter;

import task.AsyncTaskRunner;

import database.LocalDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public class AppliancesList extends NavigationBaseActivity {

    private AppliancesBinding binding;
    /**
     * Raw list filled by LoadAppliancesTask. Clicks cast entries to ApplianceItem by adapter
     * position.
     */
    private ArrayList appliances;
    /**
     * Read in setupViews. onResume takes the toolbar title from here, so setupViews must have run
     * first.
     */
    private Bundle extras;

    /**
     * Builds a map from recipeFrom to a one-item list holding the name, such as appliance to
     * [name]. The map goes into a RecipeFrom under recipe_from_parcelable, and the name becomes
     * the title. onActivityResult matches request code 1126.
     */
    private void openRecipeList(String applianceName, String recipeFrom) {
        Bundle recipeListBundle = new Bundle();
        HashMap filters = new HashMap();
        ArrayList values = new ArrayList();
        values.add(applianceName);
        filters.put(recipeFrom, values);
        recipeListBundle.putParcelable("recipe_from_parcelable",
                new RecipeFrom.Builder("bkFromCourseList").setFilters(filters).build());
        recipeListBundle.putString("title", applianceName);

        Intent recipeListIntent = new Intent(this, RecipeListActivity.class);
        recipeListIntent.putExtras(recipeListBundle);
        startActivityForResult(recipeListIntent, 1126);
    }

    /**
     * Clicks are ignored while the list is disabled. onApplianceClickState turns it off at state 1
     * and back on at state 2, so taps during the animation are dropped.
     */
    private void onApplianceClick(int itemPosition, View view) {
        if (!binding.recyclerView.isEnabled()) {
            return;
        }
        AppUtils.clickAnimation(
                view, 300,
                clickState -> onApplianceClickState(itemPosition, clickState)
        );
    }

    /**
     * Binds the layout as well as the drawer listener, so it must come before setupViews, which
     * uses binding.
     */
    private void setupNavigation() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_applances_list);
        binding.navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * position is the tapped item, and state the animation stage. Other state values do
     * nothing.
     */
    private void onApplianceClickState(int position, int state) {
        if (state == 1) {
            binding.recyclerView.setEnabled(false);
            return;
        }
        if (state == 2) {
            binding.recyclerView.setEnabled(true);
            openRecipeList(((ApplianceItem) appliances.get(position)).getName(), "appliance");
        }
    }

    private void setupViews() {
        extras = getIntent().getExtras();
        binding.emptyView.setVisibility(View.GONE);
        // The number of grid columns comes from the appliance_list_items integer resource.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.appliance_list_items)));
        binding.recyclerView.setHasFixedSize(true);
        loadBannerAd();
        new LoadAppliancesTask().execute();
    }

    private boolean checkSession() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }
        AnalyticsTracker.getInstance(this).trackScreen("Appliance list page");
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request 1126 with RESULT_OK and a data intent whose
        // bk_is_keto_phase_changed extra is true.
        if (requestCode == 1126 && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra("bk_is_keto_phase_changed", false)) {
            new LoadAppliancesTask().execute();
        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; only a second back press leaves the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the session check finishes the activity, no layout is bound and no load starts.
        if (checkSession()) {
            return;
        }
        setupNavigation();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupToolbar(
                extras.getString("title", ""),
                true,
                binding.drawerLayout,
                binding.toolbar
        );
    }

    /**
     * onPreExecute shows progress, doInBackground reads the appliance filter list with the minimum
     * recipe count from resources, and onPostExecute builds the grid or the empty state.
     */
    private class LoadAppliancesTask extends AsyncTaskRunner {

        private void handleItemClick(View view, int itemPosition) {
            // The adapter passes the view first, but onApplianceClick takes the position first, so
            // the arguments are reordered here.
            AppliancesList.this.onApplianceClick(itemPosition, view);
        }

        @Override
        protected void doInBackground() {
            // The minimum recipe count comes from the recipe_list_min_count_for_course integer
            // resource.
            int minimumRecipeCount =
                    AppliancesList.this.getResources().getInteger(R.integer.recipe_list_min_count_for_course);
            AppliancesList.this.appliances =
                    LocalDatabase.getInstance(AppliancesList.this.binding.progressBar.getContext())
                            .getFilterList("appliance", minimumRecipeCount);
        }

        @Override
        protected void onPostExecute() {
            AppliancesList.this.binding.progressBar.setVisibility(View.INVISIBLE);
            // When the list is null or empty, the grid is hidden, the empty view shown and the
            // background dimmed to 20% opacity.
            if (AppliancesList.this.appliances != null && AppliancesList.this.appliances.size() > 0) {
                AppliancesList.this.binding.recyclerView.setAdapter(
                        new ApplianceAdapter(AppliancesList.this.appliances,
                                AppliancesList.this.binding.progressBar.getContext(),
                                (view, itemPosition) -> handleItemClick(view, itemPosition))
                );
                AppliancesList.this.binding.emptyView.setVisibility(View.GONE);
                return;
            }

            AppliancesList.this.binding.emptyView.setVisibility(View.VISIBLE);
            AppliancesList.this.binding.recyclerView.setVisibility(View.GONE);
            AppliancesList.this.binding.backgroundView.setAlpha(0.2F);
        }

        @Override
        protected void onPreExecute() {
            AppliancesList.this.binding.progressBar.setVisibility(View.VISIBLE);
        }
    }
}

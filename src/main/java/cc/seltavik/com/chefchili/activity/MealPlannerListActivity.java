/*
 * Loads every stored meal plan and, for each one, its recipe from the local database on a
 * background task. Recipes are kept in a map keyed by the plan's recipe id, so a repeated id is
 * fetched again and overwrites the earlier entry. Once loading ends, the adapter binds rows from
 * the plans list and that map, and the empty view shows whenever no plans remain. Deleting removes
 * the row at once, cancels its reminder and deletes the stored plan in the background.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.MealPlanItemBinding;
import app.databinding.PlanListBaseBinding;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;
import database.LocalDatabase;
import model.MealPlanEntry;
import q2.Recipe;
import task.AsyncTaskRunner;

/**
 * The stored meal plans, soonest first: each plan's recipe, day and time, and meal. A plan can
 * be deleted, its reminder with it.
 */
public class MealPlannerListActivity extends NavigationBaseActivity {

    /** The meal types' names by id: 1 breakfast, 2 lunch, 3 dinner, 4 brunch, 5 snack. */
    private static final int[] MEAL_TYPES = {R.string.breakfast_planner_choice, R.string.lunch_planner_choice,
            R.string.dinner_planner_choice, R.string.brunch_planner_choice, R.string.snack_planner_choice};

    private PlanListBaseBinding binding;
    /**
     * Filled once by the background task and then changed only by deletePlan on the main thread;
     * adapter positions are indexes into it.
     */
    private final ArrayList<MealPlanEntry> plans = new ArrayList<>();
    /**
     * Keyed by the plan's recipe id string, the same key onBindViewHolder looks up.
     */
    private final HashMap<String, Recipe> recipes = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_meal_planner_list);
        setupToolbar("", true, null, binding.toolbar);
        binding.title.setText(R.string.meal_planner_text);
        binding.planListView.setLayoutManager(new LinearLayoutManager(this));
        loadBannerAd();
        new AsyncTaskRunner() {
            @Override
            protected void doInBackground() {
                plans.addAll(GlobalApplication.getDbHelper().getMealPlans());
                for (MealPlanEntry plan : plans) {
                    // Recipe ids are stored as strings and parsed here; Integer.parseInt throws
                    // NumberFormatException on a non-numeric id.
                    recipes.put(plan.getRecipeId(), LocalDatabase.getInstance(MealPlannerListActivity.this)
                            .getRecipe(Integer.parseInt(plan.getRecipeId())));
                }
            }

            @Override
            protected void onPostExecute() {
                binding.planListView.setAdapter(new PlanAdapter());
                // Runs after the adapter is set, so the empty view matches the loaded list.
                showEmptyState();
            }
        }.execute();
    }

    private void showEmptyState() {
        binding.noItemsLayout.setVisibility(plans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void deletePlan(int position) {
        // The list changes before notifyItemRemoved so the adapter's count already agrees. The
        // empty view is checked again because this may remove the last plan.
        MealPlanEntry plan = plans.remove(position);
        binding.planListView.getAdapter().notifyItemRemoved(position);
        showEmptyState();
        // The reminder is cancelled at once on the main thread; the database delete then runs in
        // the background with the plan already taken from the list.
        AppUtils.cancelMealPlan(this, plan);
        new AsyncTaskRunner() {
            @Override
            protected void doInBackground() {
                GlobalApplication.getDbHelper().deleteMealPlan(plan.getId());
            }
        }.execute();
    }

    private class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanHolder> {

        @NonNull
        @Override
        public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PlanHolder(MealPlanItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
            MealPlanEntry plan = plans.get(position);
            Recipe recipe = recipes.get(plan.getRecipeId());
            MealPlanItemBinding row = holder.binding;
            // The binding's names follow its constructor order: detailText is recipe_name,
            // statusImage recipe_image, titleText plan_time, subtitleText plan_type, iconImage delete.
            row.detailText.setText(recipe.getName());
            AppUtils.loadRecipeImage(MealPlannerListActivity.this, recipe.getImageName().trim(), row.statusImage, false);
            // Date and time follow the device's locale and 12- or 24-hour setting, joined by a
            // space.
            row.titleText.setText(DateFormat.getDateFormat(MealPlannerListActivity.this).format(plan.getTime()) + " "
                    + DateFormat.getTimeFormat(MealPlannerListActivity.this).format(plan.getTime()));
            // Meal type ids start at 1, so id - 1 indexes the array: id 3 gives index 2, the
            // dinner string.
            String mealType = getString(MEAL_TYPES[plan.getMealTypeId() - 1]);
            // A title that is blank after trimming shows only the meal name; otherwise
            // meal_plan_type_menu formats the meal name together with the trimmed title.
            row.subtitleText.setText(plan.getTitle().trim().isEmpty() ? mealType
                    : getString(R.string.meal_plan_type_menu, mealType, plan.getTitle().trim()));
            // The position is read on tap, because earlier deletions shift the rows that follow.
            row.iconImage.setOnClickListener(v -> deletePlan(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return plans.size();
        }

        class PlanHolder extends RecyclerView.ViewHolder {

            final MealPlanItemBinding binding;

            PlanHolder(MealPlanItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

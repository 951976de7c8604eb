/*
 * Shows per-serving nutrient values for one recipe, computed off the main thread from the
 * ingredient list passed in the intent. For each ingredient, LocalDatabase returns its nutrients
 * for that quantity and serving count, and the lists are folded into one with NutritionItem.merge.
 * In onPostExecute the folded list and the important-nutrient slugs go to NutrientAdapter, which
 * picks one of three row layouts for each item by its slug. The free users' view counter in shared
 * preferences goes up on each creation.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractNutritionRowBinding;
import app.databinding.ActivityNutritionValuesBinding;
import app.databinding.NutrientItemBinding;
import app.databinding.SubNutritionBaseBinding;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import database.LocalDatabase;
import q2.NutritionItem;
import task.AsyncTaskRunner;

/**
 * The nutrients of a recipe per serving: summed over its ingredient_list (quantities for
 * bk_recipe_serving_count servings). Each view counts towards the free users' daily limit, which
 * the recipe screen checks before it opens this one.
 */
public class NutritionValuesActivity extends NavigationBaseActivity {

    private ActivityNutritionValuesBinding binding;
    /**
     * Written on the background thread and read in onPostExecute; it is replaced, not appended to,
     * as each merge runs.
     */
    private List<NutritionItem> nutrients = new ArrayList<>();
    /**
     * Slugs that the database marks as important; NutrientAdapter gives these the main row style.
     */
    private List<String> importantSlugs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nutrition_values);
        // A missing extras bundle becomes an empty one, so the reads below fall back to null, 1
        // and an empty string.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ArrayList<Ingredient> ingredients = extras.getParcelableArrayList("ingredient_list");
        // Passed to getNutrients with each quantity, and also shown in the per-serving title.
        int servings = extras.getInt("bk_recipe_serving_count", 1);
        // The action bar title is left empty because the layout has its own title and recipe-name
        // views.
        setupToolbar("", true, null, binding.toolbar);
        binding.title.setText(R.string.nutrients_title_msg);
        binding.recipeName.setText(extras.getString("title"));
        AppUtils.loadRecipeImage(this, extras.getString("bk_image_name", ""), binding.recipeImage, false);
        binding.quantityTitle.setText(getString(R.string.nutrition_per_serving, servings));
        binding.driInfoButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.dri_info_msg).setPositiveButton(R.string.close, null).show());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadBannerAd();
        AnalyticsTracker.getInstance(this).trackScreen("Nutrition values page");
        // Premium users are never counted; for everyone else each onCreate adds one, including
        // re-creations such as after a rotation.
        if (!GlobalApplication.isPremium(getSharedPrefs(this))) {
            getSharedPrefs(this).edit().putInt("nutrition_view_daily_value",
                    getSharedPrefs(this).getInt("nutrition_view_daily_value", 0) + 1).apply();
        }
        new AsyncTaskRunner() {
            @Override
            protected void doInBackground() {
                LocalDatabase content = LocalDatabase.getInstance(NutritionValuesActivity.this);
                importantSlugs = content.getImportantNutrients();
                // A null list counts as empty, which leaves nutrients empty and the adapter with
                // no rows.
                for (Ingredient ingredient : ingredients == null ? new ArrayList<Ingredient>() : ingredients) {
                    List<NutritionItem> more = content.getNutrients(null, ingredient.getIngredientId(),
                            ingredient.getQuantityValue(), servings, true);
                    // The first ingredient's list is taken as it is, and each later one is merged
                    // into the running total; for example, three ingredients give more1, then
                    // merge(more1, more2), then a merge of that result with more3.
                    nutrients = nutrients.isEmpty() ? more : NutritionItem.merge(nutrients, more);
                }
            }

            @Override
            protected void onPostExecute() {
                binding.progressBar.setVisibility(View.GONE);
                // The adapter is set only after loading ends, so until then the list is blank and
                // the progress bar shows.
                binding.recyclerView.setAdapter(new NutrientAdapter(nutrients, importantSlugs));
            }
        }.execute();
    }

    /**
     * One row a nutrient: energy heads the list with its unit apart; the content's important
     * nutrients get a main row, the others a lighter row.
     */
    private static class NutrientAdapter extends RecyclerView.Adapter<NutrientAdapter.Holder> {

        /**
         * View types returned by getItemViewType and used in onCreateViewHolder to choose the
         * layout.
         */
        private static final int ENERGY = 0;
        private static final int MAIN = 1;
        private static final int SUB = 2;

        private final List<NutritionItem> items;
        private final List<String> importantSlugs;

        NutrientAdapter(List<NutritionItem> items, List<String> importantSlugs) {
            this.items = items;
            this.importantSlugs = importantSlugs;
        }

        @Override
        public int getItemViewType(int position) {
            String slug = items.get(position).getSlug();
            // Energy is checked first, so it gets its own row even when it is also listed as
            // important; for example "energy" gives ENERGY, a slug in importantSlugs gives MAIN,
            // and any other slug gives SUB.
            return "energy".equals(slug) ? ENERGY : importantSlugs.contains(slug) ? MAIN : SUB;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The energy row uses its generated inflate; the other two go through
            // DataBindingUtil.inflate, which returns the binding class of whichever layout it is
            // given.
            return new Holder(viewType == ENERGY ? NutrientItemBinding.inflate(inflater, parent, false)
                    : DataBindingUtil.inflate(inflater, viewType == MAIN ? R.layout.one_item_nutrition_row
                    : R.layout.one_item_sub_nutrition, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            NutritionItem item = items.get(position);
            // The row kind is found from the binding's class rather than from the view type.
            if (holder.row instanceof NutrientItemBinding) {
                NutrientItemBinding row = (NutrientItemBinding) holder.row;
                row.tvNutrientName.setText(item.getName());
                row.tvNutrientValue.setText(item.getValue());
                row.tvNutrientUnit.setText(item.getUnit());
            } else if (holder.row instanceof AbstractNutritionRowBinding) {
                AbstractNutritionRowBinding row = (AbstractNutritionRowBinding) holder.row;
                row.subNutritionName.setText(item.getName());
                // Value and unit share one text, separated by a space.
                row.subNutritionValue.setText(item.getValue() + " " + item.getUnit());
            } else {
                SubNutritionBaseBinding row = (SubNutritionBaseBinding) holder.row;
                row.subNutritionName.setText(item.getName());
                row.subNutritionValue.setText(item.getValue() + " " + item.getUnit());
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Holder extends RecyclerView.ViewHolder {

            /**
             * Kept as the base binding type so that one holder serves all three layouts.
             */
            private final ViewDataBinding row;

            Holder(ViewDataBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}

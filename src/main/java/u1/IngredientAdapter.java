/*
 * RecyclerView adapter for a recipe's ingredient lines. Binding fills each row from the Ingredient
 * at its position. It re-reads the unit system, language and locale from the shared prefs on every
 * bind, so a settings change shows on the next bind. A tap on the icon flips the ingredient's
 * shopping flag in memory at once and redraws the row. The shopping database is written on a
 * separate thread, and the recipe screen is told the new state of the whole list. A tap elsewhere
 * on the row opens the benefits screen through the IntentCallback, unless a free user has used up
 * the day's views.
 */
package u1;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import app.databinding.IngredientRecipeItemBinding;
import cc.seltavik.com.chefchili.activity.BenefitsActivity;
import cc.seltavik.com.chefchili.activity.HomeActivity;
import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.activity.RecipeDetailActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.IngredientFormatter;
import database.LocalDatabase;
import q2.ShoppingItem;
import s2.IntentCallback;

/**
 * A recipe's ingredient lines: the name, the quantity in the user's units and a button that puts
 * the one ingredient on the shopping list or takes it off. A tap on a line opens the ingredient's
 * benefits.
 */
public class IngredientAdapter extends RecyclerView.Adapter<IngredientAdapter.IngredientHolder> {

    /**
     * The list is shared with the caller and changed in place: toggling sets each ingredient's
     * shopping flag, and the same list is handed back to RecipeDetailActivity.
     */
    private final ArrayList<Ingredient> ingredients;
    private final Activity activity;
    private final String recipeName;
    private final int recipeId;
    private final IntentCallback callback;
    /**
     * One formatter for the adapter, reused on every bind.
     */
    private final IngredientFormatter formatter = new IngredientFormatter();

    /** baseServings: the recipe's own servings, which the quantities were scaled from. */
    public IngredientAdapter(ArrayList<Ingredient> ingredients, int baseServings, Activity activity, String recipeName,
            int recipeId, IntentCallback callback) {
        this.ingredients = ingredients;
        this.activity = activity;
        this.recipeName = recipeName;
        this.recipeId = recipeId;
        this.callback = callback;
    }

    @NonNull
    @Override
    public IngredientHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IngredientHolder(IngredientRecipeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IngredientHolder holder, int position) {
        Ingredient ingredient = ingredients.get(position);
        // An empty or null note adds nothing; a note such as "grated" becomes " (grated)" after
        // the capitalized name.
        String note = AppUtils.isNullOrEmpty(ingredient.getNote()) ? "" : " (" + ingredient.getNote() + ")";
        holder.binding.tvSubtitle.setText(AppUtils.capitalize(ingredient.getName()) + note);
        // The unit table is null for English and comes from the content database otherwise. Both
        // unit flags and the locale come from the prefs on every bind.
        holder.binding.tvValue.setText(formatter.formatQuantity(
                AppUtils.isMksSystemEnabled(NavigationBaseActivity.getSharedPrefs(activity)),
                ingredient.getQuantity(), ingredient.getUnit(),
                AppUtils.isEnglishLanguage(NavigationBaseActivity.getSharedPrefs(activity)) ? null
                        : LocalDatabase.getInstance(activity).getLocalizedUnits(),
                AppUtils.getAppLocale(NavigationBaseActivity.getSharedPrefs(activity))));
        // A minus icon marks an ingredient already on the list, and a plus marks one that is not.
        AppUtils.loadDrawable(activity, holder.binding.ivIcon,
                ingredient.isInShoppingList() ? R.drawable.icn_minus_icon : R.drawable.icn_add_icon);
        // The position is read when the tap happens, not when the row was bound, so a row that has
        // moved since binding still acts on its own ingredient.
        holder.binding.ivIcon.setOnClickListener(v -> toggleShopping(holder.getBindingAdapterPosition()));
        holder.itemView.setOnClickListener(v -> openBenefits(ingredients.get(holder.getBindingAdapterPosition())));
    }

    /**
     * The in-memory flag, the icon, the toast and the recipe screen all change at once on the main
     * thread. Only the database write waits on its own thread, so the screen never waits for it.
     */
    private void toggleShopping(int position) {
        Ingredient ingredient = ingredients.get(position);
        // The new state is the opposite of the flag: a line not on the list is added, and one
        // already on it is removed.
        boolean add = !ingredient.isInShoppingList();
        ingredient.setInShoppingList(add);
        // A new single-thread executor per tap runs the database work off the main thread.
        Executors.newSingleThreadExecutor().execute(() -> {
            // Rows are keyed by the id found for the ingredient's name. The recipe line's own id
            // goes into the row only as contentIngredientId.
            int ingredientId = LocalDatabase.getInstance(activity).getIngredientIdByName(ingredient.getName());
            ShoppingItem item = new ShoppingItem(recipeId, recipeName, ingredientId, ingredient.getName(),
                    ingredient.getQuantity(), 0, ingredient.getUnit(), ingredient.getIngredientId(),
                    ingredient.getType(), ingredient.getNote());
            // One row per recipe and ingredient, as the screen's "add all" keeps it.
            if (add && GlobalApplication.getShoppingDb().countItems(recipeId, ingredientId) > 0) {
                // When a row for this recipe and ingredient already exists, it is overwritten
                // rather than duplicated.
                GlobalApplication.getShoppingDb().update(item);
            } else if (add) {
                GlobalApplication.getShoppingDb().insert(item);
            } else {
                GlobalApplication.getShoppingDb().delete(recipeId, ingredientId);
            }
        });
        // Redraws the row, so the icon switches between plus and minus.
        notifyItemChanged(position);
        if (add) {
            AppUtils.showToast(activity, R.string.shopping_single_ingredient_added_msg);
        }
        // The recipe screen gets the whole list so it can reflect the state of every line, not
        // just the one tapped.
        if (activity instanceof RecipeDetailActivity) {
            ((RecipeDetailActivity) activity).updateShoppingState(ingredients);
        }
    }

    /** The benefits screen, with what the content says the ingredient is good for. */
    private void openBenefits(Ingredient ingredient) {
        // Free users get two views a day (BenefitsActivity counts them).
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(activity);
        // The stored counter is only read here. A free user whose counter is already 2 or more is
        // stopped before any content is loaded, while a premium user never is.
        if (!GlobalApplication.isPremium(prefs) && prefs.getInt("view_tips_daily_use_value", 0) >= 2) {
            HomeActivity.onDailyLimitReached(activity);
            AppUtils.showMessage(activity, R.string.no_more_chances_left);
            return;
        }
        // The video and the benefits are both looked up by the recipe line's own ingredient id,
        // not by the id found by name.
        LocalDatabase content = LocalDatabase.getInstance(activity);
        Intent intent = new Intent(activity, BenefitsActivity.class)
                .putExtra("baseIngredientName", ingredient.getName())
                .putExtra("title", AppUtils.capitalize(ingredient.getName()))
                .putExtra("bk_media_url", content.getIngredientVideo(ingredient.getIngredientId()))
                .putParcelableArrayListExtra("benefit_list", content.getBenefits(ingredient.getIngredientId()));
        // Request code 0: the screen starts the intent; the adapter does not start it itself.
        callback.onIntent(0, intent);
    }

    @Override
    public int getItemCount() {
        return ingredients.size();
    }

    /**
     * The binding's names follow its constructor order: tvSubtitle is ingredient_name, tvValue is
     * ingredient_quan and ivIcon is add_remove_ingredient.
     */
    static class IngredientHolder extends RecyclerView.ViewHolder {

        final IngredientRecipeItemBinding binding;

        IngredientHolder(IngredientRecipeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

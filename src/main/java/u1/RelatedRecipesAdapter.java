/*
 * RecyclerView adapter for recipe rows, used wherever a list of Recipe objects is shown. Each bind
 * sets the name, the time and the calories, and shows or hides the detail part by the compact flag
 * fixed at construction. A tap is passed to the RecipeItemListener with the row's current
 * position, and the listener decides what to open.
 */
package u1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;

import app.databinding.RecipeItemBinding;
import q2.Recipe;
import s2.RecipeItemListener;

/**
 * Recipe rows: the home list, the recipe list and the related recipes. A compact row (for a
 * horizontal strip) shows the name only; a full row adds the time and the calories.
 */
public class RelatedRecipesAdapter extends RecyclerView.Adapter<RelatedRecipesAdapter.RecipeHolder> {

    private final ArrayList<Recipe> recipes;
    /**
     * Fixed for the adapter's life: every row of one adapter is either compact or full.
     */
    private final boolean compact;
    private final RecipeItemListener listener;

    public RelatedRecipesAdapter(ArrayList<Recipe> recipes, boolean compact, RecipeItemListener listener) {
        this.recipes = recipes;
        this.compact = compact;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecipeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil with the item_recipe layout id, giving the generated
        // RecipeItemBinding.
        return new RecipeHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recipe, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeHolder holder, int position) {
        Recipe recipe = recipes.get(position);
        Context context = holder.itemView.getContext();
        holder.binding.recipeName.setText(recipe.getName());
        // Hiding the detail view only hides it; time and calories are still bound below. A
        // recycled row therefore always carries current values, whichever way it is shown.
        holder.binding.detail.setVisibility(compact ? View.GONE : View.VISIBLE);
        // Both texts are format strings from resources, with the recipe's value as the only
        // argument.
        holder.binding.tvTime.setText(context.getString(R.string.recipe_time_text, recipe.getTime()));
        holder.binding.tvCalorie.setText(context.getString(R.string.recipe_calories_text, recipe.getCalories()));
        // The position is read at tap time, so after inserts or removals the listener gets the
        // row's present index into the list.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    static class RecipeHolder extends RecyclerView.ViewHolder {

        final RecipeItemBinding binding;

        RecipeHolder(RecipeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

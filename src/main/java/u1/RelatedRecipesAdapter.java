package u1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;

import q2.Recipe;
import s2.RecipeItemListener;

/**
 * Recipe rows: the home list, the recipe list and the related recipes. A compact row (for a
 * horizontal strip) shows the name only; a full row adds the time and the calories.
 */
public class RelatedRecipesAdapter extends RecyclerView.Adapter<RelatedRecipesAdapter.RecipeHolder> {

    private final ArrayList<Recipe> recipes;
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
        return new RecipeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recipe, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecipeHolder holder, int position) {
        Recipe recipe = recipes.get(position);
        holder.name.setText(recipe.getName());
        holder.info.setVisibility(compact ? View.GONE : View.VISIBLE);
        holder.info.setText(holder.itemView.getContext().getString(R.string.recipe_time_calories,
                recipe.getTime(), recipe.getCalories()));
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    static class RecipeHolder extends RecyclerView.ViewHolder {

        final TextView name;
        final TextView info;

        RecipeHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.recipe_name);
            info = itemView.findViewById(R.id.recipe_info);
        }
    }
}

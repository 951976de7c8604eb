/*
 * RecyclerView adapter that turns a recipe's tag groups into one flat row of chips. The
 * constructor expands every value of every group into a chip that remembers its group key. Binding
 * shows only the value. A tap builds a one-entry filter from the chip and asks the screen, through
 * the IntentCallback, to open the recipe list filtered by that tag.
 */
package u1;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.OneItemRecipeDetailsTagBinding;
import cc.seltavik.com.chefchili.activity.RecipeListActivity;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;
import s2.IntentCallback;

/** A recipe's tags as chips; a tap opens the recipes with that tag (extra tableName: its group). */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagHolder> {

    /**
     * Each entry is {group key, trimmed value}. Tags with key "course" and values "Soup" and "
     * Dinner" give two chips: {"course", "Soup"} and {"course", "Dinner"}.
     */
    private final ArrayList<String[]> chips = new ArrayList<>();
    private final Activity activity;
    private final IntentCallback callback;

    public TagAdapter(ArrayList<TagsKeyVal> tags, Activity activity, IntentCallback callback) {
        for (TagsKeyVal tag : tags) {
            for (String value : tag.getValues()) {
                // The value is trimmed, so the chip text, the list title and the filter all use
                // the value without spaces at its ends. The key is used as given.
                chips.add(new String[]{tag.getKey(), value.trim()});
            }
        }
        this.activity = activity;
        this.callback = callback;
    }

    @NonNull
    @Override
    public TagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TagHolder(OneItemRecipeDetailsTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TagHolder holder, int position) {
        // Only the value shows; the group key is used only when the chip is tapped.
        holder.binding.tagName.setText(chips.get(position)[1]);
        // The chip is looked up by the position at tap time, not the one captured at bind.
        holder.itemView.setOnClickListener(v -> openTag(chips.get(holder.getBindingAdapterPosition())));
    }

    /**
     * The filter holds exactly one group with exactly one value, so the list that opens is
     * narrowed to recipes carrying this one tag. The tag's value serves as the list's title, and
     * its group key is passed on as tableName.
     */
    private void openTag(String[] chip) {
        HashMap<String, ArrayList<String>> filters = new HashMap<>();
        ArrayList<String> names = new ArrayList<>();
        names.add(chip[1]);
        filters.put(chip[0], names);
        // Request code 0: the screen starts the list; the adapter only builds the intent.
        callback.onIntent(0, new Intent(activity, RecipeListActivity.class)
                .putExtra("recipe_from_parcelable", new RecipeFrom.Builder("bkFromCourseList").setFilters(filters).build())
                .putExtra("title", chip[1])
                .putExtra("tableName", chip[0]));
    }

    @Override
    public int getItemCount() {
        return chips.size();
    }

    /** The binding's tagName is recipe_tag_text. */
    static class TagHolder extends RecyclerView.ViewHolder {

        final OneItemRecipeDetailsTagBinding binding;

        TagHolder(OneItemRecipeDetailsTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

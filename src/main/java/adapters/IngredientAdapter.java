/*
 * A BaseAdapter over a list of Ingredient for list-style widgets. It reuses the convertView the
 * widget hands back and inflates one_item_ingredient_contribute only when there is none. The list
 * is held by reference, so the owner must call notifyDataSetChanged after changing it.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltavik.cc.chinese.R;

import java.util.List;

import cc.seltavik.com.chefchili.dto.Ingredient;

/** The ingredients added to a contributed recipe: each name with its quantity and unit. */
public class IngredientAdapter extends BaseAdapter {

    private final Context context;
    private final List<Ingredient> ingredients;

    public IngredientAdapter(Context context, List<Ingredient> ingredients) {
        this.context = context;
        this.ingredients = ingredients;
    }

    @Override
    public int getCount() {
        return ingredients.size();
    }

    @Override
    public Object getItem(int position) {
        return ingredients.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.one_item_ingredient_contribute, parent, false);
        Ingredient ingredient = ingredients.get(position);
        ((TextView) row.findViewById(R.id.contributed_ingredient_name)).setText(ingredient.getName());
        ((TextView) row.findViewById(R.id.contributed_ingredient_quantity))
                .setText(ingredient.getQuantity() + " " + ingredient.getUnit());
        return row;
    }
}

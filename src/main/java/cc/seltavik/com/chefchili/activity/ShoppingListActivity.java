/*
 * Reads the shopping items from the local shopping database on a background task and shows them in
 * an ExpandableListView, grouped either per recipe or per ingredient. loadItems is the only path
 * to the database: it runs an optional deletion first, then reloads the items and calls showItems.
 * showItems rebuilds the groups and a new ShoppingAdapter from the items field each time, summing
 * quantities when grouping by ingredient. byIngredient, mks and locale are shared by grouping,
 * summing and the adapter's rows, and the chosen grouping survives reloads because onPostExecute
 * reuses byIngredient.
 */
package cc.seltavik.com.chefchili.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;

import app.databinding.AbstractShoppingListBinding;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.IngredientFormatter;
import q2.ShoppingItem;
import task.AsyncTaskRunner;

/**
 * The stored shopping list, grouped by recipe or by ingredient. By ingredient, one ingredient's
 * quantities are summed over the recipes where the units agree, and the ingredients needed "as
 * required" are named in a row of their own, as they have no amount to add up. A recipe's items,
 * or one item, can be taken off the list.
 */
public class ShoppingListActivity extends NavigationBaseActivity {

    /**
     * Matched against an item's unit ignoring case; such items are never summed.
     */
    private static final String AS_REQUIRED = "as required";

    private AbstractShoppingListBinding binding;
    /**
     * Replaced after each load, never changed in place; showItems reads only this.
     */
    private ArrayList<ShoppingItem> items = new ArrayList<>();
    /**
     * The adapter reads this on every row bind, so it must match the mode showItems grouped by.
     */
    private boolean byIngredient;
    /**
     * Unit system passed to IngredientFormatter, read once in onCreate along with the locale.
     */
    private boolean mks;
    private Locale locale;
    private final IngredientFormatter formatter = new IngredientFormatter();

    /** A recipe (recipeId set) or an ingredient (quantity set, the sum) and its items. */
    private static class Group {
        final String name;
        /**
         * 0 for ingredient groups; only the recipe header's remove button uses it, and that button
         * is hidden by ingredient.
         */
        final int recipeId;
        /**
         * Stays empty for recipe groups, so their header shows no quantity.
         */
        String quantity = "";
        final ArrayList<ShoppingItem> items = new ArrayList<>();

        Group(String name, int recipeId) {
            this.name = name;
            this.recipeId = recipeId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_list);
        setupToolbar("", true, null, binding.toolbar);
        binding.title.setText(R.string.nav_shopping_list);
        loadBannerAd();
        AnalyticsTracker.getInstance(this).trackScreen("Shopping list page");
        mks = AppUtils.isMksSystemEnabled(getSharedPrefs(this));
        locale = AppUtils.getAppLocale(getSharedPrefs(this));
        binding.llByRecipe.setOnClickListener(v -> showItems(false));
        binding.llByIngredients.setOnClickListener(v -> showItems(true));
        // The first load has nothing to remove.
        loadItems(null);
    }

    /** Runs the removal, if any, then reads the list again and shows it. */
    private void loadItems(Runnable removal) {
        binding.pbShoppingList.setVisibility(View.VISIBLE);
        // The deletion and the read run in the same background step, so the list shown afterwards
        // already lacks the removed items.
        new AsyncTaskRunner() {
            // Carries the read result from doInBackground to onPostExecute.
            private ArrayList<ShoppingItem> stored = new ArrayList<>();

            @Override
            protected void doInBackground() {
                if (removal != null) {
                    removal.run();
                }
                stored = GlobalApplication.getShoppingDb().getItems();
            }

            @Override
            protected void onPostExecute() {
                binding.pbShoppingList.setVisibility(View.GONE);
                items = stored;
                // The current mode is reused so a removal does not switch tabs.
                showItems(byIngredient);
            }
        }.execute();
    }

    private void showItems(boolean byIngredient) {
        this.byIngredient = byIngredient;
        binding.viewByRecipe.setVisibility(byIngredient ? View.INVISIBLE : View.VISIBLE);
        binding.viewByIngredients.setVisibility(byIngredient ? View.VISIBLE : View.INVISIBLE);
        binding.noItemsLayout.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        binding.expandableShoppingList.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // A set, so an ingredient needed "as required" by several recipes is named once, in
        // first-seen order.
        LinkedHashSet<String> asRequired = new LinkedHashSet<>();
        // Keyed by recipe id or by ingredient id depending on the mode; groups keep the stored
        // items' order.
        LinkedHashMap<Integer, Group> groups = new LinkedHashMap<>();
        for (ShoppingItem item : items) {
            if (!byIngredient) {
                // By recipe, "as required" items stay in their recipe like any other item.
                if (!groups.containsKey(item.getRecipeId())) {
                    groups.put(item.getRecipeId(), new Group(item.getRecipeName(), item.getRecipeId()));
                }
                groups.get(item.getRecipeId()).items.add(item);
            } else if (AS_REQUIRED.equalsIgnoreCase(item.getUnit())) {
                asRequired.add(AppUtils.capitalize(item.getName()));
            } else {
                if (!groups.containsKey(item.getIngredientId())) {
                    groups.put(item.getIngredientId(), new Group(AppUtils.capitalize(item.getName()), 0));
                }
                groups.get(item.getIngredientId()).items.add(item);
            }
        }
        // Sums exist only by ingredient; recipe groups keep an empty quantity.
        if (byIngredient) {
            for (Group group : groups.values()) {
                group.quantity = sumQuantities(group.items);
            }
        }
        binding.rrAsRequired.setVisibility(asRequired.isEmpty() ? View.GONE : View.VISIBLE);
        // The text is set even when the row is hidden.
        binding.tvAsRequired.setText(getString(R.string.shopping_as_required, String.join(", ", asRequired)));
        ShoppingAdapter adapter = new ShoppingAdapter(new ArrayList<>(groups.values()));
        binding.expandableShoppingList.setAdapter(adapter);
        // Each new adapter starts collapsed, so every group is expanded again after each
        // showItems.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.expandableShoppingList.expandGroup(i);
        }
    }

    /**
     * The items' quantities added up per unit, each sum in the user's units, joined with "+". A
     * quantity that is not a number stays as it is.
     */
    private String sumQuantities(ArrayList<ShoppingItem> group) {
        LinkedHashMap<String, Double> sums = new LinkedHashMap<>();
        ArrayList<String> others = new ArrayList<>();
        for (ShoppingItem item : group) {
            // A null unit becomes "", so items without a unit are summed together.
            String unit = item.getUnit() == null ? "" : item.getUnit();
            try {
                // For example 200 g, 150 g and 1 cup give g 350.0 and cup 1.0; a null quantity
                // makes parseDouble throw NullPointerException, and that item is kept as text
                // instead.
                sums.put(unit, sums.getOrDefault(unit, 0.0) + Double.parseDouble(item.getQuantity()));
            } catch (NumberFormatException | NullPointerException e) {
                others.add(formatQuantity(item));
            }
        }
        ArrayList<String> parts = new ArrayList<>();
        for (Map.Entry<String, Double> sum : sums.entrySet()) {
            // The double goes to the formatter as text, for example "350.0" with unit g.
            parts.add(formatter.formatQuantity(mks, String.valueOf(sum.getValue()), sum.getKey(), null, locale));
        }
        // Unparsed quantities come after all the sums.
        parts.addAll(others);
        return String.join(" + ", parts);
    }

    /**
     * The "as required" unit shows as its own label instead of a formatted amount.
     */
    private String formatQuantity(ShoppingItem item) {
        return AS_REQUIRED.equalsIgnoreCase(item.getUnit()) ? getString(R.string.as_required_unit)
                : formatter.formatQuantity(mks, item.getQuantity(), item.getUnit(), null, locale);
    }

    /** The groups with their items; a recipe and each item have a remove button. */
    private class ShoppingAdapter extends BaseExpandableListAdapter {

        private final ArrayList<Group> groups;

        ShoppingAdapter(ArrayList<Group> groups) {
            this.groups = groups;
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return groups.get(groupPosition).items.size();
        }

        @Override
        public Group getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public ShoppingItem getChild(int groupPosition, int childPosition) {
            return groups.get(groupPosition).items.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Positions serve as ids and hasStableIds is false, because every showItems builds a
            // new adapter.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            Group group = getGroup(groupPosition);
            View row = row(convertView, parent, true, group.name, group.quantity);
            // Removing a whole group is offered only per recipe; by ingredient the header has no
            // remove button.
            row.findViewById(R.id.shopping_remove).setVisibility(byIngredient ? View.GONE : View.VISIBLE);
            row.findViewById(R.id.shopping_remove).setOnClickListener(v ->
                    loadItems(() -> GlobalApplication.getShoppingDb().deleteByRecipe(group.recipeId)));
            return row;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                ViewGroup parent) {
            ShoppingItem item = getChild(groupPosition, childPosition);
            // By ingredient the header names the ingredient, so each child row names its recipe
            // instead.
            View row = row(convertView, parent, false, byIngredient ? item.getRecipeName()
                    : AppUtils.capitalize(item.getName()), formatQuantity(item));
            row.findViewById(R.id.shopping_remove).setVisibility(View.VISIBLE);
            // Removes one entry, found by its recipe id and ingredient id, then reloads.
            row.findViewById(R.id.shopping_remove).setOnClickListener(v -> loadItems(() ->
                    GlobalApplication.getShoppingDb().delete(item.getRecipeId(), item.getIngredientId())));
            return row;
        }

        /** A group row is bold and leaves room for the expand indicator; an item row is indented. */
        private View row(View convertView, ViewGroup parent, boolean group, String name, String quantity) {
            // A recycled row has every field set again below, so nothing carries over from the row
            // it showed before.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping, parent, false);
            // The dp values become pixels: on a density 2 screen group rows start at 80 px and
            // item rows at 112 px.
            row.setPaddingRelative((int) ((group ? 40 : 56) * getResources().getDisplayMetrics().density),
                    row.getPaddingTop(), row.getPaddingEnd(), row.getPaddingBottom());
            TextView nameView = row.findViewById(R.id.shopping_name);
            nameView.setText(name);
            // The typeface is set both ways because a recycled row may have been the other kind.
            nameView.setTypeface(null, group ? Typeface.BOLD : Typeface.NORMAL);
            ((TextView) row.findViewById(R.id.shopping_quantity)).setText(quantity);
            return row;
        }
    }
}

/*
 * Checks the shopping list screen from start to finish. Ingredients from two recipes are added on
 * their recipe screens, then the list is opened from the drawer. Its rows are read back grouped by
 * recipe and then summed by ingredient, and finally a whole recipe and a single item are removed.
 * The helpers turn the expandable list's adapter into plain strings, so checks compare text such
 * as "Tofu 400 g" rather than views. Changes reach the shopping database asynchronously, so each
 * step waits on the item count or on the redrawn rows before asserting.
 */
package cc.seltavik.com.chefchili.activity;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import q2.ShoppingItem;

import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.openRecipe;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shopping list by recipe and by ingredient, and taking a recipe or an item off it. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingListTest {

    /** The list's rows, groups each followed by their items, as the list's adapter draws them. */
    static ArrayList<View> rows(ExpandableListView list) {
        ArrayList<View> rows = new ArrayList<>();
        // Every group and child is drawn through the adapter, expanded on screen or not. Passing
        // null as the reused view makes the adapter inflate a fresh row each call. A null adapter
        // throws here, so callers wait for one first.
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            rows.add(adapter.getGroupView(g, true, null, list));
            for (int c = 0; c < adapter.getChildrenCount(g); c++) {
                rows.add(adapter.getChildView(g, c, false, null, list));
            }
        }
        return rows;
    }

    /** A row's name, then its quantity if it shows one. */
    static String text(View row) {
        String quantity = ((TextView) row.findViewById(R.id.shopping_quantity)).getText().toString();
        // Trimming drops the joining space when the quantity is empty, so a group row reads "Mapo
        // Tofu" and an item row reads "Tofu 400 g".
        return (((TextView) row.findViewById(R.id.shopping_name)).getText() + " " + quantity).trim();
    }

    static ArrayList<String> texts(ExpandableListView list) {
        ArrayList<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(text(row));
        }
        return texts;
    }

    private static void remove(ExpandableListView list, String rowText) {
        for (View row : rows(list)) {
            // Only the first row with matching text is clicked, so with duplicate texts the
            // earlier row wins.
            if (text(row).equals(rowText)) {
                row.findViewById(R.id.shopping_remove).performClick();
                return;
            }
        }
        // The failure lists every row's text, so a wrong label shows what was there instead.
        throw new AssertionError(rowText + " not in " + texts(list));
    }

    private static void addAllIngredients(int position, int expectedItems) throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(position);
        detail.findViewById(R.id.add_all_ingredient_to_shopping_list).performClick();
        // The count is the database's total, so expectedItems must include items added before this
        // call.
        waitFor(() -> GlobalApplication.getShoppingDb().getItems().size() == expectedItems);
    }

    @Test
    public void itemsGroupedByRecipeOrSummedByIngredientAndTakenOff() throws InterruptedException {
        addAllIngredients(2, 6);
        RecipeDetailActivity detail = openRecipe(1);
        detail.findViewById(R.id.add_all_ingredient_to_shopping_list).performClick();
        // Six items came from the first recipe and the total is now 11, so this recipe added five.
        // Its screen is kept because the drawer is reached through it.
        waitFor(() -> GlobalApplication.getShoppingDb().getItems().size() == 11);
        ((NavigationView) detail.findViewById(R.id.nv)).getMenu().performIdentifierAction(R.id.nav_shopping_list, 0);
        // The drawer action only records the started intent, and the shopping screen is built from
        // it.
        ShoppingListActivity shopping = Robolectric.buildActivity(ShoppingListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ExpandableListView list = shopping.findViewById(R.id.expandable_shopping_list);
        // The adapter is set only once the list has loaded.
        waitFor(() -> list.getExpandableListAdapter() != null);
        ArrayList<String> byRecipe = texts(list);
        assertEquals("Mapo Tofu", byRecipe.get(0));
        assertTrue(byRecipe.toString(), byRecipe.contains("Tofu 400 g"));
        assertTrue(byRecipe.toString(), byRecipe.contains("Hot and Sour Soup"));
        assertTrue(byRecipe.toString(), byRecipe.contains("Tofu 200 g"));

        // By ingredient: the tofu of both recipes in one sum, each recipe's part below it.
        shopping.findViewById(R.id.ll_by_ingredients).performClick();
        ArrayList<String> byIngredient = texts(list);
        // 600 g is the 400 g and 200 g tofu of the two recipes summed. The two rows after the sum
        // are its parts, labelled by recipe.
        int tofu = byIngredient.indexOf("Tofu 600 g");
        assertTrue(byIngredient.toString(), tofu >= 0);
        assertEquals("Mapo Tofu 400 g", byIngredient.get(tofu + 1));
        assertEquals("Hot and Sour Soup 200 g", byIngredient.get(tofu + 2));
        assertTrue(byIngredient.toString(), byIngredient.contains("Soy sauce 2 tbsp"));
        assertEquals(View.VISIBLE, shopping.findViewById(R.id.view_by_ingredients).getVisibility());

        // The soup's items, then Mapo Tofu's tofu, come off the list.
        shopping.findViewById(R.id.ll_by_recipe).performClick();
        // Back in recipe view, the soup is a group header, so its remove button takes the whole
        // recipe: 11 items become 5, so the soup held six.
        remove(list, "Hot and Sour Soup");
        waitFor(() -> GlobalApplication.getShoppingDb().getItems().size() == 5);
        // The database and the redrawn list change separately, so both are waited for.
        waitFor(() -> !texts(list).contains("Hot and Sour Soup"));
        remove(list, "Tofu 400 g");
        waitFor(() -> GlobalApplication.getShoppingDb().getItems().size() == 4);
        // No tofu is left under any case, since the soup's tofu went with the soup.
        for (ShoppingItem item : GlobalApplication.getShoppingDb().getItems()) {
            assertFalse(item.getName().equalsIgnoreCase("tofu"));
        }

        remove(list, "Mapo Tofu");
        // Removing the last group empties the list, and the screen swaps the list for its empty
        // layout.
        waitFor(() -> shopping.findViewById(R.id.no_items_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }
}

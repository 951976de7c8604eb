/*
 * Keeps shopping_item rows addressed by the pair of recipe id and ingredient id. key() turns that
 * pair into the selection arguments shared by count, update, quantity change and delete, and those
 * calls affect every row that matches the pair. values() maps a ShoppingItem to columns, and
 * getItems maps rows back by index, so both must stay in step with the ShoppingItem fields. A
 * caller can use countItems to choose between insert and update.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import q2.ShoppingItem;

/**
 * The shopping list: one row per recipe and ingredient, kept in the content database's file
 * (assets/content/11_recipe_detail_app.sql).
 */
public class ShoppingDatabase {

    private final Context context;

    public ShoppingDatabase(Context context) {
        this.context = context;
    }

    private SQLiteDatabase db() {
        return LocalDatabase.getInstance(context).getWritableDatabase();
    }

    /**
     * The argument order must follow the placeholders "recipe_id = ? AND ingredient_id = ?".
     */
    private static String[] key(int recipeId, int ingredientId) {
        return new String[]{String.valueOf(recipeId), String.valueOf(ingredientId)};
    }

    public int countItems(int recipeId, int ingredientId) {
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM shopping_item WHERE recipe_id = ? AND ingredient_id = ?",
                key(recipeId, ingredientId))) {
            // COUNT(*) always yields exactly one row, so moveToFirst succeeds. The result is 0
            // when nothing matches.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    public void insert(ShoppingItem item) {
        db().insert("shopping_item", null, values(item));
    }

    /** Replaces the row of the item's recipe and ingredient. */
    public void update(ShoppingItem item) {
        // Every column is rewritten from the item, and the row is matched by the item's own two
        // ids, so those ids keep their values.
        db().update("shopping_item", values(item), "recipe_id = ? AND ingredient_id = ?",
                key(item.getRecipeId(), item.getIngredientId()));
    }

    /**
     * Only quantity changes, stored as text. The bought flag, note and other columns stay as they
     * were.
     */
    public void updateQuantity(int recipeId, int ingredientId, String quantity) {
        ContentValues values = new ContentValues();
        values.put("quantity", quantity);
        db().update("shopping_item", values, "recipe_id = ? AND ingredient_id = ?", key(recipeId, ingredientId));
    }

    public void delete(int recipeId, int ingredientId) {
        db().delete("shopping_item", "recipe_id = ? AND ingredient_id = ?", key(recipeId, ingredientId));
    }

    /**
     * Removes every ingredient row of one recipe at once.
     */
    public void deleteByRecipe(int recipeId) {
        db().delete("shopping_item", "recipe_id = ?", new String[]{String.valueOf(recipeId)});
    }

    /** Every row, grouped by recipe in the order they were added. */
    public ArrayList<ShoppingItem> getItems() {
        ArrayList<ShoppingItem> items = new ArrayList<>();
        // Index positions 0 to 9 must match the ShoppingItem constructor's argument order. Rows of
        // one recipe stay together, with the lower recipe id first.
        try (Cursor c = db().rawQuery("SELECT recipe_id, recipe_name, ingredient_id, name, quantity, bought, unit,"
                + " content_ingredient_id, type, note FROM shopping_item ORDER BY recipe_id, id", null)) {
            while (c.moveToNext()) {
                items.add(new ShoppingItem(c.getInt(0), c.getString(1), c.getInt(2), c.getString(3), c.getString(4),
                        c.getInt(5), c.getString(6), c.getInt(7), c.getString(8), c.getString(9)));
            }
        }
        return items;
    }

    /**
     * The id column is never set here, so update leaves it unchanged and getItems can still sort
     * by it.
     */
    private static ContentValues values(ShoppingItem item) {
        ContentValues values = new ContentValues();
        values.put("recipe_id", item.getRecipeId());
        values.put("recipe_name", item.getRecipeName());
        values.put("ingredient_id", item.getIngredientId());
        values.put("name", item.getName());
        values.put("quantity", item.getQuantity());
        values.put("bought", item.getBought());
        values.put("unit", item.getUnit());
        values.put("content_ingredient_id", item.getContentIngredientId());
        values.put("type", item.getType());
        values.put("note", item.getNote());
        return values;
    }
}

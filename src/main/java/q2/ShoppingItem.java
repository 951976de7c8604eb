/*
 * Immutable shopping-list row: it is built once through the constructor and only read afterwards,
 * since every field is final. The ingredient adapter builds one when a line is put on the list and
 * hands it to the shopping database's insert or update.
 */
package q2;

/** A shopping-list row: an ingredient of a recipe and the amount to buy. */
public class ShoppingItem {

    private final int recipeId;
    private final String recipeName;
    /**
     * Together with recipeId this is the key the adapter counts, updates and deletes by, so one
     * recipe holds at most one row per looked-up ingredient.
     */
    private final int ingredientId;
    private final String name;
    /**
     * Kept as text, as the recipe line gives it; the unit is stored apart in unit.
     */
    private final String quantity;
    /**
     * Always 0 when the ingredient adapter builds the row.
     */
    private final int bought;
    private final String unit;
    private final int contentIngredientId;
    private final String type;
    private final String note;

    /**
     * ingredientId is the id looked up by name, the one rows are matched by; contentIngredientId is
     * the recipe line's own; bought is 1 once ticked off.
     */
    public ShoppingItem(int recipeId, String recipeName, int ingredientId, String name, String quantity, int bought,
            String unit, int contentIngredientId, String type, String note) {
        this.recipeId = recipeId;
        this.recipeName = recipeName;
        this.ingredientId = ingredientId;
        this.name = name;
        this.quantity = quantity;
        this.bought = bought;
        this.unit = unit;
        this.contentIngredientId = contentIngredientId;
        this.type = type;
        this.note = note;
    }

    public int getRecipeId() {
        return recipeId;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public int getIngredientId() {
        return ingredientId;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public int getBought() {
        return bought;
    }

    public String getUnit() {
        return unit;
    }

    public int getContentIngredientId() {
        return contentIngredientId;
    }

    public String getType() {
        return type;
    }

    public String getNote() {
        return note;
    }
}

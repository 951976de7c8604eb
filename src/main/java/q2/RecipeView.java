/*
 * Holds a single recipe id set through its setter. AppDatabase.insertRecipeView reads only this id
 * and adds the time itself.
 */
package q2;

/** A recipe this device opened (the recently viewed list). */
public class RecipeView {

    private int recipeId;

    public int getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }
}

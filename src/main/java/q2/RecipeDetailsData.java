/*
 * An immutable bundle of the three detail parts shown below a recipe's header, built in one step
 * by the constructor. Both lists are stored as passed, not copied, so changes to them show through
 * the getters.
 */
package q2;

import java.util.ArrayList;

import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;

/** What the detail screen shows below a recipe's header: its ingredients, method and tags. */
public class RecipeDetailsData {

    private final ArrayList<Ingredient> ingredients;
    private final String method;
    private final ArrayList<TagsKeyVal> tags;

    public RecipeDetailsData(ArrayList<Ingredient> ingredients, String method, ArrayList<TagsKeyVal> tags) {
        this.ingredients = ingredients;
        this.method = method;
        this.tags = tags;
    }

    /** The ingredients for the recipe's own servings. */
    public ArrayList<Ingredient> getIngredients() {
        return ingredients;
    }

    /** One step a line; quantities to scale are marked "@#@3@#@" (see UnitConverter). */
    public String getMethod() {
        return method;
    }

    public ArrayList<TagsKeyVal> getTags() {
        return tags;
    }
}

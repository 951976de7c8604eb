/*
 * An immutable planned meal that the planner screens read back; the constructor fixes all six
 * values.
 */
package model;

/**
 * One planned meal: the recipe, the meal type (1 breakfast, 2 lunch, 3 dinner, 4 brunch,
 * 5 snack), the menu name (title), the time in ms and the text its reminder shows (planTitle).
 */
public class MealPlanEntry {

    private final int id;
    private final int mealTypeId;
    private final String title;
    /**
     * Milliseconds since the epoch, the same scale as System.currentTimeMillis(), so it can be
     * compared directly with the current time.
     */
    private final long time;
    private final String planTitle;
    /**
     * The recipe's id kept as text, although Recipe ids are ints.
     */
    private final String recipeId;

    public MealPlanEntry(int id, int mealTypeId, String title, long time, String planTitle, String recipeId) {
        this.id = id;
        this.mealTypeId = mealTypeId;
        this.title = title;
        this.time = time;
        this.planTitle = planTitle;
        this.recipeId = recipeId;
    }

    public int getId() {
        return id;
    }

    public int getMealTypeId() {
        return mealTypeId;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getRecipeId() {
        return recipeId;
    }
}

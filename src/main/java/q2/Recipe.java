package q2;

/** A recipe row of the content database, as the recipe lists show it. */
public class Recipe {

    private final int id;
    private final String name;
    private final String imageName;
    private final int servings;
    private final String calories;
    private final String time;
    private final boolean free;

    public Recipe(int id, String name, String imageName, int servings, String calories, String time, boolean free) {
        this.id = id;
        this.name = name;
        this.imageName = imageName;
        this.servings = servings;
        this.calories = calories;
        this.time = time;
        this.free = free;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageName() {
        return imageName;
    }

    public int getServings() {
        return servings;
    }

    /** kcal per serving, as text. */
    public String getCalories() {
        return calories;
    }

    /** Minutes, as text. */
    public String getTime() {
        return time;
    }

    /** false: a locked (premium) recipe. */
    public boolean isFree() {
        return free;
    }
}

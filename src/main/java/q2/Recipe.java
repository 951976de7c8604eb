/*
 * The list fields, id through free, are final and set by the constructor. The detail fields stay
 * null or false until loadDetails sets them all together, and favouriteCount stays 0 until
 * setFavouriteCount. After that, the favourite state and its flag can change one at a time, the
 * same pair that AppDatabase.updateFavourite stores.
 */
package q2;

/**
 * A recipe row of the content database, as the recipe lists show it; the detail screen also reads
 * the fields that loadDetails fills and keeps the favourite state and count on it.
 */
public class Recipe {

    private final int id;
    private final String name;
    private final String imageName;
    private final int servings;
    private final String calories;
    private final String time;
    private final boolean free;
    /**
     * Null until loadDetails runs, like videoUrl and appliances, so list screens must not rely on
     * them.
     */
    private String rating;
    private String videoUrl;
    private String appliances;
    private boolean containsAlcohol;
    private boolean favourite;
    private boolean favouriteFlag;
    /**
     * loadDetails does not set this; it has its own setter.
     */
    private int favouriteCount;

    /**
     * Calories and time are kept as text, as the list shows them, and are not parsed here.
     */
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

    /** The fields only the detail screen shows. */
    public void loadDetails(String rating, String videoUrl, String appliances, boolean containsAlcohol,
            boolean favourite, boolean favouriteFlag) {
        // Overwrites all six detail fields at once, including any favourite state changed earlier
        // through the setters.
        this.rating = rating;
        this.videoUrl = videoUrl;
        this.appliances = appliances;
        this.containsAlcohol = containsAlcohol;
        this.favourite = favourite;
        this.favouriteFlag = favouriteFlag;
    }

    /** The average rating as text ("4.5"); null when it has none. */
    public String getRating() {
        return rating;
    }

    /** The preparation video's id; null when it has none. */
    public String getVideoUrl() {
        return videoUrl;
    }

    /** The appliances it needs, a comma list of their names. */
    public String getAppliances() {
        return appliances;
    }

    /**
     * This getter has no "is" prefix; the value is false until loadDetails runs.
     */
    public boolean containsAlcohol() {
        return containsAlcohol;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    /** true: the favourite is also kept in the user's cloud favourites. */
    public boolean getFavouriteFlag() {
        return favouriteFlag;
    }

    public void setFavouriteFlag(boolean favouriteFlag) {
        this.favouriteFlag = favouriteFlag;
    }

    /** How many users keep it as a favourite (from the cloud). */
    public int getFavouriteCount() {
        return favouriteCount;
    }

    public void setFavouriteCount(int favouriteCount) {
        this.favouriteCount = favouriteCount;
    }
}

/*
 * Serves the recipe content and the app's own rows (home filter, steps being contributed, keto
 * counts) from content.db through one SQLiteOpenHelper per application. Every file in the content
 * asset folder is run as SQL in onCreate, and no other code here creates tables. Category
 * membership lives in recipe columns as comma lists, and filters, counts and tags match one name
 * in them with listed plus LIKE '%,name,%'. Queries bind user values as arguments and close their
 * cursors, except getPreparationStepsCursor, whose cursor the caller owns.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Benefit;
import cc.seltavik.com.chefchili.dto.FilterSelection;
import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;
import model.ApplianceItem;
import model.CourseItem;
import model.FaqItem;
import models.LocalizedName;
import models.PreparationStep;
import q2.KetoCounts;
import q2.NutritionItem;
import q2.Recipe;
import q2.RecipeDetailsData;

/**
 * The content the screens read (recipes and their categories) with the app's own tables beside
 * it, in one SQLite file. Its schema and sample data are the scripts in assets/content, run in
 * name order when the file is first created, so a feature adds its tables as a script of its own.
 */
public class LocalDatabase extends SQLiteOpenHelper {

    /**
     * Folder under assets; onCreate runs every file in it, whatever its extension.
     */
    private static final String SCRIPTS = "content";

    /** Each filter key (a category type) and the recipe column that lists that type's names. */
    private static final Map<String, String> FILTER_COLUMNS = new HashMap<>();

    static {
        // Values are joined into SQL text, so only these fixed column names ever reach a query.
        // The keys appliance and allergy map to plural columns.
        FILTER_COLUMNS.put("course", "course");
        FILTER_COLUMNS.put("diet", "diet");
        FILTER_COLUMNS.put("cuisine", "cuisine");
        FILTER_COLUMNS.put("appliance", "appliances");
        FILTER_COLUMNS.put("allergy", "allergens");
    }

    private static LocalDatabase instance;

    private final Context context;

    private LocalDatabase(Context context) {
        super(context, "content.db", null, 1);
        this.context = context;
    }

    /** One instance per application: a new application (as in each test) opens its own. */
    public static synchronized LocalDatabase getInstance(Context context) {
        Context application = context.getApplicationContext();
        // Holding the application context keeps an Activity from being kept alive. A different
        // application context gets a new helper instead of the old one.
        if (instance == null || instance.context != application) {
            instance = new LocalDatabase(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            String[] scripts = context.getAssets().list(SCRIPTS);
            // AssetManager.list promises no order, so the sort fixes it by name as text: 10_x.sql
            // runs before 2_y.sql, so numbered names need equal width.
            Arrays.sort(scripts);
            for (String script : scripts) {
                // A statement ends at a semicolon that is last on its line apart from spaces or
                // tabs, or at the end of the file. A semicolon ending a line inside a quoted value
                // would split there too.
                for (String statement : read(SCRIPTS + "/" + script).split(";[ \\t]*(\\r?\\n|$)")) {
                    // Comment lines are stripped only for this test. Pieces holding nothing else,
                    // such as the text after the last statement, are skipped, while real
                    // statements run with their comments, which SQLite ignores.
                    if (!statement.replaceAll("(?m)^\\s*--.*$", "").trim().isEmpty()) {
                        db.execSQL(statement);
                    }
                }
            }
        } catch (IOException e) {
            // This stops creation. SQLiteOpenHelper runs onCreate in a transaction that is then
            // rolled back, so the next open runs the scripts again; exceptions from execSQL are
            // not caught and have the same effect.
            throw new IllegalStateException("The content scripts cannot be read", e);
        }
    }

    /**
     * The version passed to the constructor is always 1, so this is not called, and an existing
     * file never gets scripts added to the folder afterwards.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private String read(String asset) throws IOException {
        try (InputStream in = context.getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // The whole asset is buffered before decoding, so a UTF-8 character cut across two
            // 8192-byte reads still decodes whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The tiles of one category type (course, diet, appliance, cuisine, allergy). */
    public ArrayList<CourseItem> getCategoryItems(String type) {
        ArrayList<CourseItem> items = new ArrayList<>();
        // An unknown type finds no rows and gives an empty list.
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT id, name, image FROM category WHERE type = ? ORDER BY id", new String[]{type})) {
            while (c.moveToNext()) {
                items.add(new CourseItem(c.getInt(0), c.getString(1), c.getString(2)));
            }
        }
        return items;
    }

    /** The categories of a type that at least minRecipeCount recipes list. */
    public ArrayList<ApplianceItem> getFilterList(String type, int minRecipeCount) {
        ArrayList<ApplianceItem> items = new ArrayList<>();
        // The type also picks the column, so an unknown one returns empty without a query.
        String column = FILTER_COLUMNS.get(type);
        if (column == null) {
            return items;
        }
        // For each category, counts the recipes whose column lists its name: with course
        // 'Dinner,Soup', the text ',Dinner,Soup,' matches '%,Soup,%' but not '%,So,%'.
        // minRecipeCount is bound as text, hence the CAST for a numeric test; 0 keeps every
        // category of the type.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT c.id, c.name, c.image FROM category c"
                + " WHERE c.type = ? AND (SELECT COUNT(*) FROM recipe r WHERE " + listed("r." + column)
                + " LIKE '%,' || c.name || ',%') >= CAST(? AS INTEGER) ORDER BY c.id",
                new String[]{type, String.valueOf(minRecipeCount)})) {
            while (c.moveToNext()) {
                items.add(new ApplianceItem(c.getInt(0), c.getString(1), c.getString(2)));
            }
        }
        return items;
    }

    /** A comma list column wrapped in commas, so that ",name," finds a whole name. */
    private static String listed(String column) {
        // A null column becomes ',,', which matches no name. Names match exactly between commas,
        // so a space after a comma becomes part of the next name; LIKE still ignores ASCII case.
        return "',' || IFNULL(" + column + ", '') || ','";
    }

    /**
     * The recipes that, for each filter key, list one of its names, that list none of the
     * excluded allergens, and that the stored food preferences allow (vegetarian or vegan, no
     * beef, no pork). Unknown filter keys and empty lists filter nothing.
     */
    public ArrayList<Recipe> getRecipes(HashMap<String, ArrayList<String>> filters,
            ArrayList<String> excludedAllergens, boolean favouritesOnly) {
        // Starts with a condition that is always true ('1'), or with favourite = 1, so every later
        // part can begin with AND.
        StringBuilder where = new StringBuilder(favouritesOnly ? "favourite = 1" : "1");
        ArrayList<String> args = new ArrayList<>();
        if (filters != null) {
            for (Map.Entry<String, ArrayList<String>> filter : filters.entrySet()) {
                String column = FILTER_COLUMNS.get(filter.getKey());
                if (column == null || filter.getValue() == null || filter.getValue().isEmpty()) {
                    continue;
                }
                where.append(" AND (0");
                // Names of one key are ORed and keys are ANDed: course [Soup, Salad] with diet
                // [Vegan] gives (0 OR course LIKE ? OR course LIKE ?) AND (0 OR diet LIKE ?). The
                // leading 0 lets each name begin with OR.
                for (String name : filter.getValue()) {
                    where.append(" OR ").append(listed(column)).append(" LIKE ?");
                    // Names are bound, so quotes in them cannot change the SQL, but a % or _ in a
                    // name still works as a LIKE wildcard.
                    args.add("%," + name + ",%");
                }
                where.append(')');
            }
        }
        if (excludedAllergens != null) {
            // One NOT LIKE per excluded allergen, so a recipe passes only if it lists none of
            // them; a null allergens column passes every test.
            for (String name : excludedAllergens) {
                where.append(" AND ").append(listed("allergens")).append(" NOT LIKE ?");
                args.add("%," + name + ",%");
            }
        }
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(context);
        String foodPreference = GlobalApplication.getFoodPreference(prefs);
        // Vegan keeps only veg 2, and vegetarian keeps veg 1 or 2, so vegan recipes stay. Any
        // other preference adds no condition.
        if ("foodPrefVegan".equals(foodPreference)) {
            where.append(" AND veg = 2");
        } else if ("foodPrefVeg".equals(foodPreference)) {
            where.append(" AND veg >= 1");
        }
        if (GlobalApplication.isBeefExcluded(prefs)) {
            where.append(" AND has_beef = 0");
        }
        if (GlobalApplication.isPorkExcluded(prefs)) {
            where.append(" AND has_pork = 0");
        }
        ArrayList<Recipe> recipes = new ArrayList<>();
        // The WHERE text holds only fixed pieces and column names from FILTER_COLUMNS, and each ?
        // has its value in args in the same order as the text.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, name, image_name, servings, calories, time, free,"
                + " rating, video_url, appliances, contains_alcohol, favourite, favourite_flag"
                + " FROM recipe WHERE " + where + " ORDER BY id", args.toArray(new String[0]))) {
            while (c.moveToNext()) {
                // Indexes follow the SELECT list: 4 is calories and 5 is time, both passed as
                // strings, and 6, free, becomes a boolean by comparing with 1.
                Recipe recipe = new Recipe(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3),
                        c.getString(4), c.getString(5), c.getInt(6) == 1);
                // The rating too, which the recipe list sorts by as popularity.
                recipe.loadDetails(c.getString(7), c.getString(8), c.getString(9), c.getInt(10) == 1,
                        c.getInt(11) == 1, c.getInt(12) == 1);
                recipes.add(recipe);
            }
        }
        return recipes;
    }

    /** Replaces the saved home filter; a null list saves none of its type. */
    public void saveHomeFilterSelections(ArrayList<FilterSelection> cuisine, ArrayList<FilterSelection> diet,
            ArrayList<FilterSelection> allergy, ArrayList<FilterSelection> course) {
        SQLiteDatabase db = getWritableDatabase();
        // The delete and the inserts commit together; if anything throws, endTransaction rolls
        // back and the old selections stay.
        db.beginTransaction();
        try {
            db.delete("home_filter", null, null);
            insertSelections(db, "cuisine", cuisine);
            insertSelections(db, "diet", diet);
            insertSelections(db, "allergy", allergy);
            insertSelections(db, "course", course);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static void insertSelections(SQLiteDatabase db, String type, ArrayList<FilterSelection> selections) {
        if (selections == null) {
            return;
        }
        for (FilterSelection selection : selections) {
            ContentValues row = new ContentValues();
            row.put("type", type);
            row.put("id", selection.getId());
            row.put("name", selection.getName());
            // insert reports a failed row by returning -1 instead of throwing, so such a row is
            // left out while the rest still commit.
            db.insert("home_filter", null, row);
        }
    }

    /** The saved home filter choices of one type (course, diet, cuisine or allergy). */
    public ArrayList<FilterSelection> getHomeFilterSelections(String type) {
        ArrayList<FilterSelection> selections = new ArrayList<>();
        // With no ORDER BY, rows come in whatever order SQLite returns.
        try (Cursor c = getReadableDatabase().rawQuery(
                "SELECT id, name FROM home_filter WHERE type = ?", new String[]{type})) {
            while (c.moveToNext()) {
                FilterSelection selection = new FilterSelection();
                selection.setId(c.getInt(0));
                selection.setName(c.getString(1));
                selections.add(selection);
            }
        }
        return selections;
    }

    /** The recipe with the fields the detail screen shows; null for an unknown id. */
    public Recipe getRecipe(int id) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, name, image_name, servings, calories, time, free,"
                + " rating, video_url, appliances, contains_alcohol, favourite, favourite_flag FROM recipe WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            if (!c.moveToFirst()) {
                return null;
            }
            Recipe recipe = new Recipe(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4),
                    c.getString(5), c.getInt(6) == 1);
            recipe.loadDetails(c.getString(7), c.getString(8), c.getString(9), c.getInt(10) == 1, c.getInt(11) == 1,
                    c.getInt(12) == 1);
            return recipe;
        }
    }

    /**
     * The recipes that share a course with the given ones, the given ones left out: the detail
     * screen's related recipes.
     */
    public ArrayList<Recipe> getRelatedRecipes(ArrayList<Integer> ids) {
        ArrayList<Recipe> recipes = new ArrayList<>();
        // One query per given id, so an empty list returns an empty result at once.
        for (Integer id : ids) {
            // course = course compares the whole comma list as text, so 'Dinner,Soup' relates only
            // to recipes with exactly that value. LIMIT 10 applies before the given ids are
            // dropped, so an id can yield fewer than 10.
            try (Cursor c = getReadableDatabase().rawQuery("SELECT r.id FROM recipe r, recipe g WHERE g.id = ?"
                    + " AND r.id <> g.id AND r.course = g.course ORDER BY r.id LIMIT 10",
                    new String[]{String.valueOf(id)})) {
                while (c.moveToNext()) {
                    // contains compares boxed Integers by value. A recipe related to two of the
                    // given ids is added once for each.
                    if (!ids.contains(c.getInt(0))) {
                        // A second query per match fills the same fields getRecipe gives the
                        // detail screen.
                        recipes.add(getRecipe(c.getInt(0)));
                    }
                }
            }
        }
        return recipes;
    }

    /**
     * The recipe's ingredients (with whether each is on the shopping list), its method and its
     * tags: its course, diet and cuisine names, grouped by the recipe list's filter keys.
     */
    public RecipeDetailsData getRecipeDetails(int recipeId) {
        String id = String.valueOf(recipeId);
        ArrayList<Ingredient> ingredients = new ArrayList<>();
        // The JOIN skips lines whose ingredient is not in the ingredient table. EXISTS yields 1 or
        // 0 for whether the shopping list holds that ingredient for this recipe.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT l.entry_id, i.name, i.local_name, l.quantity, l.unit,"
                + " i.id, i.category, l.type, l.note, i.image_name, l.preparation, EXISTS (SELECT 1 FROM shopping_item s"
                + " WHERE s.recipe_id = l.recipe_id AND s.ingredient_id = i.id) FROM recipe_ingredient l"
                + " JOIN ingredient i ON i.id = l.ingredient_id WHERE l.recipe_id = ? ORDER BY l.entry_id",
                new String[]{id})) {
            while (c.moveToNext()) {
                // The quantity goes in twice: as stored text at index 3 and as a number from
                // parseQuantity.
                ingredients.add(new Ingredient(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getInt(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9),
                        c.getString(10), parseQuantity(c.getString(3)), null, c.getInt(11) == 1));
            }
        }
        String method = null;
        ArrayList<TagsKeyVal> tags = new ArrayList<>();
        // LEFT JOIN keeps the recipe row when it has no method, so its tags still load with method
        // null. An unknown id leaves method null and tags empty, and of several method rows only
        // the first is read.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT m.method, r.course, r.diet, r.cuisine FROM recipe r"
                + " LEFT JOIN recipe_method m ON m.recipe_id = r.id WHERE r.id = ?", new String[]{id})) {
            if (c.moveToFirst()) {
                method = c.getString(0);
                String[] keys = {"course", "diet", "cuisine"};
                for (int i = 0; i < keys.length; i++) {
                    String names = c.getString(i + 1);
                    if (names != null && !names.trim().isEmpty()) {
                        // 'Dinner,Soup' in the course column becomes the group [Dinner, Soup]
                        // under the key course. Spaces stay part of the names, and a blank column
                        // adds no group.
                        tags.add(new TagsKeyVal(new ArrayList<>(Arrays.asList(names.split(","))), keys[i]));
                    }
                }
            }
        }
        return new RecipeDetailsData(ingredients, method, tags);
    }

    /**
     * Only plain numbers parse: '2.5' gives 2.5, while '1/2', '2 cups' or null give 0.
     */
    private static float parseQuantity(String quantity) {
        try {
            return Float.parseFloat(quantity);
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    /** The tags of one group (course, diet, appliance...), as ids and names. */
    public ArrayList<CourseItem> getTagItems(String group) {
        return getCategoryItems(group);
    }

    /** The tags of a type that at least minRecipeCount recipes use (0: every one). */
    public ArrayList<CourseItem> getTags(String type, int minRecipeCount) {
        // The copy only changes the element type, which the compiler allows because ApplianceItem
        // is a CourseItem.
        return new ArrayList<>(getFilterList(type, minRecipeCount));
    }

    /** The nutrients a summary shows (energy, protein, fat, carbohydrate), as slugs. */
    public ArrayList<String> getImportantNutrients() {
        ArrayList<String> slugs = new ArrayList<>();
        // Ordered by rowid, SQLite's built-in row key, the same order getNutrients uses.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT slug FROM nutrient WHERE important = 1 ORDER BY rowid",
                null)) {
            while (c.moveToNext()) {
                slugs.add(c.getString(0));
            }
        }
        return slugs;
    }

    /**
     * The nutrients of quantity units of the ingredient, per serving of a recipe for servings. Only
     * the given slugs, unless allNutrients; nutrients the content has no amount for are left out.
     */
    public List<NutritionItem> getNutrients(ArrayList<String> slugs, int ingredientId, float quantity, int servings,
            boolean allNutrients) {
        List<NutritionItem> items = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT n.slug, n.name, n.unit, a.amount FROM nutrient n"
                + " JOIN ingredient_nutrient a ON a.slug = n.slug WHERE a.ingredient_id = ? ORDER BY n.rowid",
                new String[]{String.valueOf(ingredientId)})) {
            while (c.moveToNext()) {
                if (allNutrients || (slugs != null && slugs.contains(c.getString(0)))) {
                    // The amount per unit is multiplied by quantity and shared over the servings:
                    // amount 20, quantity 3 and servings 4 give 15. Servings of 0 or less divide
                    // by 1, and with slugs null and allNutrients false nothing is kept.
                    items.add(new NutritionItem(c.getString(0), c.getString(1),
                            c.getFloat(3) * quantity / Math.max(servings, 1), c.getString(2)));
                }
            }
        }
        return items;
    }

    /** The nutrients' units with their names in the app's language. */
    public ArrayList<LocalizedName> getUnitNames() {
        return getUnits("nutrient");
    }

    /** The ingredient lines' units with their names in the app's language. */
    public ArrayList<LocalizedName> getLocalizedUnits() {
        return getUnits("ingredient");
    }

    /**
     * Rows come unordered; type picks the nutrient unit set or the ingredient unit set.
     */
    private ArrayList<LocalizedName> getUnits(String type) {
        ArrayList<LocalizedName> units = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT key, name FROM unit WHERE type = ?", new String[]{type})) {
            while (c.moveToNext()) {
                units.add(new LocalizedName(c.getString(0), c.getString(1)));
            }
        }
        return units;
    }

    /** The ingredient's id, matched by name without case; 0 when the content has none. */
    public int getIngredientIdByName(String name) {
        // NOCASE folds only ASCII letters, so 'TOMATO' finds 'tomato' but accented letters must
        // match in case; of several matches, the first row returned wins.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id FROM ingredient WHERE name = ? COLLATE NOCASE",
                new String[]{name})) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** What the ingredient is good for, as the benefits screen lists it. */
    public ArrayList<Benefit> getBenefits(int ingredientId) {
        ArrayList<Benefit> benefits = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT benefit FROM ingredient_benefit WHERE ingredient_id = ?",
                new String[]{String.valueOf(ingredientId)})) {
            while (c.moveToNext()) {
                benefits.add(new Benefit(c.getString(0)));
            }
        }
        return benefits;
    }

    /** The ingredient's video id; null when it has none. */
    public String getIngredientVideo(int ingredientId) {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT video_url FROM ingredient WHERE id = ?",
                new String[]{String.valueOf(ingredientId)})) {
            // Null for an unknown id as well.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Keeps the 20 latest recently viewed rows. */
    public String getTrimRecipeViewQuery() {
        // Only builds the SQL, which the caller runs. The rows with the 20 highest ids stay: ids 1
        // to 25 leave 6 to 25.
        return "DELETE FROM recipe_view WHERE id NOT IN (SELECT id FROM recipe_view ORDER BY id DESC LIMIT 20)";
    }

    /**
     * How many recipes keto phases 1 and 2 have: only the free ones unless withLocked, of a course
     * and a diet when given (null: any).
     */
    public KetoCounts getKetoCounts(boolean withLocked, String course, String diet) {
        // The first part is always true or free = 1, so course and diet can be added with AND.
        StringBuilder where = new StringBuilder(withLocked ? "1" : "free = 1");
        ArrayList<String> args = new ArrayList<>();
        if (course != null) {
            where.append(" AND ").append(listed("course")).append(" LIKE ?");
            args.add("%," + course + ",%");
        }
        if (diet != null) {
            where.append(" AND ").append(listed("diet")).append(" LIKE ?");
            args.add("%," + diet + ",%");
        }
        // Each comparison is 1 or 0, so its SUM counts the rows of that phase. IFNULL turns the
        // NULL that SUM gives over no rows into 0.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT IFNULL(SUM(keto_phase = 1), 0),"
                + " IFNULL(SUM(keto_phase = 2), 0) FROM recipe WHERE " + where, args.toArray(new String[0]))) {
            // An aggregate without GROUP BY always yields exactly one row, so this row always
            // exists.
            c.moveToFirst();
            return new KetoCounts(c.getInt(0), c.getInt(1));
        }
    }

    /** The ingredient names the contribute screen suggests. */
    public ArrayList<String> getIngredientNames() {
        return readNames("SELECT name FROM ingredient ORDER BY name");
    }

    /** The actions (boil, fry...) that start a contributed step. */
    public ArrayList<String> getCookingActions() {
        return readNames("SELECT name FROM cooking_action ORDER BY name");
    }

    private ArrayList<String> readNames(String query) {
        ArrayList<String> names = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(query, null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }

    /** The ingredient lines' units: each key (its English name) with its name in the app's language. */
    public ArrayList<LocalizedName> getUnits() {
        return getUnits("ingredient");
    }

    /** Forgets the steps of the recipe being contributed. */
    public void clearTempSteps() {
        getWritableDatabase().delete("contribution_step", null, null);
    }

    /** Adds a step after the others; -1 when the same text is already a step. */
    public long insertPreparationStep(String description) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("description", description);
        // One past the highest position: an empty table gives 1, and positions 1, 2 and 5 give 6.
        try (Cursor c = db.rawQuery("SELECT IFNULL(MAX(position), 0) + 1 FROM contribution_step", null)) {
            c.moveToFirst();
            row.put("position", c.getInt(0));
        }
        // CONFLICT_IGNORE makes a row refused by a table constraint return -1 rather than throw;
        // otherwise the new row id comes back.
        return db.insertWithOnConflict("contribution_step", null, row, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** The steps in their order, with the _id and description columns that a list adapter shows. */
    public Cursor getPreparationStepsCursor() {
        // The caller must close this cursor; getPreparationSteps does so with try-with-resources.
        return getReadableDatabase().rawQuery(
                "SELECT _id, description FROM contribution_step ORDER BY position", null);
    }

    public List<PreparationStep> getPreparationSteps() {
        List<PreparationStep> steps = new ArrayList<>();
        try (Cursor c = getPreparationStepsCursor()) {
            while (c.moveToNext()) {
                steps.add(new PreparationStep(c.getString(1)));
            }
        }
        return steps;
    }

    /** Stores a new order: the step ids as they now stand, first to last. */
    public void updatePreparationStepOrder(List<Long> stepIds) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Positions are written 1 to n in list order: ids [7, 3, 9] put 7 at 1, 3 at 2 and 9
            // at 3. A step missing from the list keeps its old position and can tie with one
            // written here, and the transaction keeps the old order if anything throws.
            for (int i = 0; i < stepIds.size(); i++) {
                ContentValues row = new ContentValues();
                row.put("position", i + 1);
                db.update("contribution_step", row, "_id = ?", new String[]{String.valueOf(stepIds.get(i))});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deletePreparationStep(long stepId) {
        // Leaves a gap in the positions, which ORDER BY position tolerates; the next insert still
        // goes after the highest.
        getWritableDatabase().delete("contribution_step", "_id = ?", new String[]{String.valueOf(stepId)});
    }

    /** The FAQ page's questions with their answers, in the order shown. */
    public ArrayList<FaqItem> getFaqList() {
        ArrayList<FaqItem> faqs = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT question, answer FROM faq ORDER BY id", null)) {
            while (c.moveToNext()) {
                faqs.add(new FaqItem(c.getString(0), c.getString(1)));
            }
        }
        return faqs;
    }

    /** The size of the recipe pictures' package in MB (0 when there is none). */
    public int getImagePackageSizeMb() {
        try (Cursor c = getReadableDatabase().rawQuery("SELECT size_mb FROM image_package LIMIT 1", null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /**
     * Counts again, for each category, the recipes of the user's keto phase (4: all phases) that
     * the beef and pork choices leave; run when one of them changes.
     */
    public void updateKetoPhaseCounts() {
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(context);
        // Phase p counts recipes of phases 1 to p, so 2 counts phases 1 and 2, and 4 counts every
        // phase up to 4. The CAST makes the test numeric however the phase binds, and beef and
        // pork add fixed text only.
        String allowed = "r.keto_phase BETWEEN 1 AND CAST(? AS INTEGER)"
                + (GlobalApplication.isBeefExcluded(prefs) ? " AND r.has_beef = 0" : "")
                + (GlobalApplication.isPorkExcluded(prefs) ? " AND r.has_pork = 0" : "");
        SQLiteDatabase db = getWritableDatabase();
        // One UPDATE per filter type matches each category of that type by name in the recipe
        // column the type maps to. The updates are not in one transaction, so each commits on its
        // own.
        for (Map.Entry<String, String> filter : FILTER_COLUMNS.entrySet()) {
            db.execSQL("UPDATE category SET keto_count = (SELECT COUNT(*) FROM recipe r WHERE " + allowed
                    + " AND " + listed("r." + filter.getValue()) + " LIKE '%,' || category.name || ',%')"
                    + " WHERE type = ?", new Object[]{GlobalApplication.getKetoPhase(prefs), filter.getKey()});
        }
    }
}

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
import cc.seltavik.com.chefchili.dto.FilterSelection;
import model.ApplianceItem;
import model.CourseItem;
import models.LocalizedName;
import models.PreparationStep;
import q2.Recipe;

/**
 * The content the screens read (recipes and their categories) with the app's own tables beside
 * it, in one SQLite file. Its schema and sample data are the scripts in assets/content, run in
 * name order when the file is first created, so a feature adds its tables as a script of its own.
 */
public class LocalDatabase extends SQLiteOpenHelper {

    private static final String SCRIPTS = "content";

    /** Each filter key (a category type) and the recipe column that lists that type's names. */
    private static final Map<String, String> FILTER_COLUMNS = new HashMap<>();

    static {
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
        if (instance == null || instance.context != application) {
            instance = new LocalDatabase(application);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            String[] scripts = context.getAssets().list(SCRIPTS);
            Arrays.sort(scripts);
            for (String script : scripts) {
                for (String statement : read(SCRIPTS + "/" + script).split(";[ \\t]*(\\r?\\n|$)")) {
                    if (!statement.replaceAll("(?m)^\\s*--.*$", "").trim().isEmpty()) {
                        db.execSQL(statement);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("The content scripts cannot be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private String read(String asset) throws IOException {
        try (InputStream in = context.getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The tiles of one category type (course, diet, appliance, cuisine, allergy). */
    public ArrayList<CourseItem> getCategoryItems(String type) {
        ArrayList<CourseItem> items = new ArrayList<>();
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
        String column = FILTER_COLUMNS.get(type);
        if (column == null) {
            return items;
        }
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
        return "',' || IFNULL(" + column + ", '') || ','";
    }

    /**
     * The recipes that, for each filter key, list one of its names, that list none of the
     * excluded allergens, and that the stored food preferences allow (vegetarian or vegan, no
     * beef, no pork). Unknown filter keys and empty lists filter nothing.
     */
    public ArrayList<Recipe> getRecipes(HashMap<String, ArrayList<String>> filters,
            ArrayList<String> excludedAllergens, boolean favouritesOnly) {
        StringBuilder where = new StringBuilder(favouritesOnly ? "favourite = 1" : "1");
        ArrayList<String> args = new ArrayList<>();
        if (filters != null) {
            for (Map.Entry<String, ArrayList<String>> filter : filters.entrySet()) {
                String column = FILTER_COLUMNS.get(filter.getKey());
                if (column == null || filter.getValue() == null || filter.getValue().isEmpty()) {
                    continue;
                }
                where.append(" AND (0");
                for (String name : filter.getValue()) {
                    where.append(" OR ").append(listed(column)).append(" LIKE ?");
                    args.add("%," + name + ",%");
                }
                where.append(')');
            }
        }
        if (excludedAllergens != null) {
            for (String name : excludedAllergens) {
                where.append(" AND ").append(listed("allergens")).append(" NOT LIKE ?");
                args.add("%," + name + ",%");
            }
        }
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(context);
        String foodPreference = GlobalApplication.getFoodPreference(prefs);
        if ("foodPrefVegan".equals(foodPreference)) {
            where.append(" AND veg = 2");
        } else if ("foodPrefVeg".equals(foodPreference)) {
            where.append(" AND veg >= 1");
        }
        if (GlobalApplication.getBeefPreference(prefs)) {
            where.append(" AND has_beef = 0");
        }
        if (GlobalApplication.getPorkPreference(prefs)) {
            where.append(" AND has_pork = 0");
        }
        ArrayList<Recipe> recipes = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, name, image_name, servings, calories, time, free"
                + " FROM recipe WHERE " + where + " ORDER BY id", args.toArray(new String[0]))) {
            while (c.moveToNext()) {
                recipes.add(new Recipe(c.getInt(0), c.getString(1), c.getString(2), c.getInt(3),
                        c.getString(4), c.getString(5), c.getInt(6) == 1));
            }
        }
        return recipes;
    }

    /** Replaces the saved home filter; a null list saves none of its type. */
    public void saveHomeFilterSelections(ArrayList<FilterSelection> cuisine, ArrayList<FilterSelection> diet,
            ArrayList<FilterSelection> allergy, ArrayList<FilterSelection> course) {
        SQLiteDatabase db = getWritableDatabase();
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
            db.insert("home_filter", null, row);
        }
    }

    /** The saved home filter choices of one type (course, diet, cuisine or allergy). */
    public ArrayList<FilterSelection> getHomeFilterSelections(String type) {
        ArrayList<FilterSelection> selections = new ArrayList<>();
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

    /** Each unit's English name with its name in the app's other language. */
    public ArrayList<LocalizedName> getUnits() {
        ArrayList<LocalizedName> units = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT name, local_name FROM unit ORDER BY name", null)) {
            while (c.moveToNext()) {
                units.add(new LocalizedName(c.getString(0), c.getString(1)));
            }
        }
        return units;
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
        try (Cursor c = db.rawQuery("SELECT IFNULL(MAX(position), 0) + 1 FROM contribution_step", null)) {
            c.moveToFirst();
            row.put("position", c.getInt(0));
        }
        return db.insertWithOnConflict("contribution_step", null, row, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /** The steps in their order, with the _id and description columns that a list adapter shows. */
    public Cursor getPreparationStepsCursor() {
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
        getWritableDatabase().delete("contribution_step", "_id = ?", new String[]{String.valueOf(stepId)});
    }
}

/*
 * Reads and writes meal_plan rows and maps each one to a MealPlanEntry by column position. Each
 * method fetches the database again through db(), so the class keeps no state besides the context.
 * Reads close their cursor through try-with-resources.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import model.MealPlanEntry;

/**
 * The meal planner's plans, kept in the content database's file (assets/content/13_recipe_detail_more.sql).
 * The planner calls it off the main thread.
 */
public class MealPlanDatabase {

    private final Context context;

    public MealPlanDatabase(Context context) {
        this.context = context;
    }

    private SQLiteDatabase db() {
        return LocalDatabase.getInstance(context).getWritableDatabase();
    }

    /** Every plan, soonest first. */
    public List<MealPlanEntry> getMealPlans() {
        List<MealPlanEntry> plans = new ArrayList<>();
        // The columns are read by index, so their order here must match the MealPlanEntry
        // constructor's arguments. Sorting is on the stored long time, so a smaller time comes
        // earlier.
        try (Cursor c = db().rawQuery("SELECT id, meal_type, title, time, plan_title, recipe_id FROM meal_plan"
                + " ORDER BY time", null)) {
            while (c.moveToNext()) {
                plans.add(new MealPlanEntry(c.getInt(0), c.getInt(1), c.getString(2), c.getLong(3), c.getString(4),
                        c.getString(5)));
            }
        }
        return plans;
    }

    /** The menu names used so far, each once, so the planner can offer them again. */
    public List<String> getPlannedMenuTitles() {
        List<String> titles = new ArrayList<>();
        // Rows whose title is an empty string are skipped. A NULL title also fails <> in SQL, so
        // it is dropped as well. The sort uses SQLite's default binary collation, so case matters.
        try (Cursor c = db().rawQuery("SELECT DISTINCT title FROM meal_plan WHERE title <> '' ORDER BY title", null)) {
            while (c.moveToNext()) {
                titles.add(c.getString(0));
            }
        }
        return titles;
    }

    public void addMealPlan(MealPlanEntry plan) {
        ContentValues values = new ContentValues();
        // The id comes from the entry, so the caller chooses it. insert returns -1 on failure
        // instead of throwing, and that result is not passed back.
        values.put("id", plan.getId());
        values.put("meal_type", plan.getMealTypeId());
        values.put("title", plan.getTitle());
        values.put("time", plan.getTime());
        values.put("plan_title", plan.getPlanTitle());
        values.put("recipe_id", plan.getRecipeId());
        db().insert("meal_plan", null, values);
    }

    public void deleteMealPlan(int id) {
        // An id that matches no row deletes nothing.
        db().delete("meal_plan", "id = ?", new String[]{String.valueOf(id)});
    }
}

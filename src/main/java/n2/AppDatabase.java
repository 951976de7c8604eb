/*
 * Keeps two kinds of local data behind one helper. Its own SQLite file, app_data.db, holds only
 * community_last_viewed, which onCreate creates on first open. Every other method goes through
 * content() to the writable content database from LocalDatabase and works on the tables there
 * (tag_count, recipe, review_report, report, recipe_view). Each call opens or reuses the right
 * database by itself, so callers need no setup and no particular call order.
 */
package n2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteQuery;

import database.LocalDatabase;
import model.LastViewedRecord;
import q2.RecipeView;
import q2.ReportRecord;
import q2.ReviewReport;
import q2.UserReview;

/**
 * The app's own writable tables on this device. Rows that point at the content's recipes
 * (favourites, recently viewed, reports, tag counts) are kept beside the recipes, in the content
 * database's file (assets/content/11_recipe_detail_app.sql).
 */
public class AppDatabase extends SQLiteOpenHelper {

    private static final String NAME = "app_data.db";

    private final Context context;

    public AppDatabase(Context context) {
        super(context, NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE community_last_viewed (community_id TEXT PRIMARY KEY, time_stamp TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The community's time mark, or null when it has none. */
    public String getLastViewed(String communityId) {
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT time_stamp FROM community_last_viewed WHERE community_id = ?", new String[]{communityId})) {
            // community_id is the primary key, so at most one row can match.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void insertLastViewed(LastViewedRecord record) {
        ContentValues values = new ContentValues();
        values.put("community_id", record.getCommunityId());
        values.put("time_stamp", record.getTimeStamp());
        // With CONFLICT_REPLACE, a second record for the same community replaces the old row
        // instead of failing, so this call also works as an upsert.
        getWritableDatabase().insertWithOnConflict("community_last_viewed", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateLastViewed(String communityId, String timeStamp) {
        ContentValues values = new ContentValues();
        values.put("time_stamp", timeStamp);
        // This changes nothing when the community has no row yet; use insertLastViewed for a first
        // mark.
        getWritableDatabase().update("community_last_viewed", values, "community_id = ?", new String[]{communityId});
    }

    private SQLiteDatabase content() {
        // Fetched on every call; SQLiteOpenHelper keeps its opened database and hands the same one
        // back, so the file is not reopened for each statement.
        return LocalDatabase.getInstance(context).getWritableDatabase();
    }

    /** Adds by to the count of a tag (of a group) under type ("search"). */
    public void incrementTagCount(String type, String group, int tagId, int by) {
        // The first statement makes sure the counter row exists; IGNORE leaves an existing row and
        // its count untouched. That gives the update below exactly one row to add to. Example: a
        // count of 4 with by 1 becomes 5.
        content().execSQL("INSERT OR IGNORE INTO tag_count (type, tag_group, tag_id) VALUES (?, ?, ?)",
                new Object[]{type, group, tagId});
        content().execSQL("UPDATE tag_count SET count = count + ? WHERE type = ? AND tag_group = ? AND tag_id = ?",
                new Object[]{by, type, group, tagId});
    }

    /** Stores the recipe's favourite state; flag: it is also in the user's cloud favourites. */
    public void updateFavourite(int recipeId, boolean favourite, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("favourite", favourite ? 1 : 0);
        values.put("favourite_flag", flag ? 1 : 0);
        content().update("recipe", values, "id = ?", new String[]{String.valueOf(recipeId)});
    }

    public void insertReviewReport(ReviewReport report) {
        ContentValues values = new ContentValues();
        values.put("review_id", report.getReviewId());
        values.put("status", report.getStatus());
        values.put("time", report.getTime());
        values.put("user", report.getUser());
        content().insert("review_report", null, values);
    }

    public void insertReport(ReportRecord report) {
        ContentValues values = new ContentValues();
        values.put("user", report.getUser());
        values.put("status", report.getStatus());
        values.put("time", report.getTime());
        content().insert("report", null, values);
    }

    /** This device reported the review, or its writer (by user id or email). */
    public boolean isReported(UserReview review) {
        // Two lookups joined by UNION: one by review id in review_report, and one by the writer's
        // id or email in report. Any row from either lookup makes the result true. All three
        // values are bound as text.
        try (Cursor c = content().rawQuery("SELECT 1 FROM review_report WHERE review_id = ?"
                + " UNION SELECT 1 FROM report WHERE user IN (?, ?)", new String[]{review.getReviewId(),
                String.valueOf(review.getUserId()), String.valueOf(review.getUserEmail())})) {
            return c.moveToFirst();
        }
    }

    public void insertRecipeView(RecipeView view) {
        ContentValues values = new ContentValues();
        values.put("recipe_id", view.getRecipeId());
        // The time is taken at the moment of the call, not from the view object. Every open adds a
        // row, so the same recipe can appear many times.
        values.put("time", System.currentTimeMillis());
        content().insert("recipe_view", null, values);
    }

    public int getRecipeViewCount() {
        try (Cursor c = content().rawQuery("SELECT COUNT(*) FROM recipe_view", null)) {
            // COUNT(*) always returns exactly one row, so the result of moveToFirst does not need
            // checking.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Runs a statement that returns no rows. */
    public void executeRawQuery(SupportSQLiteQuery query) {
        // Only the query's SQL text is run, through execSQL, which returns no rows.
        content().execSQL(query.getSql());
    }
}

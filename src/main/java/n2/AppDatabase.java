package n2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.LastViewedRecord;

/** The app's own writable tables on this device. */
public class AppDatabase extends SQLiteOpenHelper {

    private static final String NAME = "app_data.db";

    public AppDatabase(Context context) {
        super(context, NAME, null, 1);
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
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void insertLastViewed(LastViewedRecord record) {
        ContentValues values = new ContentValues();
        values.put("community_id", record.getCommunityId());
        values.put("time_stamp", record.getTimeStamp());
        getWritableDatabase().insertWithOnConflict("community_last_viewed", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateLastViewed(String communityId, String timeStamp) {
        ContentValues values = new ContentValues();
        values.put("time_stamp", timeStamp);
        getWritableDatabase().update("community_last_viewed", values, "community_id = ?", new String[]{communityId});
    }
}

/*
 * Runnable that writes the clear-chat time for one community into the local database. When no
 * last-viewed row exists for the record's community id, it inserts the whole record; otherwise it
 * overwrites only the stored timestamp with timeStamp.
 */
package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import model.LastViewedRecord;

import n2.AppDatabase;

/**
 * Stores on this device when the chat was cleared; the messages screen shows only later
 * messages. Runs off the main thread.
 */
class ClearChatRecordTask implements Runnable {

    final String timeStamp;
    final LastViewedRecord record;

    /** The screen is not kept: the task may outlive it. */
    ClearChatRecordTask(ActivityCommunityDetail activity, String timeStamp, LastViewedRecord record) {
        this.timeStamp = timeStamp;
        this.record = record;
    }

    @Override
    public void run() {
        AppDatabase database = GlobalApplication.getDatabase();
        // On insert the record's own timestamp is stored and the timeStamp field is ignored, so
        // the caller should give both the same value. An empty stored value counts as existing
        // here and takes the update path.
        if (database.getLastViewed(record.getCommunityId()) == null) {
            database.insertLastViewed(record);
        } else {
            database.updateLastViewed(record.getCommunityId(), timeStamp);
        }
    }
}

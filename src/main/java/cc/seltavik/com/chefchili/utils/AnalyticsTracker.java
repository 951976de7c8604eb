/*
 * Writes screen and event names to the Android log under the Analytics tag, through one lazily
 * created shared instance. getInstance is synchronized, so threads that call it at the same moment
 * still get a single object.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.util.Log;

/** The app's analytics: screens and events go to the log. */
public final class AnalyticsTracker {

    private static final String TAG = "Analytics";
    private static AnalyticsTracker instance;

    private AnalyticsTracker() {
    }

    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    public void trackScreen(String screenName) {
        Log.i(TAG, "screen: " + screenName);
    }

    public void trackEvent(String category, String action, String label) {
        Log.i(TAG, "event: " + category + " / " + action + " / " + label);
    }

    public void logEvent(String name) {
        Log.i(TAG, "event: " + name);
    }
}

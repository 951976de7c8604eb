package cc.seltavik.com.chefchili.application;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

/**
 * The app's singleton: entitlements and flags kept in the preferences, and the shared handles.
 * Premium and ad-free are set by a purchase only; nothing here grants them.
 */
public class GlobalApplication extends Application {

    public static final String KEY_PREMIUM = "is_premium_user";
    public static final String KEY_AD_FREE = "is_ad_free_user";

    private static GlobalApplication instance;

    public static GlobalApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
    }

    public static boolean isPremium(SharedPreferences prefs) {
        return prefs.getBoolean(KEY_PREMIUM, false);
    }

    /** A premium user sees no ads either. */
    public static boolean isAdFree(SharedPreferences prefs) {
        return isPremium(prefs) || prefs.getBoolean(KEY_AD_FREE, false);
    }
}

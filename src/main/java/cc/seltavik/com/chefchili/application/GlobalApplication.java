package cc.seltavik.com.chefchili.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.e_2;
import com.google.firebase.storage.k_2;

import java.util.ArrayList;

import n2.AppDatabase;

/**
 * The app's singleton: entitlements and flags kept in the preferences, and the shared handles.
 * Premium and ad-free are set by a purchase only; nothing here grants them.
 */
public class GlobalApplication extends Application {

    public static final String KEY_PREMIUM = "is_premium_user";
    public static final String KEY_AD_FREE = "is_ad_free_user";

    private static GlobalApplication instance;
    private AppDatabase database;

    /** Communities this device has learnt were deleted while the app runs. */
    private final ArrayList<String> deletedCommunities = new ArrayList<>();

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

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static synchronized AppDatabase getDatabase() {
        if (instance.database == null) {
            instance.database = new AppDatabase(instance);
        }
        return instance.database;
    }

    public static e_2 getFirebaseStorage() {
        return e_2.getInstance();
    }

    /** The storage root. */
    public k_2 getStorage() {
        return e_2.getInstance().m();
    }

    public ArrayList<String> getDeletedCommunities() {
        return deletedCommunities;
    }

    public void addDeletedCommunity(String communityId) {
        deletedCommunities.add(communityId);
    }
}

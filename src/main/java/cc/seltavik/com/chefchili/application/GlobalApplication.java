/*
 * Holds process-wide state. onCreate stores the instance that the static accessors rely on and
 * starts Firebase, so those accessors need onCreate to have run first. The flag helpers read and
 * write whichever SharedPreferences the caller passes, and readers fall back to a default when a
 * key is unset. The three local databases are each created on first request under the class lock,
 * so all callers share one object of each. The deleted-communities list lives only in memory and
 * starts empty in every new process.
 */
package cc.seltavik.com.chefchili.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.seltavik.cc.chinese.R;

import java.util.ArrayList;

import database.MealPlanDatabase;
import database.ShoppingDatabase;
import n2.AppDatabase;

/**
 * The app's singleton: entitlements and flags kept in the preferences, and the shared handles.
 * Premium and ad-free are set by a purchase only; nothing here grants them.
 */
public class GlobalApplication extends Application {

    /**
     * Premium and ad-free both read as false when unset, so a fresh install has neither.
     */
    public static final String KEY_PREMIUM = "is_premium_user";
    public static final String KEY_AD_FREE = "is_ad_free_user";
    /** The food preferences: one stored flag each, whichever screen sets it. */
    public static final String KEY_FOOD_PREFERENCE = "food_preference";
    public static final String KEY_BEEF_EXCLUDED = "beef_excluded";
    public static final String KEY_PORK_EXCLUDED = "pork_excluded";
    public static final String KEY_KETO_PHASE = "sp_keto_phase";

    /** Set while the recipe pictures' package downloads, so a second download does not start. */
    public static boolean imagePackageDownloadRunning;

    /**
     * Set in onCreate. getAppContext and the three database getters dereference it, so they need
     * the Application to have been created first.
     */
    private static GlobalApplication instance;
    private AppDatabase database;
    private ShoppingDatabase shoppingDb;
    private MealPlanDatabase mealPlanDb;

    /** Communities this device has learnt were deleted while the app runs. */
    private final ArrayList<String> deletedCommunities = new ArrayList<>();

    public static GlobalApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before Firebase starts, so the static accessors can use it for the rest of the
        // process.
        instance = this;
        FirebaseApp.initializeApp(this);
    }

    public static boolean isPremium(SharedPreferences prefs) {
        return prefs.getBoolean(KEY_PREMIUM, false);
    }

    /** A premium user sees no ads either. */
    public static boolean isAdFree(SharedPreferences prefs) {
        // Example: with premium true and ad-free unset, this gives true; with premium false and
        // ad-free true, it gives true; with both unset, it gives false.
        return isPremium(prefs) || prefs.getBoolean(KEY_AD_FREE, false);
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    /**
     * This getter, getDbHelper and getShoppingDb are synchronized on the same class lock. Two
     * threads asking at once therefore get the same object, not two.
     */
    public static synchronized AppDatabase getDatabase() {
        if (instance.database == null) {
            instance.database = new AppDatabase(instance);
        }
        return instance.database;
    }

    public static FirebaseStorage getFirebaseStorage() {
        return FirebaseStorage.getInstance();
    }

    /** The storage root. */
    public StorageReference getStorage() {
        // Unlike getFirebaseStorage, this instance method returns the default bucket's root
        // reference and not the storage service itself.
        return FirebaseStorage.getInstance().getReference();
    }

    /**
     * Returns the field itself, not a copy, so an add made by any caller is seen by every later
     * reader.
     */
    public ArrayList<String> getDeletedCommunities() {
        return deletedCommunities;
    }

    public void addDeletedCommunity(String communityId) {
        // Nothing checks for duplicates, so the same id added twice appears twice.
        deletedCommunities.add(communityId);
    }

    /** "foodPrefAll" (the default), "foodPrefVeg" or "foodPrefVegan". */
    public static String getFoodPreference(SharedPreferences prefs) {
        // An unset value reads as foodPrefAll. setFoodPreference stores any string it is given
        // without checking it against the three values.
        return prefs.getString(KEY_FOOD_PREFERENCE, "foodPrefAll");
    }

    public static void setFoodPreference(SharedPreferences prefs, String foodPreference) {
        prefs.edit().putString(KEY_FOOD_PREFERENCE, foodPreference).apply();
    }

    /** true: the user keeps beef out (the home filter's "no beef" diet, the settings' beef switch off). */
    public static boolean isBeefExcluded(SharedPreferences prefs) {
        return prefs.getBoolean(KEY_BEEF_EXCLUDED, false);
    }

    public static void setBeefExcluded(SharedPreferences prefs, boolean excluded) {
        prefs.edit().putBoolean(KEY_BEEF_EXCLUDED, excluded).apply();
    }

    /** true: the user keeps pork out (the home filter's "no pork" diet, the settings' pork switch off). */
    public static boolean isPorkExcluded(SharedPreferences prefs) {
        return prefs.getBoolean(KEY_PORK_EXCLUDED, false);
    }

    public static void setPorkExcluded(SharedPreferences prefs, boolean excluded) {
        prefs.edit().putBoolean(KEY_PORK_EXCLUDED, excluded).apply();
    }

    public static synchronized MealPlanDatabase getDbHelper() {
        if (instance.mealPlanDb == null) {
            instance.mealPlanDb = new MealPlanDatabase(instance);
        }
        return instance.mealPlanDb;
    }

    public static synchronized ShoppingDatabase getShoppingDb() {
        if (instance.shoppingDb == null) {
            instance.shoppingDb = new ShoppingDatabase(instance);
        }
        return instance.shoppingDb;
    }

    /** The language the recipes are written in, when the user chose one apart from the app's. */
    public static String getContentLanguage(SharedPreferences prefs, String defaultValue) {
        // This key has no public constant. When it is unset, defaultValue comes back exactly as
        // passed, including null.
        return prefs.getString("sp_selected_content_language", defaultValue);
    }

    /** Whether this build offers the keto phases (the recipes come in diet phases). */
    public static boolean isKetoEnabled(Context context) {
        // A build-time resource flag, so its value is the same for the whole life of the app.
        return context.getResources().getBoolean(R.bool.keto_app);
    }

    /** The keto phase the user follows, 1 to 4 (4: all phases). */
    public static int getKetoPhase(SharedPreferences prefs) {
        // An unset value reads as phase 1. setKetoPhase stores any int and does not check the 1 to
        // 4 range.
        return prefs.getInt(KEY_KETO_PHASE, 1);
    }

    public static void setKetoPhase(SharedPreferences prefs, int phase) {
        prefs.edit().putInt(KEY_KETO_PHASE, phase).apply();
    }
}

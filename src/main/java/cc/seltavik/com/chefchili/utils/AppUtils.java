package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.seltavik.cc.chinese.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;

/** The app's small helpers: messages, locale, formats, units, clicks, permissions, links. */
public final class AppUtils {

    /** A click's two moments: 1 as it starts, 2 once its animation is over. */
    public interface IntCallback {
        void onResult(int state);
    }

    private static final DayRange DAY_RANGE = new DayRange();

    private AppUtils() {
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The language the user chose for the app ("sp_selected_app_language_locale"), else the device's. */
    public static Locale getAppLocale(SharedPreferences prefs) {
        String tag = prefs.getString("sp_selected_app_language_locale", "");
        return tag.isEmpty() ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    /** Puts the chosen app language on the context's resources; without a choice nothing changes. */
    public static void applyLocale(Context context) {
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(context);
        if (prefs.getString("sp_selected_app_language_locale", "").isEmpty()) {
            return;
        }
        Locale locale = getAppLocale(prefs);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** Online now? When not and showMessage is set, the user is told. */
    public static boolean checkNetwork(Context context, boolean showMessage) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean online = info != null && info.isConnected();
        if (!online && showMessage) {
            showToast(context, R.string.no_internet_connection);
        }
        return online;
    }

    /**
     * Presses the view in a short scale animation. The callback hears 1 at once and 2 when the
     * animation is over, so callers can block a second tap in between.
     */
    public static void clickAnimation(View view, int durationMs, IntCallback callback) {
        if (callback != null) {
            callback.onResult(1);
        }
        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(durationMs / 2)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(durationMs / 2).start())
                .start();
        view.postDelayed(() -> {
            if (callback != null) {
                callback.onResult(2);
            }
        }, durationMs);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** A device that reports itself as low on memory is treated as slow. */
    public static boolean isSlowDevice(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Up to two decimals, with a dot whatever the locale. */
    public static DecimalFormat getDecimalFormat() {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }

    /** Up to one decimal, with a dot: 170 or 72.5. */
    public static String formatNumber(float value) {
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    public static String twoDigits(int value) {
        return String.format(Locale.ENGLISH, "%02d", value);
    }

    public static float inchToCm(float inches) {
        return inches * 2.54f;
    }

    public static float cmToInch(float centimetres) {
        return centimetres / 2.54f;
    }

    public static float poundToKg(float pounds) {
        return pounds * 0.45359237f;
    }

    public static float kgToPound(float kilograms) {
        return kilograms / 0.45359237f;
    }

    public static ZoneId getDefaultZone() {
        return ZoneId.systemDefault();
    }

    /** A date as the date fields show it, e.g. "05 Mar 2024". */
    public static String formatDateTime(ZonedDateTime dateTime) {
        return dateTime.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()));
    }

    /** The "now" that the calories report's seven days count back from. */
    public static DayRange getDayRange() {
        return DAY_RANGE;
    }

    /** Seconds as "1 h 05 min" or "35 min". */
    public static String formatDuration(Context context, long seconds) {
        long minutes = seconds / 60;
        return minutes >= 60
                ? context.getString(R.string.duration_hours_minutes, minutes / 60, twoDigits((int) (minutes % 60)))
                : context.getString(R.string.duration_minutes, minutes);
    }

    /**
     * The localized name of a fitness activity ("in vehicle", "walking", "Others"): the string
     * fit_activity_<key>, else the key itself.
     */
    public static String getCategoryName(Context context, String activityKey) {
        int id = context.getResources().getIdentifier("fit_activity_" + activityKey.trim().toLowerCase(Locale.ENGLISH)
                .replace(' ', '_'), "string", context.getPackageName());
        return id == 0 ? activityKey : context.getString(id);
    }

    /** Trimmed, first letter upper case: "in vehicle" gives "In vehicle". */
    public static String normalizeName(String name) {
        String trimmed = name == null ? "" : name.trim();
        return trimmed.isEmpty() ? trimmed : trimmed.substring(0, 1).toUpperCase() + trimmed.substring(1);
    }

    /** A name as a title: each word starts upper case ("green tea" gives "Green Tea"). */
    public static String formatName(String name) {
        StringBuilder builder = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(normalizeName(word));
        }
        return builder.toString();
    }

    /** Loads an image from the web into the view; the placeholder shows meanwhile and on failure. */
    public static void loadImage(String url, ImageView imageView, int placeholderRes, boolean centerCrop) {
        RequestCreator request = Picasso.get().load(url).placeholder(placeholderRes).error(placeholderRes);
        if (centerCrop) {
            request.fit().centerCrop();
        }
        request.into(imageView);
    }

    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showToast(context, R.string.no_app_to_open_link);
        }
    }

    /** The app's page in the store, shared as the app's link. */
    public static String getAppLinkUrl(SharedPreferences prefs) {
        return prefs.getString("sp_app_link_url",
                "https://play.google.com/store/apps/details?id=" + R.class.getPackage().getName());
    }

    /** TikTok is not offered where the device's country is India, where the app is banned. */
    public static boolean shouldHideTiktok(Context context) {
        return "IN".equalsIgnoreCase(context.getResources().getConfiguration().getLocales().get(0).getCountry());
    }

    /** Opens the store's purchase page of the product: a purchase is the only way to premium. */
    public static void startPurchase(Activity activity, String productId) {
        openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                + "&sku=" + productId);
    }

    /** Runtime permissions, and so a denial to explain, exist from Android 6. */
    public static boolean canShowPermissionDialog() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Explains a denied permission and offers the app's settings, where it can still be granted.
     * denyCountKey counts the denials.
     */
    public static void showPermissionDeniedDialog(Activity activity, String denyCountKey, int messageRes, int iconRes) {
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(activity);
        prefs.edit().putInt(denyCountKey, prefs.getInt(denyCountKey, 0) + 1).apply();
        new AlertDialog.Builder(activity)
                .setIcon(iconRes)
                .setMessage(messageRes)
                .setPositiveButton(R.string.settings, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}

/*
 * Gathers static helpers that screens call directly: toasts and dialogs, network checks, runtime
 * permissions, picture loading from resources, storage or the web, number, date and unit
 * formatting, meal plan alarms, the recipe image package download, and file copying. Most helpers
 * read and write settings through NavigationBaseActivity.getSharedPrefs, so keys such as
 * sp_selected_app_language_locale are shared with the screens that set them. Permission denials
 * are counted in those preferences. The static permissionDialogShowing flag keeps at most one
 * explanation dialog open at a time.
 */
package cc.seltavik.com.chefchili.utils;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.storage.FirebaseStorage;
import com.seltavik.cc.chinese.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import model.MealPlanEntry;
import notification.MealPlanReminderReceiver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelProfileEditActivity;
import cc.seltavik.com.chefchili.dto.FilterSelection;

/** The app's small shared helpers: messages, network, permissions and pictures. */
public final class AppUtils {

    /** The stages of a press: 1 when it starts, 2 when it has played. */
    public interface StateCallback {
        void onState(int state);
    }

    /** Set while a permission explanation is on screen, so a second one does not stack on it. */
    private static boolean permissionDialogShowing;

    /**
     * A single instance shared by every caller of getDayRange.
     */
    private static final DayRange DAY_RANGE = new DayRange();

    private AppUtils() {
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    /** A message that stays long enough to read a sentence. */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
    }

    /** Whether a network is connected; with showMessage, says so when none is. */
    public static boolean checkNetwork(Context context, boolean showMessage) {
        // A missing connectivity manager counts as no network rather than causing a failure.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        if (!connected && showMessage) {
            showToast(context, R.string.no_internet_connection);
        }
        return connected;
    }

    /**
     * Shows a channel picture stored under its name in the backend's channel media folder, cut
     * round for a profile. With nothing stored under the name the view keeps its placeholder.
     */
    public static void loadImage(Context context, boolean live, String name, ImageView imageView, boolean round) {
        if (name == null || name.isEmpty()) {
            return;
        }
        // Only a success listener is attached, so when the download address cannot be fetched
        // nothing changes in the view.
        FirebaseStorage.getInstance().getReference().child(ChannelProfileEditActivity.getChannelMediaPath(live) + name).getDownloadUrl()
                .addOnSuccessListener(uri -> {
                    Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
                    if (bitmap != null) {
                        imageView.setImageBitmap(round ? ProfileImageUtils.toProfileBitmap(bitmap) : bitmap);
                    }
                });
    }

    /** A picture that cannot be read or decoded, so it cannot be shown or uploaded. */
    public static boolean isInvalidImage(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, which fills in size and type without allocating pixels, so
        // large pictures are cheap to check.
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            // Any failure to open or read the uri counts as an invalid picture.
            return true;
        }
        // The decoder names the format of what it can read, and no format for anything else.
        return options.outMimeType == null || options.outWidth <= 0 || options.outHeight <= 0;
    }

    public static void showMediaRejectedMessage(Context context) {
        showToast(context, R.string.image_not_supported_msg);
    }

    /** The bitmap at the given size; the library hands back the source when the size is the same. */
    public static Bitmap scaleBitmap(Bitmap source, int height, int width) {
        // Takes height before width, while the platform call takes width first, so the arguments
        // are swapped here on purpose. The final true turns on filtering for smoother scaling.
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    /** The app's own folder for pictures it takes or prepares. */
    public static File getMediaDirectory(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable. The internal files
        // folder is used in that case.
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = new File(context.getFilesDir(), "Pictures");
        }
        // The result is ignored. mkdirs also returns false when the folder already exists.
        directory.mkdirs();
        return directory;
    }

    /**
     * Cameras before Android 7 may not write to a shared file and return a thumbnail bitmap
     * instead; the app takes the thumbnail there.
     */
    public static boolean isCameraThumbnailMode() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }

    @SuppressWarnings("deprecation")
    public static boolean isPhotoPickerAvailable() {
        return ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable();
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCameraPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
    }

    /**
     * 1: the app may read the user's pictures (the system photo picker needs no permission);
     * 2: only the pictures the user selected (Android 14); 0: no access yet.
     */
    public static int getStoragePermissionState(Activity activity) {
        // When the system photo picker is present, the answer is 1 without checking any
        // permission.
        if (isPhotoPickerAvailable() || isGranted(activity, storagePermission())) {
            return 1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && isGranted(activity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
            return 2;
        }
        return 0;
    }

    public static void requestStoragePermission(Activity activity, int requestCode) {
        // On Android 14 and later, both the full permission and the selected-only permission are
        // requested, so the user may grant either one.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                ? new String[]{storagePermission(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED}
                : new String[]{storagePermission()};
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** The storage request's answer in the states of getStoragePermissionState. */
    public static int getStorageGrantState(int[] grantResults) {
        // Counts the grants: none gives 0, all give 1, and some give 2. For example, two
        // permissions asked and one granted gives 2. An empty result array gives 0.
        int granted = 0;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                granted++;
            }
        }
        return granted == 0 ? 0 : granted == grantResults.length ? 1 : 2;
    }

    public static boolean canShowPermissionDialog() {
        return !permissionDialogShowing;
    }

    /**
     * Counts the denials under denyCountKey. From the second one on, Android no longer asks, so
     * the dialog explains why the permission is needed and leads to the app's settings.
     */
    public static void showPermissionDeniedDialog(Activity activity, String denyCountKey, int messageRes, int iconRes) {
        showPermissionDeniedDialog(activity, denyCountKey, messageRes, iconRes, null);
    }

    /** As above; a launcher, when given, opens the app's settings so that the caller hears the return. */
    public static void showPermissionDeniedDialog(Activity activity, String denyCountKey, int messageRes, int iconRes,
            ActivityResultLauncher<Intent> launcher) {
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(activity);
        // The count is saved before the check. The first denial only records 1 and returns, and
        // from the second one on every denial shows the dialog.
        int denials = prefs.getInt(denyCountKey, 0) + 1;
        prefs.edit().putInt(denyCountKey, denials).apply();
        if (denials < 2) {
            return;
        }
        // Cleared by the dismiss listener, which runs after either button and after a cancel.
        permissionDialogShowing = true;
        new AlertDialog.Builder(activity)
                .setIcon(iconRes)
                .setMessage(messageRes)
                .setPositiveButton(R.string.settings_title, (dialog, which) -> {
                    // Opens this package's details page in the system settings, where the user can
                    // grant the permission by hand.
                    Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    if (launcher != null) {
                        launcher.launch(settings);
                    } else {
                        activity.startActivity(settings);
                    }
                })
                .setNegativeButton(R.string.cancel_title_case, null)
                .setOnDismissListener(dialog -> permissionDialogShowing = false)
                .show();
    }

    /**
     * A changed channel picture may keep its stored name, so the channel page must load it again
     * rather than trust what it shows.
     */
    public static void markChannelImageUpdated(Context context, boolean isProfile) {
        NavigationBaseActivity.getSharedPrefs(context).edit()
                .putBoolean(isProfile ? "channel_profile_image_updated" : "channel_cover_image_updated", true)
                .apply();
    }

    /**
     * Plays a press on the view: the callback gets 1 at once (the caller blocks further taps) and
     * 2 after ms, when the caller acts.
     */
    public static void clickAnimation(View view, int ms, StateCallback callback) {
        if (callback != null) {
            callback.onState(1);
        }
        // The shrink and the return each take half of ms, using integer division. With ms 250, the
        // view takes 125 ms down to 92 percent and 125 ms back.
        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(ms / 2)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(ms / 2));
        // Posted on the main looper, so state 2 always reaches the callback on the main thread
        // once ms has passed.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (callback != null) {
                callback.onState(2);
            }
        }, ms);
    }

    /** Applies the app language the user chose (sp_selected_app_language_locale), if any. */
    public static void applyLocale(Context context) {
        // With no stored choice, the current locale is left as it is.
        String tag = NavigationBaseActivity.getSharedPrefs(context).getString("sp_selected_app_language_locale", null);
        if (tag == null) {
            return;
        }
        Locale locale = Locale.forLanguageTag(tag);
        // Also changes the JVM default, so Locale.getDefault in the formatters of this class
        // follows the chosen language afterwards.
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static void fadeIn(View view, int ms, Runnable endAction) {
        // Alpha is set to 0 before the view is shown, so it does not flash at full opacity.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(ms).withEndAction(endAction);
    }

    public static void fadeOut(View view, int ms, Runnable endAction) {
        // The view stays VISIBLE at alpha 0. endAction is where callers can hide it or remove it.
        view.animate().alpha(0f).setDuration(ms).withEndAction(endAction);
    }

    /** Stores the selections as JSON under key; a null list removes the key. */
    public static void saveList(SharedPreferences prefs, String key, ArrayList<FilterSelection> list) {
        // A null list removes the key, while an empty list stores an empty JSON array, so readers
        // can tell the two cases apart.
        if (list == null) {
            prefs.edit().remove(key).apply();
            return;
        }
        JSONArray array = new JSONArray();
        try {
            for (FilterSelection selection : list) {
                array.put(new JSONObject().put("id", selection.getId()).put("name", selection.getName()));
            }
        } catch (JSONException e) {
            // JSONObject.put declares a checked JSONException. It is rethrown unchecked so callers
            // need not handle it.
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(key, array.toString()).apply();
    }

    /** The know-how page (the app's info) shows unless it was switched off. */
    public static boolean isAppInfoEnabled(SharedPreferences prefs) {
        // Defaults to true, so the page shows until the key is stored as false.
        return prefs.getBoolean("sp_app_info_enabled", true);
    }

    /** "english" gives "English". */
    public static String formatLanguageName(String name) {
        // The name must not be null. An empty name comes back unchanged, and only the first
        // character's case changes.
        return name.isEmpty() ? name : name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
    }

    /** The signed-in user's picture: the sign-in stand-in keeps none, so the placeholder shows. */
    public static void loadUserImage(Context context, ImageView imageView, int placeholderRes, boolean round) {
        imageView.setImageResource(placeholderRes);
    }

    /** 1: the light theme; 2: the dark one, when the device is in night mode. */
    public static int getThemeId(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Any other night mode value, including undefined, gives the light theme.
        return night == Configuration.UI_MODE_NIGHT_YES ? 2 : 1;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNetworkConnected(Context context) {
        return checkNetwork(context, false);
    }

    /** Tells the user that a network request failed for want of a connection. */
    public static void showNetworkError(Activity activity, String detail) {
        showToast(activity, R.string.no_internet_connection);
    }

    public static boolean isNullOrEmpty(String text) {
        // Text made only of whitespace counts as empty too.
        return text == null || text.trim().isEmpty();
    }

    /** "kung pao" gives "Kung pao". */
    public static String capitalize(String text) {
        // Only the first character changes. The rest keeps its case, and null or blank text is
        // returned unchanged.
        return isNullOrEmpty(text) ? text : text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /** kcal per serving as the content gives it, without decimals; null stays null. */
    public static String formatCalories(String calories) {
        if (isNullOrEmpty(calories)) {
            return calories;
        }
        try {
            // Rounds half up to a whole number and groups digits in the default locale: "1234.6"
            // gives 1,235 in English. Text that is not a number comes back unchanged.
            return NumberFormat.getIntegerInstance().format(Math.round(Double.parseDouble(calories.trim())));
        } catch (NumberFormatException e) {
            return calories;
        }
    }

    /** Minutes as the content gives them: "90" gives "1 h 30 min". */
    public static String formatTime(Context context, String minutes) {
        try {
            int total = Integer.parseInt(minutes.trim());
            // "45" is under 60 and uses the minutes text. "90" gives 90 / 60 = 1 hour and 90 % 60
            // = 30 minutes. A null input lands in the catch and gives "-".
            return total < 60 ? context.getString(R.string.time_minutes, total)
                    : context.getString(R.string.time_hours_minutes, total / 60, total % 60);
        } catch (NumberFormatException | NullPointerException e) {
            return minutes == null ? "-" : minutes;
        }
    }

    /**
     * An hour and minute in the device's 12 or 24 hour form ("13", "0" gives 1:00 PM or 13:00): a
     * meal's time, the daily reminder's time.
     */
    public static String formatMealTime(Context context, String hour, String minute) {
        Calendar time = Calendar.getInstance();
        // Both parts must be numeric text, because a NumberFormatException here is not caught. The
        // date and seconds keep their current values, but the time format does not show them.
        time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        time.set(Calendar.MINUTE, Integer.parseInt(minute));
        return android.text.format.DateFormat.getTimeFormat(context).format(time.getTime());
    }

    /** A day (month 1 to 12) in the device's date format. */
    public static String formatDate(Context context, int day, int month, int year) {
        Calendar date = Calendar.getInstance();
        // Calendar counts months from 0, hence month - 1: month 3 becomes index 2, which is March.
        date.set(year, month - 1, day);
        return android.text.format.DateFormat.getDateFormat(context).format(date.getTime());
    }

    /** Sets the plan's reminder: at its time the plan's text is posted as a notification. */
    public static void registerMealPlan(Context context, MealPlanEntry plan) {
        Intent reminder = new Intent(context, MealPlanReminderReceiver.class)
                .putExtra("id", plan.getId()).putExtra("plan_title", plan.getPlanTitle());
        // The plan id is the request code, so each plan has its own alarm. UPDATE_CURRENT
        // refreshes the extras when a plan is set again, and RTC_WAKEUP reads plan.getTime as
        // wall-clock milliseconds.
        PendingIntent pending = PendingIntent.getBroadcast(context, plan.getId(), reminder,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, plan.getTime(),
                pending);
    }

    /** Takes back the reminder of a plan that is deleted. */
    public static void cancelMealPlan(Context context, MealPlanEntry plan) {
        // Finds the registered alarm by request code and receiver class. Extras take no part in
        // matching, so an intent without them still identifies the plan's alarm.
        PendingIntent pending = PendingIntent.getBroadcast(context, plan.getId(),
                new Intent(context, MealPlanReminderReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pending);
    }

    /** A count with the locale's grouping, e.g. 1,234. */
    public static String formatCount(int count) {
        // Uses the default locale's grouping, so 1234 gives 1,234 in English and 1.234 in German.
        return NumberFormat.getIntegerInstance().format(count);
    }

    /** A number written with a dot ("2.5"), in the locale's digits and separator. */
    public static String formatNumber(String number, Locale locale) {
        try {
            // Double.parseDouble always expects a dot, and the result is formatted in the given
            // locale with at most two decimals: "2.5" gives "2,5" in German.
            NumberFormat format = NumberFormat.getNumberInstance(locale);
            format.setMaximumFractionDigits(2);
            return format.format(Double.parseDouble(number));
        } catch (NumberFormatException | NullPointerException e) {
            // Text that cannot be parsed, or null, is returned as given.
            return number;
        }
    }

    public static DateFormat getDateFormat(Context context) {
        // Medium style, in the app's chosen language rather than necessarily the device's.
        return DateFormat.getDateInstance(DateFormat.MEDIUM, getAppLocale(NavigationBaseActivity.getSharedPrefs(context)));
    }

    /** The language the user chose for the app ("sp_selected_app_language_locale"), else the device's. */
    public static Locale getAppLocale(SharedPreferences prefs) {
        String tag = prefs.getString("sp_selected_app_language_locale", "");
        return tag.isEmpty() ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    /** The app's locale; forNumbers: the one whose digits numbers are shown in. */
    public static Locale getLocale(SharedPreferences prefs, boolean forNumbers) {
        return getAppLocale(prefs);
    }

    public static boolean isEnglishLanguage(SharedPreferences prefs) {
        // Compares only the language part, so en-US and en-GB both count as English.
        return "en".equals(getAppLocale(prefs).getLanguage());
    }

    /** The language hands-free reading speaks: the app's. */
    public static String getTtsLanguage(SharedPreferences prefs) {
        return getAppLocale(prefs).getLanguage();
    }

    /** Metric units (g, ml) when the user chose them at the first recipe; else pounds and ounces. */
    public static boolean isMksSystemEnabled(SharedPreferences prefs) {
        // Off by default, so imperial units are used until the choice is stored.
        return prefs.getBoolean("mks_system_enabled", false);
    }

    /** Shows the drawable in the view, vector ones included. */
    public static void loadDrawable(Context context, ImageView imageView, int drawableRes) {
        // AppCompatResources lets vector drawables load on older platform versions too.
        imageView.setImageDrawable(AppCompatResources.getDrawable(context, drawableRes));
    }

    /**
     * Shows the recipe's picture: a drawable of that name when the app has one, else the
     * placeholder. fit: scale the picture inside the view instead of cropping it.
     */
    public static void loadRecipeImage(Context context, String imageName, ImageView imageView, boolean fit) {
        // getIdentifier returns 0 when no drawable has that name, which selects the placeholder.
        int id = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
        loadDrawable(context, imageView, id != 0 ? id : R.drawable.recipe_placeholder);
        imageView.setScaleType(fit ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
    }

    /** The default picture of a user; round is kept by the view's own shape. */
    public static void loadDefaultUserImage(Context context, ImageView imageView, int placeholderRes, boolean round) {
        loadDrawable(context, imageView, placeholderRes);
    }

    /** A reviewer's picture: guests and users without one get the default picture. */
    public static void loadUserImage(Context context, boolean guest, String name, String url, ImageView imageView,
            int placeholderRes, boolean round, boolean border) {
        // isNullOrEmpty also treats a blank url as missing.
        if (guest || isNullOrEmpty(url)) {
            loadDefaultUserImage(context, imageView, placeholderRes, round);
        } else {
            imageView.setImageURI(Uri.parse(url));
        }
    }

    /** Good ratings (4 and up) in the accent colour, others in the primary one. */
    public static void tintRatingBar(Context context, RatingBar ratingBar, float rating) {
        ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
                rating >= 4f ? R.color.colorAccent : R.color.colorPrimary)));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** A slow pulse of the view that repeats until it is cancelled. */
    public static ObjectAnimator pulseAnimation(View view, StateCallback callback) {
        // Scales both axes from 1 to 1.2. With REVERSE, one 600 ms run grows the view and the next
        // shrinks it, so a full pulse takes 1.2 s.
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.2f), PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f));
        pulse.setDuration(600);
        // INFINITE never ends on its own, so the caller must keep the returned animator and cancel
        // it.
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.start();
        return pulse;
    }

    /** Fades the view out and in again; the callback hears 1 at the start and 2 when it is out. */
    public static void fadeAnimation(View view, long ms, StateCallback callback) {
        // callback must not be null here, unlike clickAnimation, which checks it.
        callback.onState(1);
        view.animate().alpha(0f).setDuration(ms / 2).withEndAction(() -> {
            // State 2 arrives while the view is fully transparent, so a content change made there
            // is not seen. The view then fades back in over the other half of ms.
            callback.onState(2);
            view.animate().alpha(1f).setDuration(ms / 2);
        });
    }

    /** A press on a list item, like clickAnimation. */
    public static void scaleAnimation(View view, StateCallback callback) {
        // 200 ms in all: 100 ms down and 100 ms back.
        clickAnimation(view, 200, callback);
    }

    /** A press on a chip, like clickAnimation. */
    public static void bounceAnimation(View view, StateCallback callback) {
        // 250 ms in all: 125 ms each way.
        clickAnimation(view, 250, callback);
    }

    /** The intent that starts speech recognition in the app's language. */
    public static Intent getSpeechIntent(Context context) {
        // Recognition uses the same language as hands-free reading, which is taken from the app's
        // locale.
        return new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                        getTtsLanguage(NavigationBaseActivity.getSharedPrefs(context)))
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
    }

    public static boolean hasRecordAudioPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestRecordAudioPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, requestCode);
    }

    /** From Android 13 notifications need a permission; before, they are on unless turned off. */
    public static boolean hasNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return isGranted(context, Manifest.permission.POST_NOTIFICATIONS);
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void requestNotificationPermission(Activity activity, int requestCode) {
        // Below Android 13 nothing is requested, because that runtime permission does not exist
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
        }
    }

    /** Starts the app again from its start screen, as a new task; the caller finishes its screen. */
    public static void restartFromSplash(Activity activity) {
        AppSession.restart(activity);
    }

    /**
     * A user the backend blocked (UserSession.checkUserStatus keeps it) is kept out of the reviews;
     * anyone else may read them, and writing needs a signed-in user (the reviews screen).
     */
    public static boolean canOpenReviews(Activity activity, StateCallback callback) {
        if (NavigationBaseActivity.getSharedPrefs(activity).getBoolean("is_user_blocked", false)) {
            showToast(activity, R.string.user_blocked_msg);
            return false;
        }
        return true;
    }

    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showToast(context, R.string.no_app_to_open_link);
        }
    }

    /** The store's purchase page of the product: a purchase is the only way to premium. */
    public static Intent getPurchaseIntent(Context context, String productId) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                + context.getPackageName() + "&sku=" + productId));
    }

    /** Opens the store's purchase page of the product: a purchase is the only way to premium or no ads. */
    public static void startPurchase(Activity activity, String productId) {
        openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                + "&sku=" + productId);
    }

    /** No download of the recipe pictures' package is queued or running. */
    public static boolean isImageDownloadIdle(Context context) {
        // A negative value means no download id was ever stored.
        long id = NavigationBaseActivity.getSharedPrefs(context).getLong("image_package_download_id", -1);
        if (id < 0) {
            return true;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor c = manager.query(new DownloadManager.Query().setFilterById(id))) {
            // An id the download manager no longer knows, for example after the download was
            // removed, counts as idle.
            if (!c.moveToFirst()) {
                return true;
            }
            int status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            // Pending, running and paused downloads all count as busy.
            return status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED;
        }
    }

    /**
     * Queues the download of the recipe pictures' package; "url" keeps its address, which the
     * settings row compares. notifyDone: the notification stays when it ends.
     */
    public static void startImagePackageDownload(Context context, boolean notifyDone) {
        String url = "https://storage.example/recipe-images/chinese_recipe.zip";
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is stored so that isImageDownloadIdle can look up this download later.
        long id = manager.enqueue(new DownloadManager.Request(Uri.parse(url))
                .setTitle(context.getString(R.string.download_image_packages))
                .setNotificationVisibility(notifyDone ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : DownloadManager.Request.VISIBILITY_VISIBLE));
        NavigationBaseActivity.getSharedPrefs(context).edit()
                .putLong("image_package_download_id", id).putString("url", url).apply();
    }

    private static String storagePermission() {
        // From Android 13 storage reading is split into per-media permissions, and images need
        // READ_MEDIA_IMAGES.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token, so nothing is hidden.
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static boolean isTablet() {
        // Reads the system's configuration rather than a context's. A smallest width of 600 dp or
        // more counts as a tablet.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** A device that reports itself as low on memory is treated as slow. */
    public static boolean isSlowDevice(Context context) {
        // A missing activity manager counts as not slow.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Up to two decimals, with a dot whatever the locale. */
    public static DecimalFormat getDecimalFormat() {
        // English symbols force the dot whatever the default locale. 3.456 gives 3.46 and 4.0
        // gives 4.
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    }

    /** Up to one decimal, with a dot: 170 or 72.5. */
    public static String formatNumber(float value) {
        // 72.46 gives 72.5 and 170.0 gives 170. DecimalFormat rounds half-even by default.
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(value);
    }

    public static String twoDigits(int value) {
        // 5 gives 05. Values of 100 and up keep all their digits.
        return String.format(Locale.ENGLISH, "%02d", value);
    }

    public static float inchToCm(float inches) {
        // An inch is exactly 2.54 cm, so 10 inches give 25.4 cm.
        return inches * 2.54f;
    }

    public static float cmToInch(float centimetres) {
        return centimetres / 2.54f;
    }

    public static float poundToKg(float pounds) {
        // A pound is exactly 0.45359237 kg, so 10 lb give about 4.536 kg.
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
        // MMM gives the month's short name in the default locale.
        return dateTime.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()));
    }

    /** The "now" that the calories report's seven days count back from. */
    public static DayRange getDayRange() {
        return DAY_RANGE;
    }

    /** Seconds as "1 h 05 min" or "35 min". */
    public static String formatDuration(Context context, long seconds) {
        // Works in whole minutes and drops leftover seconds. 3900 s is 65 min, which becomes 1 h
        // and twoDigits(5) = 05.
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
        // Builds the resource name from the key: " in vehicle " becomes fit_activity_in_vehicle.
        // Only spaces are replaced, so any other characters must already be valid in a resource
        // name.
        int id = context.getResources().getIdentifier("fit_activity_" + activityKey.trim().toLowerCase(Locale.ENGLISH)
                .replace(' ', '_'), "string", context.getPackageName());
        return id == 0 ? activityKey : context.getString(id);
    }

    /** Trimmed, first letter upper case: "in vehicle" gives "In vehicle". */
    public static String normalizeName(String name) {
        String trimmed = name == null ? "" : name.trim();
        // Upper-cases with the default locale. Null or blank input gives an empty string.
        return trimmed.isEmpty() ? trimmed : trimmed.substring(0, 1).toUpperCase() + trimmed.substring(1);
    }

    /** A name as a title: each word starts upper case ("green tea" gives "Green Tea"). */
    public static String formatName(String name) {
        StringBuilder builder = new StringBuilder();
        // Splits on runs of whitespace, so repeated spaces collapse to one. name must not be null.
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
            // fit waits for the view's measured size, and centerCrop fills it, cropping whatever
            // overflows.
            request.fit().centerCrop();
        }
        request.into(imageView);
    }

    /** The app's page in the store, shared as the app's link. */
    public static String getAppLinkUrl(SharedPreferences prefs) {
        // A stored sp_app_link_url takes precedence. Otherwise the link is built from the package
        // name of the generated R class.
        return prefs.getString("sp_app_link_url",
                "https://play.google.com/store/apps/details?id=" + R.class.getPackage().getName());
    }

    /** TikTok is not offered where the device's country is India, where the app is banned. */
    public static boolean shouldHideTiktok(Context context) {
        // Checks the country of the first configured locale, not the network or the SIM.
        return "IN".equalsIgnoreCase(context.getResources().getConfiguration().getLocales().get(0).getCountry());
    }

    public static ArrayList copyList(ArrayList list) {
        // A shallow copy: the new list holds the same element objects as the old one.
        return new ArrayList(list);
    }

    /** communities holds community ids. */
    public static boolean containsCommunity(String communityId, ArrayList communities) {
        for (Object id : communities) {
            // Each entry is turned into text and compared ignoring case, so both 42 and "42" match
            // the id "42".
            if (communityId.equalsIgnoreCase(String.valueOf(id))) {
                return true;
            }
        }
        return false;
    }

    /** The progress dialog keeps the platform's layout. */
    public static boolean useCustomProgressLayout() {
        return false;
    }

    /** A file the app wrote, with what the caller notes about it. */
    public static class FilePath {
        public final String path;
        public final String kind;

        public FilePath(String path, String kind) {
            this.path = path;
            this.kind = kind;
        }
    }

    /** Content names in the app's other language (the content's local names) unless it is English. */
    public static boolean useLocalizedNames(SharedPreferences prefs) {
        return !Locale.ENGLISH.getLanguage().equals(getAppLocale(prefs).getLanguage());
    }

    /**
     * A popup menu on the anchor with the choices of a picture; type 0 is the recipe photo, whose
     * one choice, 2, adds a photo.
     */
    public static void showPopup(View anchor, int type, StateCallback callback) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        // The item's id, 2, is what the callback receives when the item is picked.
        popup.getMenu().add(Menu.NONE, 2, Menu.NONE, R.string.add_photo_msg);
        popup.setOnMenuItemClickListener(item -> {
            callback.onState(item.getItemId());
            // Returning true marks the click as handled.
            return true;
        });
        popup.show();
    }

    /**
     * A user whom the moderators blocked (the stored "sp_firebase_user_blocked" status) is told
     * so in a dialog whose Close gives the callback 1 and Ok 0; false for that user.
     */
    public static boolean isUserNotBlocked(Activity activity, StateCallback callback) {
        if (!NavigationBaseActivity.getSharedPrefs(activity).getBoolean("sp_firebase_user_blocked", false)) {
            return true;
        }
        // The dialog cannot be cancelled, so the user must press one of the two buttons and the
        // callback always hears a choice.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.user_blocked_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.close, (dialog, which) -> callback.onState(1))
                .setNegativeButton(R.string.ok_title_case, (dialog, which) -> callback.onState(0))
                .show();
        return false;
    }

    /** A video file there is something to send of. */
    public static boolean isVideoAcceptable(Context context, String path) {
        // A missing path, a folder or an empty file are all refused.
        return path != null && new File(path).isFile() && new File(path).length() > 0;
    }

    /** A frame of the video for its preview; null when none can be read. */
    public static Bitmap getVideoThumbnail(Context context, Uri uri, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A readable file path is used first. Otherwise the content uri is read through the
            // context.
            if (new File(path).isFile()) {
                retriever.setDataSource(path);
            } else {
                retriever.setDataSource(context, uri);
            }
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // Runs in the finally block, so the retriever is released whether a frame was read
                // or not.
                retriever.release();
            } catch (IOException e) {
                // Nothing is left to free.
            }
        }
    }

    /** The file behind a picked uri, or null when it names none. */
    public static String getPathFromUri(Uri uri, Context context) {
        try {
            return UriPathResolver.getPath(context, uri);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    public static String generateImageFileName() {
        // Two names made in the same millisecond are identical.
        return "IMG_" + System.currentTimeMillis() + ".jpg";
    }

    /** Copies what the uri holds into the app's media folder under fileName; null on failure. */
    public static String saveUriToFile(Uri uri, String fileName, Context context) {
        // An existing file with that name is overwritten.
        File target = new File(getMediaDirectory(context), fileName);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // A null stream from the resolver makes copy return false, so the method returns null.
            return copy(in, target) ? target.getAbsolutePath() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static boolean copyFile(File source, File target) {
        try (InputStream in = new FileInputStream(source)) {
            return copy(in, target);
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean copy(InputStream in, File target) throws IOException {
        if (in == null) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        // The output file is closed by try-with-resources before true is returned. The input
        // stream belongs to the caller, who closes it.
        return true;
    }

    /** The same cameras cannot record a video into a shared file either. */
    public static boolean isVideoOutputUnsupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
    }
}

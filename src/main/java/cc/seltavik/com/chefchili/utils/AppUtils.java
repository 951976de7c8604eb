package cc.seltavik.com.chefchili.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.storage.e_2;
import com.seltavik.cc.chinese.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.text.NumberFormat;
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
        e_2.getInstance().m().b(ChannelProfileEditActivity.getChannelMediaPath(live) + name).j()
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
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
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
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    /** The app's own folder for pictures it takes or prepares. */
    public static File getMediaDirectory(Context context) {
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = new File(context.getFilesDir(), "Pictures");
        }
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
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                ? new String[]{storagePermission(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED}
                : new String[]{storagePermission()};
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** The storage request's answer in the states of getStoragePermissionState. */
    public static int getStorageGrantState(int[] grantResults) {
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
        int denials = prefs.getInt(denyCountKey, 0) + 1;
        prefs.edit().putInt(denyCountKey, denials).apply();
        if (denials < 2) {
            return;
        }
        permissionDialogShowing = true;
        new AlertDialog.Builder(activity)
                .setIcon(iconRes)
                .setMessage(messageRes)
                .setPositiveButton(R.string.settings_title, (dialog, which) -> {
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
        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(ms / 2)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(ms / 2));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (callback != null) {
                callback.onState(2);
            }
        }, ms);
    }

    /** Applies the app language the user chose (sp_selected_app_language_locale), if any. */
    public static void applyLocale(Context context) {
        String tag = NavigationBaseActivity.getSharedPrefs(context).getString("sp_selected_app_language_locale", null);
        if (tag == null) {
            return;
        }
        Locale locale = Locale.forLanguageTag(tag);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }

    public static void fadeIn(View view, int ms, Runnable endAction) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(ms).withEndAction(endAction);
    }

    public static void fadeOut(View view, int ms, Runnable endAction) {
        view.animate().alpha(0f).setDuration(ms).withEndAction(endAction);
    }

    /** Stores the selections as JSON under key; a null list removes the key. */
    public static void saveList(SharedPreferences prefs, String key, ArrayList<FilterSelection> list) {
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
            throw new IllegalStateException(e);
        }
        prefs.edit().putString(key, array.toString()).apply();
    }

    /** The know-how page (the app's info) shows unless it was switched off. */
    public static boolean isAppInfoEnabled(SharedPreferences prefs) {
        return prefs.getBoolean("sp_app_info_enabled", true);
    }

    /** "english" gives "English". */
    public static String formatLanguageName(String name) {
        return name.isEmpty() ? name : name.substring(0, 1).toUpperCase(Locale.getDefault()) + name.substring(1);
    }

    /** The signed-in user's picture: the sign-in stand-in keeps none, so the placeholder shows. */
    public static void loadUserImage(Context context, ImageView imageView, int placeholderRes, boolean round) {
        imageView.setImageResource(placeholderRes);
    }

    /** The hour and minute in the device's 12 or 24 hour form, e.g. "7:00 PM". */
    public static String formatTime(Context context, String hour, String minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        time.set(Calendar.MINUTE, Integer.parseInt(minute));
        return android.text.format.DateFormat.getTimeFormat(context).format(time.getTime());
    }

    /** 1: the light theme; 2: the dark one, when the device is in night mode. */
    public static int getThemeId(Context context) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES ? 2 : 1;
    }

    public static boolean hasRecordAudioPermission(Context context) {
        return isGranted(context, Manifest.permission.RECORD_AUDIO);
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
        }
    }

    /** Starts the app again from its start screen, as a new task; the caller finishes its screen. */
    public static void restartFromSplash(Activity activity) {
        AppSession.restart(activity);
    }

    public static void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showToast(context, R.string.no_app_to_open_link);
        }
    }

    /** Opens the store's purchase page of the product: a purchase is the only way to premium or no ads. */
    public static void startPurchase(Activity activity, String productId) {
        openUrl(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                + "&sku=" + productId);
    }

    /** No download of the recipe pictures' package is queued or running. */
    public static boolean isImageDownloadIdle(Context context) {
        long id = NavigationBaseActivity.getSharedPrefs(context).getLong("image_package_download_id", -1);
        if (id < 0) {
            return true;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor c = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (!c.moveToFirst()) {
                return true;
            }
            int status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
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
        long id = manager.enqueue(new DownloadManager.Request(Uri.parse(url))
                .setTitle(context.getString(R.string.download_image_packages))
                .setNotificationVisibility(notifyDone ? DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : DownloadManager.Request.VISIBILITY_VISIBLE));
        NavigationBaseActivity.getSharedPrefs(context).edit()
                .putLong("image_package_download_id", id).putString("url", url).apply();
    }
    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static ArrayList copyList(ArrayList list) {
        return new ArrayList(list);
    }

    /** communities holds community ids. */
    public static boolean containsCommunity(String communityId, ArrayList communities) {
        for (Object id : communities) {
            if (communityId.equalsIgnoreCase(String.valueOf(id))) {
                return true;
            }
        }
        return false;
    }

    /** A count with the locale's grouping, e.g. 1,234. */
    public static String formatCount(int count) {
        return NumberFormat.getIntegerInstance().format(count);
    }

    /** The progress dialog keeps the platform's layout. */
    public static boolean useCustomProgressLayout() {
        return false;
    }
}

package cc.seltavik.com.chefchili.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.seltavik.cc.chinese.R;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;

/** Helpers the screens share: messages, the network, permissions, media and formats. */
public final class AppUtils {

    private AppUtils() {
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
    }

    /** Whether the device is online; when not and showMessage, the user is told. */
    public static boolean checkNetwork(Context context, boolean showMessage) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        if (!online && showMessage) {
            showToast(context, R.string.no_internet_connection);
        }
        return online;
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

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestCameraPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
    }

    /** 1: photos may be read; 2: only the photos the user selected may (Android 14); 0: none. */
    public static int getStoragePermissionState(Activity activity) {
        String images = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, images) == PackageManager.PERMISSION_GRANTED) {
            return 1;
        }
        if (Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
            return 2;
        }
        return 0;
    }

    /** Asks for the two media permissions of this Android version. */
    public static void requestStoragePermission(Activity activity, int requestCode) {
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean isPhotoPickerAvailable() {
        return ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable();
    }

    /** Where the app keeps the photos it takes. */
    public static File getMediaDirectory(Context context) {
        File directory = new File(context.getExternalFilesDir(null), "Pictures");
        directory.mkdirs();
        return directory;
    }

    /** A picked file is refused when it is known not to be an image. */
    public static boolean isInvalidImage(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        return type != null && !type.startsWith("image/");
    }

    public static void showInvalidImageMessage(Context context) {
        showToast(context, R.string.msg_invalid_image);
    }

    /** Scales the bitmap to the given height and width. */
    public static Bitmap resizeBitmap(Bitmap bitmap, int height, int width) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}

package cc.seltavik.com.chefchili.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes pictures scaled down to a size. */
public final class BitmapScaler {

    /** FIT keeps the whole picture inside the size. */
    public enum ScaleMode {
        FIT
    }

    private BitmapScaler() {
    }

    /** Decodes the file at the largest power-of-two sample that keeps it at least width x height; null if unreadable. */
    public static Bitmap decodeScaled(String path, int width, int height, ScaleMode mode) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}

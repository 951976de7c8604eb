/*
 * Loads a picture file at reduced memory cost, then resizes a bitmap to fit a box without
 * distortion. decodeScaled reads the dimensions first and then decodes with a power-of-two sample
 * size. scale brings that result to the exact fitting size.
 */
package cc.seltavik.com.chefchili.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes and scales pictures to a target size, keeping their proportions. */
public final class BitmapScaler {

    /** FIT: the whole picture fits inside the target size. */
    public enum ScaleMode {
        FIT
    }

    private BitmapScaler() {
    }

    /**
     * Decodes the file with the largest power-of-two sampling that still leaves the picture at
     * least as large as the target, so a later scale() loses no detail. null if it does not decode.
     */
    public static Bitmap decodeScaled(String path, int dstWidth, int dstHeight, ScaleMode mode) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only pass fills outWidth and outHeight without allocating pixels, so the sample
        // size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles while one more halving would still cover both target sides. A 4000x3000 file for
        // 1000x1000 gets sample 2 (2000x1500), because sample 4 would leave only 750 rows.
        while (options.outWidth / (sample * 2) >= dstWidth && options.outHeight / (sample * 2) >= dstHeight) {
            sample *= 2;
        }
        // Must be switched back, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** A new bitmap that fits inside dstWidth x dstHeight with the source's proportions. */
    public static Bitmap scale(Bitmap source, int dstWidth, int dstHeight, ScaleMode mode) {
        // The smaller ratio decides, so both sides fit: 2000x1500 into 1000x1000 gives 0.5 and
        // 1000x750. A source smaller than the box is enlarged.
        float ratio = Math.min((float) dstWidth / source.getWidth(), (float) dstHeight / source.getHeight());
        // At least one pixel per side, so a very thin picture still gives a valid size.
        int width = Math.max(1, Math.round(source.getWidth() * ratio));
        int height = Math.max(1, Math.round(source.getHeight() * ratio));
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}

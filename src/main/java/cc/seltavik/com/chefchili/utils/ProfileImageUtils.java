/*
 * Makes round avatars: the source's centre square is drawn through a clamped shader into a circle
 * on a fresh ARGB_8888 bitmap, leaving the corners outside the circle transparent.
 */
package cc.seltavik.com.chefchili.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/** Shapes pictures for profile views. */
public final class ProfileImageUtils {

    private ProfileImageUtils() {
    }

    /** The centre square of the picture, cut to a circle. */
    public static Bitmap toProfileBitmap(Bitmap source) {
        // Centred like ImageTransformation: 600x800 gives a 600 square starting at y 100. The
        // source is not recycled here and stays with the caller.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size);
        Bitmap round = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(round).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return round;
    }
}

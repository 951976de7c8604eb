/*
 * A Picasso transformation that crops each loaded picture to its centre square. When built with
 * round true, it also paints that square into a circle. Picasso tells the two kinds apart by
 * key().
 */
package cc.seltavik.com.chefchili.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/** Crops a picture to its centre square, and to a circle when round. */
public class ImageTransformation implements Transformation {

    private final boolean round;

    public ImageTransformation(boolean round) {
        this.round = round;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // The offsets centre the crop: 400x300 gives a 300 square starting at x 50, y 0.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                (source.getHeight() - size) / 2, size, size);
        // createBitmap can return the source itself when nothing is cut. Only when a new bitmap
        // came back may the source be recycled, as Picasso expects of a transformation.
        if (square != source) {
            source.recycle();
        }
        if (!round) {
            return square;
        }
        // Some bitmaps report a null config; ARGB_8888 is used then.
        Bitmap circle = Bitmap.createBitmap(size, size, square.getConfig() != null ? square.getConfig() : Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(circle).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        square.recycle();
        return circle;
    }

    @Override
    public String key() {
        // Part of Picasso's cache key, so the round and square results of one picture are cached
        // apart.
        return "image_transformation_" + round;
    }
}

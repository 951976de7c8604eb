/*
 * Compresses one video with LightCompressor and passes its callbacks on to the simpler
 * CompressListener. compress goes straight to startCompress. That starts the library with a
 * one-item list holding the uri, medium quality, shared movies storage named from the
 * app_name_english_sort string, and the uri's last path segment in the configuration. Progress,
 * start, success and failure are passed on; cancellation is not.
 */
package video.compress;

import android.content.Context;
import android.net.Uri;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.SaveLocation;
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration;
import com.seltavik.cc.chinese.R;

import java.util.Collections;

public abstract class VideoCompressor {
    /**
     * desPath is only printed. The output place comes from the storage configuration, and
     * onSuccess reports the path the library chose.
     */
    public static void compress(Context context, Uri uri, String desPath, CompressListener compressListener) {
        startCompress(context, uri, desPath, compressListener);
    }

    /**
     * The listener may be null; every callback checks it before forwarding.
     */
    private static void startCompress(Context context, Uri uri, String desPath,
                                      final CompressListener listener) {
        System.out.println("Input Uri:" + uri + " desPath:" + desPath);

        com.abedelazizshe.lightcompressorlibrary.VideoCompressor.start(
                context,
                Collections.singletonList(uri),
                false,
                new SharedStorageConfiguration(SaveLocation.movies, context.getResources().getString(R.string.app_name_english_sort)),
                new Configuration(
                        VideoQuality.MEDIUM,
                        true,
                        null,
                        false,
                        false,
                        null,
                        null,
                        Collections.singletonList(uri.getLastPathSegment())
                ),
                new CompressionListener() {
                    @Override
                    public void onCancelled(final int id) {
                    }

                    @Override
                    public void onProgress(final int id, final float progress) {
                        if (listener != null) {
                            listener.onProgress(progress);
                        }
                    }

                    @Override
                    public void onStart(final int id) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(final int id, final long size, final String path) {
                        System.out.println("Video compress success:" + path);
                        if (listener != null) {
                            listener.onSuccess(path);
                        }
                    }

                    @Override
                    public void onFailure(final int id, final String errorMessage) {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                }
        );
    }

    /**
     * onProgress gets the library's float progress unchanged, and onSuccess gets the path the
     * library wrote to.
     */
    public interface CompressListener {
        void onStart();

        void onSuccess(String desPath);

        void onError();

        void onProgress(float percent);
    }
}

package video.compress;

import android.content.Context;
import android.net.Uri;

import com.seltavik.cc.chinese.R;

import e3.a_2;
import e3.e_2;

import g3.b_2;
import g3.c_2;
import g3.d_2;

import java.util.Collections;

public abstract class VideoCompressor {
    public static void compress(Context context, Uri uri, String desPath, CompressListener compressListener) {
        startCompress(context, uri, desPath, compressListener);
    }

    /**
     * The listener may be null; every callback checks it before forwarding.
     */
    private static void startCompress(Context context, Uri uri, String desPath,
                                      final CompressListener listener) {
        System.out.println("Input Uri:" + uri + " desPath:" + desPath);

        // Only the single given uri is submitted. Its last path segment is passed as the
        // one-element name list.
        e3.d_2.j(
                context,
                Collections.singletonList(uri),
                false,
                new d_2(c_2.movies, context.getResources().getString(R.string.app_name_english_sort)),
                new b_2(
                        e_2.MEDIUM,
                        true,
                        null,
                        false,
                        false,
                        null,
                        null,
                        Collections.singletonList(uri.getLastPathSegment())
                ),
                new a_2() {
                    // Left empty, so the listener gets nothing from this callback.
                    @Override
                    public void a(final int id) {
                    }

                    @Override
                    public void b(final int id, final float progress) {
                        if (listener != null) {
                            listener.onProgress(progress);
                        }
                    }

                    @Override
                    public void c(final int id) {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    // The path received here, not desPath, is what onSuccess reports.
                    @Override
                    public void d(final int id, final long duration, final String path) {
                        System.out.println("Video compress success:" + path);
                        if (listener != null) {
                            listener.onSuccess(path);
                        }
                    }

                    // The error message is dropped; onError carries no details.
                    @Override
                    public void e(final int id, final String errorMessage) {
                        if (listener != null) {
                            listener.onError();
                        }
                    }
                }
        );
    }

    public interface CompressListener {
        void onStart();

        void onSuccess(String desPath);

        void onError();

        void onProgress(float percent);
    }
}

/*
 * Stand-in for LightCompressor's VideoCompressor. It does not re-encode: it copies each video, as
 * the compressed output, into the app's own Movies folder under the storage configuration's
 * sub-folder, telling the progress as it goes.
 * As in the library, the work runs on a worker thread; onStart, onSuccess and onFailure come on
 * the main thread, onProgress from the worker.
 */
package com.abedelazizshe.lightcompressorlibrary;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.abedelazizshe.lightcompressorlibrary.config.Configuration;
import com.abedelazizshe.lightcompressorlibrary.config.SharedStorageConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class VideoCompressor {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private VideoCompressor() {
    }

    /**
     * isStreamable is ignored here, unlike the library, which makes the output streamable when it
     * is set.
     */
    public static void start(Context context, List<Uri> uris, boolean isStreamable, SharedStorageConfiguration storage,
            Configuration configuration, CompressionListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Context app = context.getApplicationContext();
        for (int i = 0; i < uris.size(); i++) {
            final int index = i;
            main.post(() -> listener.onStart(index));
            WORKER.execute(() -> {
                try {
                    File output = outputFile(app, storage, configuration.videoNames.get(index));
                    long size = copy(app, uris.get(index), output, index, listener);
                    main.post(() -> listener.onSuccess(index, size, output.getAbsolutePath()));
                } catch (IOException | RuntimeException e) {
                    main.post(() -> listener.onFailure(index, String.valueOf(e.getMessage())));
                }
            });
        }
    }

    private static File outputFile(Context context, SharedStorageConfiguration storage, String name) {
        File movies = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (movies == null) {
            movies = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        File folder = new File(movies, storage.subFolderName);
        folder.mkdirs();
        return new File(folder, name.endsWith(".mp4") ? name : name + ".mp4");
    }

    private static long copy(Context context, Uri uri, File output, int index, CompressionListener listener)
            throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(output)) {
            if (in == null) {
                throw new IOException("The video cannot be read: " + uri);
            }
            long total = Math.max(1, in.available());
            long copied = 0;
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                copied += n;
                listener.onProgress(index, Math.min(100f, 100f * copied / total));
            }
            return copied;
        }
    }
}

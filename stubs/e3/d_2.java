/*
 * Stand-in for LightCompressor's VideoCompressor (j is start), under the short name its caller
 * uses. It does not re-encode: it copies each video, as the compressed output, into the app's own
 * Movies folder under the storage configuration's sub-folder, telling the progress as it goes.
 * As in the library, the work runs on a worker thread; onStart, onSuccess and onFailure come on
 * the main thread, onProgress from the worker.
 */
package e3;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import g3.b_2;

public final class d_2 {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private d_2() {
    }

    public static void j(Context context, List<Uri> uris, boolean isStreamable, g3.d_2 storage, b_2 configuration,
            a_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Context app = context.getApplicationContext();
        for (int i = 0; i < uris.size(); i++) {
            final int index = i;
            main.post(() -> listener.c(index));
            WORKER.execute(() -> {
                try {
                    File output = outputFile(app, storage, configuration.videoNames.get(index));
                    long size = copy(app, uris.get(index), output, index, listener);
                    main.post(() -> listener.d(index, size, output.getAbsolutePath()));
                } catch (IOException | RuntimeException e) {
                    main.post(() -> listener.e(index, String.valueOf(e.getMessage())));
                }
            });
        }
    }

    private static File outputFile(Context context, g3.d_2 storage, String name) {
        File movies = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (movies == null) {
            movies = new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        }
        File folder = new File(movies, storage.subFolderName);
        folder.mkdirs();
        return new File(folder, name.endsWith(".mp4") ? name : name + ".mp4");
    }

    private static long copy(Context context, Uri uri, File output, int index, a_2 listener) throws IOException {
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
                listener.b(index, Math.min(100f, 100f * copied / total));
            }
            return copied;
        }
    }
}

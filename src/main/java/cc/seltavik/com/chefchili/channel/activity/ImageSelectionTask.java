/*
 * Post-processes a captured photo on one shared background thread, then hands control back to the
 * main thread. Saving the file and notifying the media scanner happen in that order on the
 * background thread. loadSelectedImage is posted only after both, so the preview reads the file as
 * it was rewritten.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import cc.seltavik.com.chefchili.utils.AppUtils;

/**
 * Finishes a camera capture away from the main thread: the photo file is rewritten at its upload
 * size and announced to the media scanner; the preview and upload then start on the main thread.
 */
final class ImageSelectionTask {

    /**
     * One thread shared by every instance, so captures queue up and are processed one at a time,
     * in the order they were started.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private final ChannelProfileEditActivity activity;

    ImageSelectionTask(ChannelProfileEditActivity activity) {
        this.activity = activity;
    }

    void execute() {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            // A thumbnail-mode camera returns only a small bitmap, which is saved as it is.
            if (AppUtils.isCameraThumbnailMode()) {
                activity.saveFullWidthImage(activity.cameraImagePath);
            } else {
                activity.saveScaledImage(activity.cameraImagePath);
            }
            activity.notifyMediaScanner();
            // The Handler was made on the main looper, so loadSelectedImage runs on the main
            // thread, where views may be touched.
            main.post(activity::loadSelectedImage);
        });
    }
}

/*
 * Uploads a channel profile picture in two hops. Decoding the activity's picked Uri into bytes
 * starts on a shared single background thread. The upload call, and the failure callback when
 * decoding throws, are posted to the main thread. CoverUploadTask reuses upload with its own
 * listener, so profile and cover uploads share this executor and queue behind each other.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import cc.seltavik.com.chefchili.utils.UserSession;
import upload.UploadListener;

/**
 * Uploads the picked profile picture: it is encoded away from the main thread, then stored under
 * path, and ProfileUploadListener records uploadName against the channel.
 */
final class ProfileUploadTask {

    /**
     * Shared by profile and cover uploads; with one thread, their decode steps start one at a time
     * in the order they were submitted.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    final ChannelProfileEditActivity activity;
    final String uploadName;
    final boolean repostEnabled;
    private final String path;

    ProfileUploadTask(ChannelProfileEditActivity activity, String path, String uploadName, boolean repostEnabled) {
        this.activity = activity;
        this.path = path;
        this.uploadName = uploadName;
        this.repostEnabled = repostEnabled;
    }

    void execute() {
        upload(activity, path, new ProfileUploadListener(this));
    }

    /** The step both picture uploads share: encode the picked picture, store it, tell listener. */
    static void upload(ChannelProfileEditActivity activity, String path, UploadListener listener) {
        // Created on the calling thread but bound to the main looper, so everything posted through
        // it runs on the main thread whichever thread posts it.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                // The bytes callback posts back through main, so uploadBytes is always called on
                // the main thread, whichever thread delivers the bytes.
                activity.decodeUriToBytes(activity.pickedUri,
                        bytes -> main.post(() -> UserSession.uploadBytes(activity, path, bytes, listener)));
            } catch (RuntimeException e) {
                // A picture that no longer decodes ends like a failed upload: message, dialog closed.
                main.post(() -> listener.onFailure(e));
            }
        });
    }
}

/*
 * Runs a batch of upload requests one after another inside a started service. startUpload parks
 * the requests, photo bytes and listener in static fields, and onStartCommand takes them and
 * clears the fields. sendNext then walks the list by index. For each request it may first compress
 * the video, then uploadMedia sends the photo, uploadVideo sends the video and store writes the
 * Firestore document. Each stage's completion callback starts the next stage, and the Runnable
 * handed down moves on to the following request. Once the index passes the end, the listener hears
 * that the task finished and the service stops for its start id.
 */
package cc.seltavik.com.chefchili.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import callbacks.UploadListener;
import models.RecipeUploadRequest;
import video.compress.VideoCompressor;

/**
 * Sends contributed recipes for review: the video (when the request has one) is compressed first,
 * then the photo and the video go to the backend's file storage under
 * user_contribution/recipe_media/ and the request, naming them, to the user_contributions
 * collection. The listener hears each stage on the main thread and onTaskFinished last, whatever
 * failed before it. The service keeps running when the screen that started it has closed.
 */
public class UploadContributionToFirebaseService extends Service {

    /**
     * The storage object names and the Firestore document id are all built as userId_timestamp
     * under these names, so a second request with the same user and timestamp replaces the first
     * one.
     */
    public static final String MEDIA_PATH = "user_contribution/recipe_media/";
    public static final String COLLECTION = "user_contributions";

    /* An intent carries neither a listener nor large bytes, so startUpload hands them over here. */
    private static ArrayList<RecipeUploadRequest> pendingRequests;
    private static byte[] pendingThumbnail;
    private static UploadListener pendingListener;

    /**
     * Compressor callbacks are posted here, so listener calls and the uploads that follow them
     * start on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * intent names this service; its extras "videoInputPathUri" (a Uri or its text) or else
     * "videoInputPath" (a file) give the video to compress. thumbnail, when not null, is the photo
     * as JPEG bytes; otherwise the photo is the file at the request's image path.
     */
    public static void startUpload(Context context, Intent intent, ArrayList<RecipeUploadRequest> requests,
            byte[] thumbnail, UploadListener listener) {
        // A second startUpload call before onStartCommand runs replaces these values, so only the
        // latest batch is picked up.
        pendingRequests = requests;
        pendingThumbnail = thumbnail;
        pendingListener = listener;
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Copied into locals and cleared at once, so a later start of the service cannot see or
        // reuse this batch.
        ArrayList<RecipeUploadRequest> requests = pendingRequests;
        byte[] thumbnail = pendingThumbnail;
        UploadListener listener = pendingListener;
        pendingRequests = null;
        pendingThumbnail = null;
        pendingListener = null;
        // Without requests or a listener there is nothing to send or report to, so the service
        // stops for this start id without uploading anything.
        if (requests == null || listener == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The same video uri is used for every request in the batch.
        sendNext(requests, 0, videoUri(intent), thumbnail, listener, startId);
        return START_NOT_STICKY;
    }

    /**
     * Returns null when the intent or its extras are missing or when neither extra names a video.
     * In that case every request goes out without a video.
     */
    private static Uri videoUri(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return null;
        }
        // The screen puts a Uri here for a picked video and its text for a recorded one.
        Object uri = intent.getExtras().get("videoInputPathUri");
        if (uri instanceof Uri) {
            return (Uri) uri;
        }
        if (uri instanceof String && !((String) uri).isEmpty()) {
            return Uri.parse((String) uri);
        }
        String path = intent.getStringExtra("videoInputPath");
        return path == null || path.isEmpty() ? null : Uri.fromFile(new File(path));
    }

    private void sendNext(ArrayList<RecipeUploadRequest> requests, int index, Uri videoUri, byte[] thumbnail,
            UploadListener listener, int startId) {
        // Reached once every request is done. An empty list gets here at once and finishes
        // straight away.
        if (index >= requests.size()) {
            listener.onTaskFinished();
            stopSelf(startId);
            return;
        }
        RecipeUploadRequest request = requests.get(index);
        // Built once per request and handed through the stages. store runs it after the Firestore
        // write completes, whether the write succeeded or not.
        Runnable next = () -> sendNext(requests, index + 1, videoUri, thumbnail, listener, startId);
        // With no video for the batch, or no video path on this request, videoPath is cleared so
        // the stored document names no video.
        if (videoUri == null || request.getVideoPath() == null) {
            request.setVideoPath(null);
            uploadMedia(request, thumbnail, null, listener, next);
            return;
        }
        VideoCompressor.compress(this, videoUri, request.getVideoPath(), new VideoCompressor.CompressListener() {
            @Override
            public void onStart() {
                mainHandler.post(listener::onCompressStarted);
            }

            @Override
            public void onSuccess(String desPath) {
                mainHandler.post(() -> {
                    listener.onCompressSuccess();
                    uploadMedia(request, thumbnail, new File(desPath), listener, next);
                });
            }

            @Override
            public void onError() {
                // The recipe still goes without its video.
                mainHandler.post(() -> {
                    listener.onUploadFailed(new IOException("The video could not be compressed"));
                    request.setVideoPath(null);
                    uploadMedia(request, thumbnail, null, listener, next);
                });
            }

            @Override
            public void onProgress(float percent) {
                mainHandler.post(() -> listener.onCompressProgress(percent));
            }
        });
    }

    /** The photo, then the video, then the request; a part that fails is left out of it. */
    private void uploadMedia(RecipeUploadRequest request, byte[] thumbnail, File video, UploadListener listener,
            Runnable next) {
        String name = request.getUserId() + "_" + request.getTimestamp();
        StorageReference media = FirebaseStorage.getInstance().getReference().child(MEDIA_PATH);
        // Counts the uploads for progress. With a video, the photo reports 100 / 2 = 50 and the
        // video then reports 100. Without one, the photo alone reports 100.
        int parts = (video != null ? 1 : 0) + 1;
        Task<StorageReference> photoUpload;
        // Photo bytes given to startUpload take precedence over the request's image path.
        if (thumbnail != null) {
            photoUpload = media.child(name + ".jpg").putBytes(thumbnail);
        } else if (request.getImagePath() != null && new File(request.getImagePath()).isFile()) {
            photoUpload = media.child(name + ".jpg").putFile(this, Uri.fromFile(new File(request.getImagePath())));
        } else {
            // There is no photo to send, so imagePath is cleared and the document does not name a
            // local file.
            request.setImagePath(null);
            uploadVideo(request, media, name, video, parts, listener, next);
            return;
        }
        photoUpload.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // On success the storage path replaces the local path, so the document points at
                // the uploaded object.
                request.setImagePath(MEDIA_PATH + name + ".jpg");
                listener.onUploadProgress(100 / parts);
            } else {
                request.setImagePath(null);
                listener.onUploadFailed(task.getException());
            }
            // Runs whether or not the photo succeeded. A failure is reported to the listener but
            // does not stop the chain.
            uploadVideo(request, media, name, video, parts, listener, next);
        });
    }

    private void uploadVideo(RecipeUploadRequest request, StorageReference media, String name, File video, int parts,
            UploadListener listener, Runnable next) {
        if (video == null) {
            store(request, listener, next);
            return;
        }
        media.child(name + ".mp4").putFile(this, Uri.fromFile(video)).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                request.setVideoPath(MEDIA_PATH + name + ".mp4");
                listener.onUploadProgress(100);
            } else {
                request.setVideoPath(null);
                listener.onUploadFailed(task.getException());
            }
            store(request, listener, next);
        });
    }

    private void store(RecipeUploadRequest request, UploadListener listener, Runnable next) {
        // A LinkedHashMap keeps the fields in the order they are put.
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("sourceApp", request.getSourceApp());
        fields.put("appCode", request.getAppCode());
        fields.put("timestamp", request.getTimestamp());
        fields.put("appName", request.getAppName());
        fields.put("versionCode", request.getVersionCode());
        fields.put("userId", request.getUserId());
        fields.put("status", request.getStatus());
        fields.put("recipeName", request.getRecipeName());
        fields.put("servings", request.getServings());
        fields.put("cookingTime", request.getCookingTime());
        fields.put("ingredients", request.getIngredients());
        fields.put("method", request.getMethod());
        fields.put("language", request.getLanguage());
        fields.put("imagePath", request.getImagePath());
        fields.put("videoPath", request.getVideoPath());
        // set replaces any existing document with this id.
        FirebaseFirestore.getInstance().collection(COLLECTION)
                .document(request.getUserId() + "_" + request.getTimestamp()).set(fields)
                .addOnCompleteListener(task -> {
                    // A failed write is reported, but next still runs, so the batch continues and
                    // onTaskFinished is eventually reached.
                    if (!task.isSuccessful()) {
                        listener.onUploadFailed(task.getException());
                    }
                    next.run();
                });
    }
}

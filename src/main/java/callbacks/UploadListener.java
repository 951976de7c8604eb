/*
 * Compression progress arrives as a float, but upload progress as an int percent. A failed upload
 * passes its exception to onUploadFailed rather than throwing.
 */
package callbacks;

/**
 * Follows a contribution through the upload service: the video's compression, the uploads, and
 * the end of the whole task, which comes last whatever happened before it.
 */
public interface UploadListener {

    void onTaskFinished();

    /** percent from 0 to 100; may come from a worker thread. */
    void onCompressProgress(float percent);

    void onCompressStarted();

    void onCompressSuccess();

    void onUploadFailed(Exception exception);

    void onUploadProgress(int percent);
}

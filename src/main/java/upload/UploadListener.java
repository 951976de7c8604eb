/*
 * onProgress reports the share sent as a percentage, and onSuccess or onFailure tells how the
 * upload ended.
 */
package upload;

/** Follows one upload to the backend's file storage. */
public interface UploadListener {
    void onProgress(int percentage);

    void onSuccess();

    void onFailure(Exception e);
}

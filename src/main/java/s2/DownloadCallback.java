/*
 * start opens the task, onProgress gives the current step out of the total, and onFailure or
 * onSuccess ends it.
 */
package s2;

/** Progress of a long task, such as a sign-in, told to the screen that started it. */
public interface DownloadCallback {

    void start();

    void onProgress(int currentProgress, int totalProgress);

    void onFailure();

    void onSuccess();
}

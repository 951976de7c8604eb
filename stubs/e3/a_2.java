/*
 * Stand-in for LightCompressor's CompressionListener, under the short names its caller uses: a is
 * onCancelled, b onProgress, c onStart, d onSuccess, e onFailure; each gets the video's index.
 */
package e3;

public interface a_2 {

    void a(int index);

    /** percent from 0 to 100, told from the worker thread. */
    void b(int index, float percent);

    void c(int index);

    void d(int index, long size, String path);

    void e(int index, String failureMessage);
}

/* Stand-in for LightCompressor's CompressionListener: each callback gets the video's index. */
package com.abedelazizshe.lightcompressorlibrary;

public interface CompressionListener {

    void onCancelled(int index);

    /** percent from 0 to 100, told from the worker thread. */
    void onProgress(int index, float percent);

    void onStart(int index);

    void onSuccess(int index, long size, String path);

    void onFailure(int index, String failureMessage);
}

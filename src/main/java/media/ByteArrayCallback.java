/*
 * Callback that hands a finished byte array to its receiver.
 */
package media;

public interface ByteArrayCallback {
    void onBytesReady(byte[] bytes);
}

/*
 * Single-method interface, so a lambda can serve as the receiver.
 */
package callback;

/** Receives an image encoded as bytes, ready to upload. */
public interface ByteArrayCallback {
    void onResult(byte[] bytes);
}

/*
 * Reports how a request ended: onFailure carries the exception, onSuccess carries nothing.
 */
package request;

public interface RequestCallback {
    void onFailure(Exception exception);

    void onSuccess();
}

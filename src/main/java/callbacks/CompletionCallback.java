/*
 * Reports that an operation ended, either with no value or with its exception.
 */
package callbacks;

public interface CompletionCallback {
    void onSuccess();

    void onError(Exception e);
}

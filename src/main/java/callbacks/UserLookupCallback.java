/*
 * A single call carries both the registration flag and the account id.
 */
package callbacks;

/** registered is false, and userId empty, when no account uses the address. */
public interface UserLookupCallback {
    void onResult(boolean registered, String userId);
}

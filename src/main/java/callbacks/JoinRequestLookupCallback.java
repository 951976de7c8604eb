/*
 * A lookup answers through onFound with the request details, or through onNotFound.
 */
package callbacks;

import model.JoinRequestInfo;

/** Whether a join request to a user for a community is pending, and who sent it. */
public interface JoinRequestLookupCallback {
    void onFound(JoinRequestInfo request);

    void onNotFound();
}

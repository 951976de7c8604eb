/*
 * An immutable pair of the requester's id and display name, as a pending join request lists it;
 * neither can change after construction.
 */
package model;

/** Who sent a pending join request. */
public class JoinRequestInfo {
    private final String requesterId;
    private final String requesterName;

    public JoinRequestInfo(String requesterId, String requesterName) {
        this.requesterId = requesterId;
        this.requesterName = requesterName;
    }

    public String getRequesterId() {
        return requesterId;
    }

    public String getRequesterName() {
        return requesterName;
    }
}

/*
 * Splits an action's outcome into a numeric success and a failure carrying its exception.
 */
package callbacks;

/**
 * The result of an action on a community that answers a number: the status of the community
 * (1 = open) or its member count after a join or leave.
 */
public interface CommunityActionCallback {
    void onSuccess(int value);

    void onError(Exception error);
}

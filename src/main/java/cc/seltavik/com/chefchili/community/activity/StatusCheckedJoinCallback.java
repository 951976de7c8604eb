/*
 * Callback for the join that follows a status fetch. It reaches the screen through the
 * CommunityStatusCallback that created it, and mirrors GlobalJoinCallback: it redraws the screen
 * as joined, then accepts any pending request through StatusCheckedRequestAcceptedCallback, which
 * holds this object.
 */
package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.utils.UserSession;

import callbacks.CommunityActionCallback;

/**
 * Joining a community that is not global, once its status was fetched. A join that answers a
 * join request also tells the request's sender.
 */
class StatusCheckedJoinCallback implements CommunityActionCallback {

    final CommunityStatusCallback statusCheck;

    StatusCheckedJoinCallback(CommunityStatusCallback statusCheck) {
        this.statusCheck = statusCheck;
    }

    @Override
    public void onSuccess(int memberCount) {
        ActivityCommunityDetail activity = statusCheck.activity;
        GlobalJoinCallback.showJoinState(activity, true, memberCount);
        // An empty requestSenderId means no request is pending, so the accept call is skipped.
        if (!activity.requestSenderId.isEmpty()) {
            UserSession.acceptJoinRequest(UserSession.getUserId(), activity.communityId, new StatusCheckedRequestAcceptedCallback(this));
        }
    }

    @Override
    public void onError(Exception error) {
        GlobalJoinCallback.showFailure(statusCheck.activity);
    }
}

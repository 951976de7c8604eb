/*
 * Callback for leaving a community. Through GlobalJoinCallback's helpers it redraws the screen as
 * not joined with the returned member count, or shows the retry toast on failure.
 */
package cc.seltavik.com.chefchili.community.activity;

import callbacks.CommunityActionCallback;

/** Leaving a community. */
class LeaveCommunityCallback implements CommunityActionCallback {

    final ActivityCommunityDetail activity;

    LeaveCommunityCallback(ActivityCommunityDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int memberCount) {
        // Unlike the join callbacks, no join request is accepted here.
        GlobalJoinCallback.showJoinState(activity, false, memberCount);
    }

    @Override
    public void onError(Exception error) {
        GlobalJoinCallback.showFailure(activity);
    }
}

/*
 * Callback for joining a global community. It also holds the shared helpers showJoinState and
 * showFailure, which LeaveCommunityCallback and StatusCheckedJoinCallback use too. A successful
 * join redraws the screen as joined. When requestSenderId is non-empty, it then accepts the
 * pending request and hands the follow-up to RequestAcceptedCallback.
 */
package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;

import callbacks.CommunityActionCallback;

/**
 * Joining a global community. A join that answers a join request also tells the request's sender.
 */
class GlobalJoinCallback implements CommunityActionCallback {

    final ActivityCommunityDetail activity;

    GlobalJoinCallback(ActivityCommunityDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int memberCount) {
        showJoinState(activity, true, memberCount);
        // requestSenderId must not be null: an empty string means there is no pending request, and
        // then nothing more is sent.
        if (!activity.requestSenderId.isEmpty()) {
            UserSession.acceptJoinRequest(UserSession.getUserId(), activity.communityId, new RequestAcceptedCallback(this));
        }
    }

    @Override
    public void onError(Exception error) {
        showFailure(activity);
    }

    /** Shows the screen as joined or left, with the member count after the change. */
    static void showJoinState(ActivityCommunityDetail activity, boolean joined, int memberCount) {
        activity.joined = joined;
        activity.joinCount = memberCount;
        if (activity.waitProgress.isShowing()) {
            activity.waitProgress.dismiss();
        }
        activity.updateJoiners(activity.joiners);
        // The first argument is always true; only the joined flag differs between a join and a
        // leave.
        activity.updateJoinState(true, joined);
        activity.setClearChatVisible(joined);
        // Clear chat is shown to any member, invite only to members of a non-global community.
        // Example: leaving passes joined false, which hides both.
        activity.setInviteVisible(joined && !activity.isGlobal);
    }

    static void showFailure(ActivityCommunityDetail activity) {
        if (activity.waitProgress.isShowing()) {
            activity.waitProgress.dismiss();
        }
        AppUtils.showToast(activity, R.string.retry);
    }
}

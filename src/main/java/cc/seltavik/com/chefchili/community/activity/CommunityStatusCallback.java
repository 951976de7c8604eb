/*
 * Callback for the status fetch that comes before joining a non-global community. A successful
 * fetch starts UserSession.joinCommunity with the current user's name, image and id, and chains
 * StatusCheckedJoinCallback; the approved argument is never read. A failed fetch is treated as the
 * community being gone. The user's membership removal is started, the user is told, and the screen
 * closes with a result naming the community as left.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.app.Activity;
import android.content.Intent;

import cc.seltavik.com.chefchili.utils.UserSession;
import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.chinese.R;

import callbacks.CommunityActionCallback;

/**
 * Handles the status fetch that comes before joining a non-global community. onSuccess joins
 * whatever approved holds.
 */
class CommunityStatusCallback implements CommunityActionCallback {

    final ActivityCommunityDetail activity;

    CommunityStatusCallback(ActivityCommunityDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int approved) {
        // activity.joined is passed as it is before the join. The screen's state changes only
        // later, when StatusCheckedJoinCallback reports the new member count.
        UserSession.joinCommunity(activity, activity.isGlobal,
                UserSession.getUserName(activity), UserSession.getProfileImage(),
                activity.communityId, UserSession.getUserId(),
                activity.joined, new StatusCheckedJoinCallback(this));
    }

    @Override
    public void onError(Exception error) {
        // The membership removal is started before the screen finishes. Its callback later repeats
        // the same message and result.
        UserSession.removeCommunityMember(UserSession.getUserId(), activity.communityId,
                new DeletedCommunityCallback(this));
        if (activity.waitProgress.isShowing()) {
            activity.waitProgress.dismiss();
        }
        String msg = activity.communityName + " " + activity.getResources().
                getString(R.string.msg_abc_community_is_deleted);
        AppUtils.showMessage(activity, msg);
        Intent result = new Intent();
        // isCommunityLeaved and communityId let the calling screen drop this community;
        // DeleteCommunityCallback returns the same pair.
        result.putExtra("isCommunityLeaved", true);
        result.putExtra("communityId", activity.communityId);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}

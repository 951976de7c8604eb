/*
 * Completion callback for deleting a community. On success it closes deleteProgress, starts a
 * joiner fetch whose CommunityDeletedNotifier tells the joiners, and finishes with an OK result.
 * On failure the screen stays open and shows a retry toast.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.app.Activity;
import android.content.Intent;

import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;

import callbacks.CompletionCallback;

/**
 * After the community was deleted its joiners are told, and the screen closes with
 * isCommunityLeaved and the id.
 */
class DeleteCommunityCallback implements CompletionCallback {

    final ActivityCommunityDetail activity;

    DeleteCommunityCallback(ActivityCommunityDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        if (activity.deleteProgress.isShowing()) {
            activity.deleteProgress.dismiss();
        }
        // The joiner fetch is only started here. The screen sets its result and finishes at once,
        // without waiting for the joiners to be told.
        UserSession.fetchJoiners(activity.isGlobal, activity.communityId, new CommunityDeletedNotifier(this));
        Intent result = new Intent();
        result.putExtra("isCommunityLeaved", true);
        result.putExtra("communityId", activity.communityId);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    @Override
    public void onError(Exception e) {
        // The delete action uses deleteProgress, not waitProgress, so only that dialog is closed
        // here.
        if (activity.deleteProgress.isShowing()) {
            activity.deleteProgress.dismiss();
        }
        AppUtils.showToast(activity, R.string.retry);
    }
}

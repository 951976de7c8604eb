/*
 * Closes the detail screen once CommunityStatusCallback finds the community deleted. Success and
 * error take identical steps: dismiss the wait dialog if it is showing, show the deleted message,
 * return RESULT_OK with isCommunityLeaved and the community id, and finish. This means that even a
 * failure in the completion step ends the screen and tells the caller to drop the community. All
 * the state it uses is the activity reached through statusCheck.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.app.Activity;
import android.content.Intent;

import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.chinese.R;

import callbacks.CompletionCallback;

class DeletedCommunityCallback implements CompletionCallback {
    final CommunityStatusCallback statusCheck;

    DeletedCommunityCallback(CommunityStatusCallback statusCheck) {
        this.statusCheck = statusCheck;
    }

    @Override
    public void onSuccess() {
        // Checked because CommunityStatusCallback.onError may already have dismissed this dialog.
        if (statusCheck.activity.waitProgress.isShowing()) {
            statusCheck.activity.waitProgress.dismiss();
        }
        // Community is deleted
        String msg = statusCheck.activity.communityName + " " + statusCheck.activity.getResources().getString(R.string.msg_abc_community_is_deleted);
        AppUtils.showMessage(statusCheck.activity, msg);
        Intent result = new Intent();
        result.putExtra("isCommunityLeaved", true);
        result.putExtra("communityId", statusCheck.activity.communityId);
        statusCheck.activity.setResult(Activity.RESULT_OK, result);
        statusCheck.activity.finish();
    }

    @Override
    public void onError(Exception e) {
        if (statusCheck.activity.waitProgress.isShowing()) {
            statusCheck.activity.waitProgress.dismiss();
        }
        // Community is deleted
        String msg = statusCheck.activity.communityName + " " + statusCheck.activity.getResources().getString(R.string.msg_abc_community_is_deleted);
        AppUtils.showMessage(statusCheck.activity, msg);
        Intent result = new Intent();
        result.putExtra("isCommunityLeaved", true);
        result.putExtra("communityId", statusCheck.activity.communityId);
        statusCheck.activity.setResult(Activity.RESULT_OK, result);
        statusCheck.activity.finish();
    }
}

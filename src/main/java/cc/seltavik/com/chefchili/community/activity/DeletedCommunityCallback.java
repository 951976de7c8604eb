package cc.seltavik.com.chefchili.community.activity;

import android.app.Activity;
import android.content.Intent;

import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.chinese.R;

import callbacks.CompletionCallback;

/**
 * Success and failure both treat the community as deleted. Each hides the wait dialog, shows the
 * message, returns isCommunityLeaved with the id, and finishes.
 */
class DeletedCommunityCallback implements CompletionCallback {
    final JoinRequestCallback joinRequest;

    DeletedCommunityCallback(JoinRequestCallback joinRequest) {
        this.joinRequest = joinRequest;
    }

    @Override
    public void onSuccess() {
        // Checked because JoinRequestCallback.onError may already have dismissed this dialog.
        if (joinRequest.activity.waitProgress.isShowing()) {
            joinRequest.activity.waitProgress.dismiss();
        }
        // Community is deleted
        String msg = joinRequest.activity.communityName + " " + joinRequest.activity.getResources().getString(R.string.msg_abc_community_is_deleted);
        AppUtils.showMessage(joinRequest.activity, msg);
        Intent result = new Intent();
        result.putExtra("isCommunityLeaved", true);
        result.putExtra("communityId", joinRequest.activity.communityId);
        joinRequest.activity.setResult(Activity.RESULT_OK, result);
        joinRequest.activity.finish();
    }

    @Override
    public void onError(Exception e) {
        if (joinRequest.activity.waitProgress.isShowing()) {
            joinRequest.activity.waitProgress.dismiss();
        }
        // Community is deleted
        String msg = joinRequest.activity.communityName + " " + joinRequest.activity.getResources().getString(R.string.msg_abc_community_is_deleted);
        AppUtils.showMessage(joinRequest.activity, msg);
        Intent result = new Intent();
        result.putExtra("isCommunityLeaved", true);
        result.putExtra("communityId", joinRequest.activity.communityId);
        joinRequest.activity.setResult(Activity.RESULT_OK, result);
        joinRequest.activity.finish();
    }
}

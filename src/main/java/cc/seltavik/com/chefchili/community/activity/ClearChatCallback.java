/*
 * Completion callback for the server-side chat clear. On success it sets the screen's chatCleared
 * flag, closes the wait dialog and shows a confirmation toast. On failure it only closes the
 * dialog and shows a retry toast, leaving chatCleared unchanged.
 */
package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.chinese.R;

import callbacks.CompletionCallback;

/** The chat was cleared on the server too: the result tells the messages screen. */
class ClearChatCallback implements CompletionCallback {

    final ActivityCommunityDetail activity;

    ClearChatCallback(ActivityCommunityDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.chatCleared = true;
        // Both outcomes share one wait dialog, so it is dismissed only when it is still showing.
        if (activity.waitProgress.isShowing()) {
            activity.waitProgress.dismiss();
        }
        AppUtils.showToast(activity, R.string.msg_chat_cleared);
    }

    @Override
    public void onError(Exception e) {
        if (activity.waitProgress.isShowing()) {
            activity.waitProgress.dismiss();
        }
        AppUtils.showToast(activity, R.string.retry);
    }
}

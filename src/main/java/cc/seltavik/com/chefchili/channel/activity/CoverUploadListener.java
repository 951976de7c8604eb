/*
 * Finishes a cover picture upload started by CoverUploadTask on its ChannelProfileEditActivity.
 * After the file upload succeeds, it registers the upload name as the channel cover through
 * UserSession. When that succeeds, it marks the image updated and either sends a review
 * notification and shows the verification notice, with repost off, or records a pending repost
 * change on the activity. Both the result handler and the failure handler hide the activity's
 * progress dialog.
 */
package cc.seltavik.com.chefchili.channel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;

import upload.UploadListener;

class CoverUploadListener implements UploadListener {

    private final CoverUploadTask uploadTask;

    /**
     * Holds the task to reach its activity, upload name and repost setting.
     */
    CoverUploadListener(CoverUploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    /**
     * Handles the result of saving the uploaded cover picture.
     */
    private void handleCoverResult(boolean repostStatus, boolean result) {
        if (result) {
            AppUtils.markChannelImageUpdated(uploadTask.activity, false);
            if (!repostStatus) {
                FcmIntentService.sendTopicNotification(
                        "NewChannelRequest",
                        "Channel Edit Request : " + uploadTask.activity.channelName,
                        uploadTask.activity.getResources().getString(R.string.msg_cover_changed)
                );
                uploadTask.activity.showVerificationDialog(uploadTask.activity.otherUserId, repostStatus);
            } else if (repostStatus) {
                uploadTask.activity.hasChanges = true;
                uploadTask.activity.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
            }
        }
        // Runs for both results, so the dialog closes even when saving the cover failed.
        uploadTask.activity.hideProgressDialog();
    }

    @Override
    public void onProgress(int percentage) {
    }

    @Override
    public void onSuccess() {
        // Repost status is read from the task rather than from preferences, so it matches the
        // value used to build the upload name.
        UserSession.updateChannelCoverPicture(
                uploadTask.activity.otherUserId,
                uploadTask.uploadName,
                uploadTask.activity.channelName,
                uploadTask.activity.otherUserName,
                uploadTask.repostEnabled,
                result -> handleCoverResult(uploadTask.repostEnabled, result)
        );
    }

    @Override
    public void onFailure(Exception ex) {
        // A failed file upload skips the cover update and only informs the user.
        AppUtils.showToast(uploadTask.activity, R.string.upload_photo_video_failed_text);
        uploadTask.activity.hideProgressDialog();
    }
}

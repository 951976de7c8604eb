/*
 * Finishes a profile picture upload started by ProfileUploadTask on its
 * ChannelProfileEditActivity. After the file upload succeeds, it registers the upload name as the
 * channel's profile picture through UserSession. When that succeeds, it marks the image updated
 * and either sends a review notification and shows the verification notice, with repost off, or
 * records a pending repost change on the activity. Both the result handler and the failure handler
 * hide the activity's progress dialog.
 */
package cc.seltavik.com.chefchili.channel.activity;

import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;

import upload.UploadListener;

class ProfileUploadListener implements UploadListener {

    private final ProfileUploadTask uploadTask;

    /**
     * Holds the task to reach its activity, upload name and repost setting.
     */
    ProfileUploadListener(ProfileUploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    /**
     * Handles the result of saving the uploaded profile picture.
     */
    private void handleUploadResult(boolean repostStatus, boolean result) {
        if (result) {
            AppUtils.markChannelImageUpdated(uploadTask.activity, true);
            if (!repostStatus) {
                FcmIntentService.sendTopicNotification(
                        "NewChannelRequest",
                        "Channel Edit Request : " + uploadTask.activity.channelName,
                        uploadTask.activity.getResources().getString(R.string.msg_profile_changed)
                );
                uploadTask.activity.showVerificationDialog(uploadTask.activity.otherUserId, repostStatus);
            } else if (repostStatus) {
                uploadTask.activity.hasChanges = true;
                uploadTask.activity.prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
            }
            // Each branch hides the progress dialog, so it also closes when saving the picture
            // failed.
            uploadTask.activity.hideProgressDialog();
        } else {
            uploadTask.activity.hideProgressDialog();
        }
    }

    @Override
    public void onProgress(int percentage) {
    }

    @Override
    public void onSuccess() {
        // Repost status comes from the task, matching the value that chose the upload name's
        // suffix.
        UserSession.updateChannelProfilePicture(
                uploadTask.activity.otherUserId,
                uploadTask.uploadName,
                uploadTask.activity.channelName,
                uploadTask.activity.otherUserName,
                uploadTask.repostEnabled,
                result -> handleUploadResult(uploadTask.repostEnabled, result)
        );
    }

    @Override
    public void onFailure(Exception ex) {
        // A failed file upload skips the profile update and only informs the user.
        AppUtils.showToast(uploadTask.activity, R.string.upload_photo_video_failed_text);
        uploadTask.activity.hideProgressDialog();
    }
}

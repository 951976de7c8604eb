/*
 * Runs once the pending join request has been accepted. A one-off background thread stores the
 * current time as the community's last-viewed time. Meanwhile the calling thread sends a
 * community_join_request_accepted notification to the request's sender and subscribes to the
 * community. Every value is read from the screen through join.statusCheck.activity when the
 * callback fires, so the screen's values at that moment are what gets sent.
 */
package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.UserSession;

import model.LastViewedRecord;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callbacks.CompletionCallback;

/**
 * Does the same work as RequestAcceptedCallback, reaching the activity through join.statusCheck.
 * It records the last-viewed time, notifies the requester and subscribes. Errors are ignored.
 */
class StatusCheckedRequestAcceptedCallback implements CompletionCallback {

    final StatusCheckedJoinCallback join;

    StatusCheckedRequestAcceptedCallback(StatusCheckedJoinCallback join) {
        this.join = join;
    }

    @Override
    public void onSuccess() {
        // A new single-thread executor is made for each call to keep the database work off the
        // calling thread. shutdown does not cancel the queued task: it lets the task finish, then
        // ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::recordLastViewed);
        executor.shutdown();
        String senderName = UserSession.getUserName(join.statusCheck.activity);
        // The sender's id is encoded, with false as the second argument, before it becomes the
        // notification target.
        String target = FcmIntentService.encodeId(join.statusCheck.activity.requestSenderId, false);
        // The type is "0" for a global community and "16" otherwise.
        String type = join.statusCheck.activity.isGlobal ? "0" : String.valueOf(16);
        FcmIntentService.sendCommunityNotification(join.statusCheck.activity,
                "community_join_request_accepted", senderName, type, join.statusCheck.activity.communityName, join.statusCheck.activity.communityId, null, "", target);
        FcmIntentService.subscribeToCommunity(join.statusCheck.activity.communityId, "");
    }

    private void recordLastViewed() {
        // Milliseconds since the epoch, kept as a decimal string because both the insert record
        // and updateLastViewed take the time as a String.
        String currentTime = String.valueOf(System.currentTimeMillis());
        // A missing or empty stored value means a row is inserted. Otherwise the existing row is
        // updated in place.
        String lastViewed = GlobalApplication.getDatabase().getLastViewed(join.statusCheck.activity.communityId);
        // Unlike ClearChatRecordTask, an empty stored value takes the insert path here.
        if (lastViewed == null || lastViewed.equalsIgnoreCase("")) {
            LastViewedRecord communityDetail = new LastViewedRecord();
            communityDetail.setCommunityId(join.statusCheck.activity.communityId);
            communityDetail.setTimeStamp(currentTime);
            GlobalApplication.getDatabase().insertLastViewed(communityDetail);
            System.out.println("Clear chat timeStamp :Insert");
            System.out.println("PCOS : ROOMDB : insertLastViewedTimeStamp : Detail page");
        } else {
            GlobalApplication.getDatabase().updateLastViewed(join.statusCheck.activity.communityId, currentTime);
            System.out.println("Clear chat timeStamp : Update");
            System.out.println("PCOS : ROOMDB : updateLastViewedTimeStamp : Detail page");
        }
    }

    @Override
    public void onError(Exception e) {}
}

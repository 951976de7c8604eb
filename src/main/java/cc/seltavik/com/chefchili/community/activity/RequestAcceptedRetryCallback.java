package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.UserSession;

import model.LastViewedRecord;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callbacks.CompletionCallback;

/**
 * Does the same work as RequestAcceptedCallback, reaching the activity through retry.joinRequest.
 * It records the last-viewed time, notifies the requester and subscribes. Errors are ignored.
 */
class RequestAcceptedRetryCallback implements CompletionCallback {

    final JoinRetryCallback retry;

    RequestAcceptedRetryCallback(JoinRetryCallback r) {
        this.retry = r;
    }

    @Override
    public void onSuccess() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::recordLastViewed);
        executor.shutdown();
        String senderName = UserSession.getUserName(retry.joinRequest.activity);
        String target = FcmIntentService.encodeId(retry.joinRequest.activity.requestSenderId, false);
        String type = retry.joinRequest.activity.isGlobal ? "0" : String.valueOf(16);
        FcmIntentService.sendCommunityNotification(retry.joinRequest.activity,
                "community_join_request_accepted", senderName, type, retry.joinRequest.activity.communityName, retry.joinRequest.activity.communityId, null, "", target);
        FcmIntentService.subscribeToCommunity(retry.joinRequest.activity.communityId, "");
    }

    private void recordLastViewed() {
        String currentTime = String.valueOf(System.currentTimeMillis());
        // A missing or empty stored value means a row is inserted. Otherwise the existing row is
        // updated in place.
        String lastViewed = GlobalApplication.getDatabase().getLastViewed(retry.joinRequest.activity.communityId);
        if (lastViewed == null || lastViewed.equalsIgnoreCase("")) {
            LastViewedRecord communityDetail = new LastViewedRecord();
            communityDetail.setCommunityId(retry.joinRequest.activity.communityId);
            communityDetail.setTimeStamp(currentTime);
            GlobalApplication.getDatabase().insertLastViewed(communityDetail);
            System.out.println("Clear chat timeStamp :Insert");
            System.out.println("PCOS : ROOMDB : insertLastViewedTimeStamp : Detail page");
        } else {
            GlobalApplication.getDatabase().updateLastViewed(retry.joinRequest.activity.communityId, currentTime);
            System.out.println("Clear chat timeStamp : Update");
            System.out.println("PCOS : ROOMDB : updateLastViewedTimeStamp : Detail page");
        }
    }

    @Override
    public void onError(Exception e) {}
}

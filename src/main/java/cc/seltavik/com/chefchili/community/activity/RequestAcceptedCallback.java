/*
 * Runs once a join request has been accepted, on behalf of a GlobalJoinCallback. onSuccess records
 * a last-viewed time for the community on a background thread. It then notifies the original
 * request sender, whose id is taken from the activity's requestSenderId, with
 * "community_join_request_accepted", using type "0" for global communities and "16" otherwise.
 * Finally it subscribes this device to the community with an empty second argument.
 * recordLastViewed inserts a new record when none is stored for the community and updates the
 * existing one otherwise, both using the current time in milliseconds. Errors are ignored.
 */
package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.UserSession;

import model.LastViewedRecord;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callbacks.CompletionCallback;

class RequestAcceptedCallback implements CompletionCallback {

    final GlobalJoinCallback owner;

    RequestAcceptedCallback(GlobalJoinCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // The database work runs on a single-thread executor; shutdown lets the task finish before
        // the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this::recordLastViewed);
        executor.shutdown();
        String senderName = UserSession.getUserName(owner.activity);
        String target = FcmIntentService.encodeId(owner.activity.requestSenderId, false);
        String type = owner.activity.isGlobal ? "0" : String.valueOf(16);
        FcmIntentService.sendCommunityNotification(owner.activity, "community_join_request_accepted"
                , senderName, type, owner.activity.communityName, owner.activity.communityId, null, "", target);
        FcmIntentService.subscribeToCommunity(owner.activity.communityId, "");
    }

    private void recordLastViewed() {
        String currentTime = String.valueOf(System.currentTimeMillis());
        String lastViewed = GlobalApplication.getDatabase().getLastViewed(owner.activity.communityId);
        // A null or empty stored value means no record exists yet, so one is inserted; otherwise
        // the existing record's time is overwritten.
        if (lastViewed == null || lastViewed.equalsIgnoreCase("")) {
            LastViewedRecord communityDetail = new LastViewedRecord();
            communityDetail.setCommunityId(owner.activity.communityId);
            communityDetail.setTimeStamp(currentTime);
            GlobalApplication.getDatabase().insertLastViewed(communityDetail);
            System.out.println("Clear chat timeStamp :Insert");
            System.out.println("PCOS : ROOMDB : insertLastViewedTimeStamp : Detail page");
        } else {
            GlobalApplication.getDatabase().updateLastViewed(owner.activity.communityId, currentTime);
            System.out.println("Clear chat timeStamp : Update");
            System.out.println("PCOS : ROOMDB : updateLastViewedTimeStamp : Detail page");
        }
    }

    @Override
    public void onError(Exception e) {}
}

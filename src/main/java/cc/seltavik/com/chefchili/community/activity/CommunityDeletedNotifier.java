/*
 * After a community is deleted, tells everyone involved once the joiners list has loaded. Each
 * joiner gets a "community_deleted" notification addressed to their encoded user id. One more
 * notification goes to the community id encoded with true, and a topic notification goes out under
 * "CommunityDeleted". All values are read from the activity through DeleteCommunityCallback. The
 * type is "0" for global communities and "16" otherwise. If the joiners fail to load, nothing is
 * sent.
 */
package cc.seltavik.com.chefchili.community.activity;

import cc.seltavik.com.chefchili.community.dto.CommunityUserTaggingDto;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.UserSession;

import java.util.ArrayList;

import callbacks.JoinersCallback;

class CommunityDeletedNotifier implements JoinersCallback {

    final DeleteCommunityCallback owner;

    CommunityDeletedNotifier(DeleteCommunityCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(ArrayList list) {
        ArrayList<CommunityUserTaggingDto> joiners = list;
        for (CommunityUserTaggingDto joiner : joiners) {
            String senderName = UserSession.getUserName(owner.activity);
            String target = FcmIntentService.encodeId(joiner.getUserId(), false);
            String type = owner.activity.isGlobal ? "0" : String.valueOf(16);
            FcmIntentService.sendCommunityNotification(owner.activity, "community_deleted", senderName,
                    type, owner.activity.communityName, owner.activity.communityId, null, "", target);
        }
        // Sent after the per-joiner loop, with an empty community name and the community id
        // encoded as the target.
        String target = FcmIntentService.encodeId(owner.activity.communityId, true);
        String type = owner.activity.isGlobal ? "0" : String.valueOf(16);
        String senderName = UserSession.getUserName(owner.activity);
        FcmIntentService.sendCommunityNotification(owner.activity, "community_deleted", senderName, type,
                "", owner.activity.communityId, null, "", target);
        FcmIntentService.sendCommunityTopicNotification(owner.activity, "community_deleted", senderName, type,
                "", owner.activity.communityId, "CommunityDeleted");
    }

    @Override
    public void onFailed() {}
}

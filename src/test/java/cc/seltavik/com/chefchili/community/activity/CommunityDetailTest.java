/*
 * Exercises the community detail screen, reached from a community's messages through the menu:
 * what it shows, joining and leaving, invitations, clearing the chat, deleting, and the joiners
 * sheet. Data is seeded straight into the community collections through the base class, and signIn
 * switches between users. Assertions read back the screen's text, toasts, dialogs, notifications,
 * the result intent and the stored documents. The three helpers below read a text view, a
 * community's member_count and the join request for a user and community.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.community.ui.JoinersBottomSheet;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.notifications.fcmNotification.FcmIntentService;
import cc.seltavik.com.chefchili.utils.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityDetailTest extends CommunityTestBase {

    /**
     * Reads a TextView on the detail screen as a plain String.
     */
    private static String text(ActivityCommunityDetail detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * global picks the collection of app-run communities rather than user-started ones, as in the
     * base class seeding helpers.
     */
    private static long memberCount(boolean global, String id) {
        // getResult is read at once, so the get task must already be complete; a missing
        // member_count would throw on unboxing the Long.
        return UserSession.communities(global).document(id).get().getResult().getLong("member_count");
    }

    /**
     * A join request's document id is the invited user's id and the community id joined by an
     * underscore.
     */
    private static DocumentSnapshot joinRequest(String userId, String communityId) {
        return FirebaseFirestore.getInstance().collection("join_requests").document(userId + "_" + communityId)
                .get().getResult();
    }

    @Test
    public void detailShowsNameDescriptionAndParticipants() {
        // Two joiners are seeded and the signed-in user is not one of them, so the count is 2, the
        // button offers Join and the delete card is hidden.
        addGlobalCommunity("wok", "Wok Club", "bob", "cat");
        signIn("ann@example.com", "Ann");
        ActivityCommunityDetail detail = openDetail(openMessages("Wok Club").get());
        assertEquals("Wok Club", text(detail, R.id.tv_community_name));
        assertEquals("Everything about stir-frying at home", text(detail, R.id.tv_community_description));
        assertEquals("2 participants", text(detail, R.id.tv_participants_count));
        assertEquals("Join", text(detail, R.id.tv_join_leave_community));
        assertEquals(View.GONE, detail.findViewById(R.id.cv_delete_community).getVisibility());
    }

    @Test
    public void joinAndLeaveAGlobalCommunity() {
        addGlobalCommunity("wok", "Wok Club", "bob", "cat");
        signIn("ann@example.com", "Ann");
        ActivityCommunityMessages messages = openMessages("Wok Club").get();
        ActivityCommunityDetail detail = openDetail(messages);
        // Joining adds the user, so both the screen and the stored member_count go from 2 to 3.
        click(detail, R.id.cv_Join_leave_community);
        assertEquals("3 participants", text(detail, R.id.tv_participants_count));
        assertEquals("Leave", text(detail, R.id.tv_join_leave_community));
        assertEquals(3, memberCount(true, "wok"));

        click(detail, R.id.cv_Join_leave_community);
        // Leaving asks for confirmation first; the positive button confirms it.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("2 participants", text(detail, R.id.tv_participants_count));
        assertEquals("Join", text(detail, R.id.tv_join_leave_community));
        assertEquals(2, memberCount(true, "wok"));

        detail.onBackPressed();
        // After leaving, back press returns CommunityJoinStatus false; the default of true makes a
        // missing extra fail the check.
        assertFalse(shadowOf(detail).getResultIntent().getBooleanExtra("CommunityJoinStatus", true));
    }

    /** The owner invites a registered user, who joins through the request; the owner is told. */
    @Test
    public void aRequestToJoinIsAccepted() {
        // Both users sign in once so each has an id; the later sign-in leaves the owner as the
        // current user.
        String bob = signIn("bob@example.com", "Bob");
        String ann = signIn("ann@example.com", "Ann");
        // The owner's community takes the owner's user id as its id, which is why the request
        // below is keyed by that id.
        addCommunity("Dumpling Friends", "We fold dumplings every weekend");
        ActivityCommunityDetail detail = openDetail(openMessages("Dumpling Friends").get());
        click(detail, R.id.cv_add_participants);
        ((EditText) dialogView(R.id.et_add_email)).setText("Bob@example.com");
        // The address is typed with a capital letter that differs from the sign-in address, and
        // the request is still stored for that user.
        dialogView(R.id.btn_send_request).performClick();
        idle();
        // The stored request names the owner as requester_id.
        assertEquals(ann, joinRequest(bob, ann).getString("requester_id"));

        signIn("bob@example.com", "Bob");
        // Opened as the invited user, the detail intent carries the requester's id.
        ActivityCommunityDetail invited = openDetail(openMessages("Dumpling Friends").get());
        assertEquals(ann, invited.getIntent().getStringExtra("request_sender_user_id"));
        click(invited, R.id.cv_Join_leave_community);
        assertEquals("2 participants", text(invited, R.id.tv_participants_count));
        // Accepting deletes the request document and raises a notification to the owner naming the
        // joiner and the community.
        assertFalse(joinRequest(bob, ann).exists());
        assertTrue(notificationTexts().contains("Bob accepted your invitation to Dumpling Friends"));
    }

    @Test
    public void anUnknownAddressGetsTheInvitationToShare() {
        signIn("ann@example.com", "Ann");
        addCommunity("Dumpling Friends", "We fold dumplings every weekend");
        ActivityCommunityDetail detail = openDetail(openMessages("Dumpling Friends").get());
        click(detail, R.id.cv_add_participants);
        ((EditText) dialogView(R.id.et_add_email)).setText("dan@example.com");
        dialogView(R.id.btn_send_request).performClick();
        // An address with no account opens a chooser whose wrapped ACTION_SEND intent is addressed
        // to it.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("dan@example.com", share.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void clearChatHidesTheEarlierMessages() throws InterruptedException {
        signIn("ann@example.com", "Ann");
        addCommunity("Dumpling Friends", "We fold dumplings every weekend");
        // One post is seeded in the user's own community, whose id is the user id.
        addPost(false, UserSession.getUserId(), UserSession.getUserId(), "Ann", "First batch done", null);
        ActivityCommunityMessages messages = openMessages("Dumpling Friends").get();
        assertEquals(1, list(messages).getAdapter().getItemCount());

        ActivityCommunityDetail detail = openDetail(messages);
        click(detail, R.id.cv_clear_chat);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The mark is written on its own thread.
        for (int i = 0; i < 100 && GlobalApplication.getDatabase().getLastViewed(UserSession.getUserId()) == null; i++) {
            // Polls every 20 ms, at most 100 times (about two seconds), until the last-viewed mark
            // can be read, so the reload below sees it.
            Thread.sleep(20);
        }
        detail.onBackPressed();
        // Handing the detail result to the messages screen makes it reload, and the post written
        // before clearing no longer shows.
        returnResult(messages, detail);
        assertEquals(0, list(messages).getAdapter().getItemCount());
    }

    @Test
    public void deletingTheCommunityTellsItsJoiners() {
        String bob = signIn("bob@example.com", "Bob");
        String ann = signIn("ann@example.com", "Ann");
        addCommunity("Dumpling Friends", "We fold dumplings every weekend");
        // Adds the other user as a joiner directly through UserSession; onError fails the test if
        // the join fails.
        UserSession.joinCommunity(home, false, "Bob", "", ann, bob, false, new callbacks.CommunityActionCallback() {
            @Override
            public void onSuccess(int value) {
            }

            @Override
            public void onError(Exception error) {
                throw new AssertionError(error);
            }
        });
        // Bob's device hears Bob's messages.
        FirebaseMessaging.getInstance().subscribeToTopic(FcmIntentService.encodeId(bob, false));
        ActivityCommunityMessages messages = openMessages("Dumpling Friends").get();
        ActivityCommunityDetail detail = openDetail(messages);
        click(detail, R.id.cv_delete_community);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        assertTrue(detail.isFinishing());
        // Deleting finishes the detail with isCommunityLeaved set to true, and the joiner's device
        // raises the deletion notice.
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("isCommunityLeaved", false));
        assertTrue(notificationTexts().contains("Ann deleted the community Dumpling Friends"));
        returnResult(messages, detail);
        // That result closes the messages screen too, and a freshly opened list shows no
        // community.
        assertTrue(messages.isFinishing());
        assertTrue(communityNames(openCommunities().get()).isEmpty());
    }

    @Test
    public void theJoinersSheetListsTheParticipants() {
        addGlobalCommunity("wok", "Wok Club", "bob");
        signIn("ann@example.com", "Ann");
        ActivityCommunityDetail detail = openDetail(openMessages("Wok Club").get());
        // Joining first makes the signed-in user the second participant.
        click(detail, R.id.cv_Join_leave_community);
        click(detail, R.id.tv_participants_count);
        JoinersBottomSheet sheet = (JoinersBottomSheet) detail.getSupportFragmentManager()
                .findFragmentByTag("BottomSheetCommunityJoiners");
        assertNotNull(sheet);
        RecyclerView rows = sheet.getView().findViewById(R.id.rv_list);
        // The sheet's list is measured and laid out by hand so it has child rows to count.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(2, rows.getChildCount());
        // The user who just joined comes first; the seeded joiner shows its raw id, since
        // addGlobalCommunity stores the id as user_name.
        assertEquals("Ann", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_joiner_name)).getText().toString());
        assertEquals("bob", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_joiner_name)).getText().toString());
    }

    /** A community deleted while it is open: joining tells the user and closes the screen. */
    @Test
    public void joiningADeletedCommunityClosesTheScreen() {
        String ann = signIn("ann@example.com", "Ann");
        addCommunity("Dumpling Friends", "We fold dumplings every weekend");
        signIn("bob@example.com", "Bob");
        ActivityCommunityDetail detail = openDetail(openMessages("Dumpling Friends").get());
        // The owner's record is set inactive behind the open screen, so the join attempt finds the
        // community gone.
        UserSession.communities(false).document(ann).update("active", false);
        click(detail, R.id.cv_Join_leave_community);
        assertTrue(detail.isFinishing());
        assertEquals("Dumpling Friends was deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("isCommunityLeaved", false));
    }

    @Test
    public void aGuestCannotJoin() {
        // No signIn here, so the test runs as a guest: joining is refused and member_count stays
        // at the single seeded joiner.
        addGlobalCommunity("wok", "Wok Club", "bob");
        ActivityCommunityDetail detail = openDetail(openMessages("Wok Club").get());
        click(detail, R.id.cv_Join_leave_community);
        assertEquals(detail.getString(R.string.cannot_join_community_guest_user), ShadowToast.getTextOfLatestToast());
        assertEquals(1, memberCount(true, "wok"));
    }
}

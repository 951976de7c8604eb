/*
 * Drives the food channel screens the way a user does. The drawer opens the channel, its menu
 * opens the profile editor, and the editor opens the description dialog and the picture picker.
 * Each screen is built from the intent the previous one recorded, and results are handed back by
 * hand. Channel and post documents are seeded in Firestore under the signed-in user's id, then
 * read back to see what a save stored, either on the channel or on an edit request for review.
 * Sign-in and Firestore tasks are read with getResult() at once, so they must complete within the
 * call. The main looper is idled after actions so posted work has run.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.seltavik.cc.chinese.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import cc.seltavik.com.chefchili.activity.HomeActivity;
import cc.seltavik.com.chefchili.channel.fragment.DialogChannelDescription;
import cc.seltavik.com.chefchili.utils.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserChannelTest {

    /**
     * Rebuilt before every test, so each test starts from a fresh home screen.
     */
    private HomeActivity home;
    /**
     * Set only by signInWithChannel, so it must run before addPost or stored in any test that uses
     * them.
     */
    private String uid;

    @Before
    public void startApp() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent from the package manager starts home the way the launcher would.
        home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    private void signInWithChannel(boolean live, boolean repost) {
        // getResult() is read at once, so the sign-in task must already be done.
        uid = UserSession.signIn("mei@example.com", "Mei").getResult().getUid();
        Map<String, Object> channel = new HashMap<>();
        channel.put("name", "Mei's Wok");
        channel.put("description", "Home cooking from Sichuan");
        channel.put("owner_name", "Mei");
        // Picture names are the uid plus a number. The picture test expects a change to store _1
        // names alongside these _0 ones.
        channel.put("profile_picture", uid + "_Profile_0");
        channel.put("cover_picture", uid + "_Cover_0");
        // status marks a live channel and repost_status one sent back by reviewers. The messages
        // are stored only in repost mode, and the editor flags the name for this one.
        channel.put("status", live);
        channel.put("repost_status", repost);
        if (repost) {
            channel.put("repost_messages", Arrays.asList("Invalid Channel Name"));
        }
        // Keyed by the uid, which is how stored() finds the channel again.
        FirebaseFirestore.getInstance().collection("channels").document(uid).set(channel);
    }

    private void addPost(String title, long createdAt, long likes, long views) {
        Map<String, Object> post = new HashMap<>();
        post.put("user_id", uid);
        post.put("title", title);
        post.put("created_at", createdAt);
        post.put("likes", likes);
        post.put("views", views);
        // Posts get generated ids and belong to the user only through user_id.
        FirebaseFirestore.getInstance().collection("channel_posts").add(post);
    }

    /** The drawer's food channel item, as the user reaches it. */
    private UserChannel openChannel() {
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.nav_food_channel, 0);
        // The menu action only records the started intent, and the channel screen is built from
        // it.
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(UserChannel.class, started).setup().get();
    }

    private ShadowActivity.IntentForResult click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        // Idling runs what the click posted, so a screen started from posted work is recorded
        // before it is read. The result is null when nothing was started for a result.
        idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private <T extends Activity> T start(ShadowActivity.IntentForResult started, Class<T> screen) {
        // Checking the class first makes a wrong destination fail clearly instead of building the
        // wrong screen.
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private void returnResult(Activity parent, ShadowActivity.IntentForResult started, Activity child) {
        // A result is final only once the child has finished, so an unfinished child fails here.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        // Idling lets the parent's result handling finish its posted work.
        idle();
    }

    private static void type(Activity activity, int viewId, String text) {
        ((EditText) activity.findViewById(viewId)).setText(text);
    }

    private static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds, idling the main looper between checks so
        // callbacks from other threads can run.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // The last check is asserted, so a condition never met fails the test instead of passing
        // silently.
        assertTrue(condition.getAsBoolean());
    }

    private DocumentSnapshot stored(String collection) {
        // Reads the document whose id is the uid in the given collection. Edit requests are keyed
        // by the uid as well.
        return FirebaseFirestore.getInstance().collection(collection).document(uid).get().getResult();
    }

    /** What the moderators' topic showed on this device. */
    private static List<Notification> notifications() {
        // Returns every notification posted in this test. The picture and description tests
        // subscribe to the moderators' topic so a request's notification lands here.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static String rowTitle(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // An exact 480 × 800 measure and layout make the list create and bind holders for visible
        // rows. Without it, the position lookup below returns null and this throws.
        list.layout(0, 0, 480, 800);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tv_post_caption)).getText().toString();
    }

    @Test
    public void aGuestSignsInAndGetsANewChannel() {
        UserChannel channel = openChannel();
        // No one is signed in, so opening the channel shows the sign-in dialog.
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.edit_email)).setText("lin@example.com");
        ((EditText) login.findViewById(R.id.edit_name)).setText("Lin");
        login.findViewById(R.id.btn_ok_link).performClick();
        idle();
        // Signing in from the dialog gives a new channel named after the entered name, with no
        // posts yet.
        assertEquals("Lin", text(channel, R.id.tv_user_channel_channel_name));
        assertEquals(View.VISIBLE, channel.findViewById(R.id.tv_no_posts_yet).getVisibility());
    }

    @Test
    public void theChannelListsTheUsersPostsAndReSortsThem() {
        // Posts are created at 3000, 2000 and 1000, with likes of 5, 40 and 12 and views of 900,
        // 100 and 3000, so each one leads a different ordering below.
        signInWithChannel(true, false);
        addPost("Mapo tofu", 3000, 5, 900);
        addPost("Kung pao chicken", 2000, 40, 100);
        addPost("Dan dan noodles", 1000, 12, 3000);
        UserChannel channel = openChannel();
        assertEquals("Mei's Wok", text(channel, R.id.tv_user_channel_channel_name));
        assertEquals("3", text(channel, R.id.tv_posts_count));
        RecyclerView list = channel.findViewById(R.id.rv_post_data);
        // The default order puts the most recently created post first.
        assertEquals("Mapo tofu", rowTitle(list, 0));

        channel.findViewById(R.id.ll_post_sorting).performClick();
        // The sort button shows the popup, and its menu actions are then performed through the
        // activity's sortMenu field.
        channel.sortMenu.getMenu().performIdentifierAction(R.id.option_sort_popular, 0);
        // Popular puts the post with the most likes, 40, first, and the label changes to match.
        assertEquals("Kung pao chicken", rowTitle(list, 0));
        assertEquals("Popular", text(channel, R.id.tv_post_sorting));
        channel.sortMenu.getMenu().performIdentifierAction(R.id.option_sort_relevant, 0);
        // Relevant puts the post with the most views, 3000, first, and its menu item is checked.
        assertEquals("Dan dan noodles", rowTitle(list, 0));
        assertTrue(channel.sortMenu.getMenu().findItem(R.id.option_sort_relevant).isChecked());
    }

    /** Repost mode: the reviewers sent the channel back, so its name and description save directly. */
    @Test
    public void editTheNameAndDescriptionAndSaveThem() {
        // Not live and sent back, with the name flagged by the reviewers' message.
        signInWithChannel(false, true);
        UserChannel channel = openChannel();
        // The menu icon opens the editor for a result, which is handed back to the channel at the
        // end.
        ShadowActivity.IntentForResult editStarted = click(channel, R.id.iv_menu);
        ChannelProfileEditActivity edit = start(editStarted, ChannelProfileEditActivity.class);
        // The reviewers' messages mark what to change.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.tv_channel_name_error).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.tv_profile_error).getVisibility());

        edit.findViewById(R.id.iv_edit_channel_name).performClick();
        type(edit, R.id.et_edit_channel_name, "Wok");
        // With the name "Wok", the save button stays hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.cv_save_changes).getVisibility());
        type(edit, R.id.et_edit_channel_name, "Wok & Roll");
        edit.findViewById(R.id.cv_save_changes).performClick();
        // The ampersand is refused on save with the special-character error on the field.
        assertEquals(edit.getString(R.string.special_character_error_msg),
                ((EditText) edit.findViewById(R.id.et_edit_channel_name)).getError().toString());
        type(edit, R.id.et_edit_channel_name, "Wok and Roll");

        DialogChannelDescription cancelled = start(click(edit, R.id.iv_edit_description), DialogChannelDescription.class);
        type(cancelled, R.id.description, "Anything at all for now");
        // Cancelling closes the dialog with no result intent, so nothing reaches the editor.
        cancelled.findViewById(R.id.cancel_edit).performClick();
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getResultIntent());

        ShadowActivity.IntentForResult describeStarted = click(edit, R.id.iv_edit_description);
        assertEquals(726, describeStarted.requestCode);
        DialogChannelDescription describe = start(describeStarted, DialogChannelDescription.class);
        // The dialog opens with the channel's stored description.
        assertEquals("Home cooking from Sichuan", text(describe, R.id.description));
        type(describe, R.id.description, "Sichuan dishes cooked at home every week");
        // The counter shows the typed length against the limit, and the sentence is 40 characters.
        assertEquals("40/1000", text(describe, R.id.tv_counter));
        describe.findViewById(R.id.submit).performClick();
        // Submitting finishes the dialog, and its result fills the editor's description field.
        returnResult(edit, describeStarted, describe);
        assertEquals("Sichuan dishes cooked at home every week", text(edit, R.id.tv_description));
        // The dialog only hands the text back: the editor's save stores it.
        assertEquals("Home cooking from Sichuan", stored("channels").getString("description"));

        // Saving stores the corrected name and the returned description on the channel itself.
        edit.findViewById(R.id.cv_save_changes).performClick();
        idle();
        assertEquals("Wok and Roll", stored("channels").getString("name"));
        assertEquals("Sichuan dishes cooked at home every week", stored("channels").getString("description"));
        // Back after the save closes the editor, and its result refreshes the channel's name and
        // description.
        edit.onBackPressed();
        returnResult(channel, editStarted, edit);
        assertEquals("Wok and Roll", text(channel, R.id.tv_user_channel_channel_name));
        assertEquals("Sichuan dishes cooked at home every week", text(channel, R.id.tv_channel_description));
    }

    /** A channel not live yet, and not sent back: the editor saves its description directly. */
    @Test
    public void aNewChannelsEditorSavesTheDescription() {
        signInWithChannel(false, false);
        UserChannel channel = openChannel();
        // Neither live nor sent back, so nothing in the editor is flagged.
        ChannelProfileEditActivity edit = start(click(channel, R.id.iv_menu), ChannelProfileEditActivity.class);
        ShadowActivity.IntentForResult describeStarted = click(edit, R.id.iv_edit_description);
        DialogChannelDescription describe = start(describeStarted, DialogChannelDescription.class);
        type(describe, R.id.description, "Sichuan dishes cooked at home every week");
        describe.findViewById(R.id.submit).performClick();
        returnResult(edit, describeStarted, describe);
        edit.findViewById(R.id.cv_save_changes).performClick();
        idle();
        // After the save no progress dialog is left showing, and the description is on the
        // channel.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Sichuan dishes cooked at home every week", stored("channels").getString("description"));
    }

    private Uri pictureFile(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a blank 64 × 48 PNG into the cache directory with ImageIO, available on the JVM
        // these tests run on, and returns a file URI to it.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    /** Picks the picture in the gallery that the edit icon offers. */
    private void pickPicture(ChannelProfileEditActivity edit, int editIcon, Uri picture) {
        edit.findViewById(editIcon).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // The edit icon opens a choice dialog. Clicking position 1, its second entry, starts the
        // picker for a result.
        choice.getListView().performItemClick(null, 1, 1);
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        // Answers the picker with RESULT_OK and the picture's URI as data, as a gallery would.
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** A live channel's new pictures are stored and shown, and wait for review. */
    @Test
    public void changeTheProfileAndCoverPictures() throws Exception {
        signInWithChannel(true, false);
        // Subscribing to the moderators' topic lets the edit request's notification show on this
        // device.
        FirebaseMessaging.getInstance().subscribeToTopic("NewChannelRequest");
        UserChannel channel = openChannel();
        ChannelProfileEditActivity edit = start(click(channel, R.id.iv_menu), ChannelProfileEditActivity.class);
        // The folder where stored channel media lands in this test.
        File media = new File(edit.getFilesDir(), "firebase-storage/user_contribution/channel_media");
        File notes = new File(edit.getCacheDir(), "notes.txt");
        java.nio.file.Files.write(notes.toPath(), "not a picture".getBytes());
        // A text file given as a picture is refused with a toast, and nothing is stored.
        pickPicture(edit, R.id.iv_change_profile_pic, Uri.fromFile(notes));
        assertEquals(edit.getString(R.string.image_not_supported_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(media.exists());

        pickPicture(edit, R.id.iv_change_profile_pic, pictureFile("face.png"));
        // The upload finishes asynchronously, so the edit request document is polled for.
        waitFor(() -> stored("channel_edit_requests").exists());
        // The new profile picture is stored under the _1 name, and the edit request refers to it.
        assertTrue(new File(media, uid + "_Profile_1").isFile());
        assertEquals(uid + "_Profile_1", stored("channel_edit_requests").getString("profile_picture"));
        assertNotNull(((ImageView) edit.findViewById(R.id.iv_create_channel_profile)).getDrawable());
        assertEquals("Channel Edit Request : Mei's Wok",
                shadowOf(notifications().get(0)).getContentTitle().toString());
        // A verification dialog follows the request and is dismissed with its positive button.
        Dialog verification = ShadowDialog.getLatestDialog();
        assertTrue(verification.isShowing());
        ((AlertDialog) verification).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        pickPicture(edit, R.id.iv_change_cover_pic, pictureFile("kitchen.png"));
        // The cover picture joins the same edit request once its upload finishes.
        waitFor(() -> stored("channel_edit_requests").get("cover_picture") != null);
        assertTrue(new File(media, uid + "_Cover_1").isFile());
        assertNotNull(((ImageView) edit.findViewById(R.id.iv_create_channel_cover)).getDrawable());
        // The live channel keeps its pictures until the change is reviewed.
        assertEquals(uid + "_Profile_0", stored("channels").getString("profile_picture"));
    }

    /**
     * A channel that is not live yet saves the description at once; before the mend the save left
     * a progress dialog up that nothing closed.
     */
    @Test
    public void viewTheDescriptionAndEditIt() {
        signInWithChannel(false, false);
        UserChannel channel = openChannel();
        // Tapping the description text opens the full description screen for a result.
        ShadowActivity.IntentForResult started = click(channel, R.id.tv_channel_description);
        ChannelDescriptionViewActivity view = start(started, ChannelDescriptionViewActivity.class);
        assertEquals("Home cooking from Sichuan", text(view, R.id.tv_description));
        // The edit field stays hidden until the edit icon is tapped, and then opens with the
        // current text.
        assertEquals(View.GONE, view.findViewById(R.id.et_description).getVisibility());

        view.findViewById(R.id.iv_edit_description).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.et_description).getVisibility());
        assertEquals("Home cooking from Sichuan", text(view, R.id.et_description));
        type(view, R.id.et_description, "Noodles, dumplings and hot pot from Chengdu");
        view.findViewById(R.id.cv_save_changes).performClick();
        idle();
        // A channel that is not live saves straight to the channel and leaves no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Noodles, dumplings and hot pot from Chengdu", stored("channels").getString("description"));
        // The view screen has finished, and its result updates the channel's description.
        returnResult(channel, started, view);
        assertEquals("Noodles, dumplings and hot pot from Chengdu", text(channel, R.id.tv_channel_description));
    }

    /** A live channel's description goes to review instead, and the moderators are told. */
    @Test
    public void aLiveChannelsDescriptionGoesToReview() {
        signInWithChannel(true, false);
        FirebaseMessaging.getInstance().subscribeToTopic("NewChannelRequest");
        UserChannel channel = openChannel();
        // The expand icon reaches the same description screen.
        ChannelDescriptionViewActivity view = start(click(channel, R.id.iv_expand_description),
                ChannelDescriptionViewActivity.class);
        view.findViewById(R.id.iv_edit_description).performClick();
        type(view, R.id.et_description, "Noodles, dumplings and hot pot from Chengdu");
        view.findViewById(R.id.cv_save_changes).performClick();
        idle();
        // For a live channel the new text goes into an edit request and the channel keeps its
        // description. One notification reaches the moderators' topic.
        assertEquals("Noodles, dumplings and hot pot from Chengdu",
                stored("channel_edit_requests").getString("description"));
        assertEquals("Home cooking from Sichuan", stored("channels").getString("description"));
        assertEquals(1, notifications().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(view.isFinishing());
        // Confirming the dialog closes the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(view).getResultCode());
    }

    @Test
    public void backWithUnsavedChangesAsksToSave() {
        signInWithChannel(false, true);
        UserChannel channel = openChannel();
        ChannelProfileEditActivity edit = start(click(channel, R.id.iv_menu), ChannelProfileEditActivity.class);
        edit.findViewById(R.id.iv_edit_channel_name).performClick();
        type(edit, R.id.et_edit_channel_name, "Wok and Roll");
        // The first back only closes the open name editor and asks nothing.
        edit.onBackPressed();
        assertEquals(View.GONE, edit.findViewById(R.id.rr_edit_channel_name).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        edit.onBackPressed();
        // The second back, with the name changed, asks before leaving and keeps the editor open.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(edit.isFinishing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming saves the new name to the channel.
        assertEquals("Wok and Roll", stored("channels").getString("name"));
    }
}

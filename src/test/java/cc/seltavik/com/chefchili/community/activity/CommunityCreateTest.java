/*
 * Drives the new-community screen end to end under Robolectric. The setup signs a user in, opens
 * the community list from the home screen, taps the new-community menu item and builds the create
 * screen from the intent the list fired for a result. Photos are picked through the option dialog
 * and the Photos content provider, which serves blank PNG files written to the cache directory. A
 * test can make a picture cloud-only or unreadable by adding its name to one of the provider's
 * sets. Each test then checks toasts, field errors, the stored record, the uploaded cover and the
 * result handed back to the list.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.seltavik.cc.chinese.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import cc.seltavik.com.chefchili.activity.GuidelineActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.UserSession;
import model.CommunityItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommunityCreateTest extends CommunityTestBase {

    /**
     * Kept as a controller rather than an activity so the list can be paused, stopped and later
     * restarted around the create screen.
     */
    private ActivityController<ActivityCommunityMessages> list;
    private ActivityCommunityCreate create;
    /**
     * The provider instance the create screen reads through the picker URIs; tests change its
     * inCloud and unavailable sets to steer what a pick yields.
     */
    private Photos photos;

    @Before
    public void openCreate() throws Exception {
        // Registered under the authority test.photos, which matches the content URIs that
        // pickPhoto hands back from the picker.
        photos = Robolectric.setupContentProvider(Photos.class, "test.photos");
        for (String name : new String[]{"profile.png", "cover.png"}) {
            // Writes a blank 40 by 30 RGB PNG under each name, because the provider maps a URI's
            // last path segment to the file of that name in the cache directory.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png",
                    new File(RuntimeEnvironment.getApplication().getCacheDir(), name));
        }
        // Granted before the screen opens so picking from the library does not stop at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        signIn("ann@example.com", "Ann");
        list = openCommunities();
        shadowOf(list.get()).clickMenuItem(R.id.action_new_community);
        // Pausing and stopping the list matches it being covered by the create screen, so the
        // later restart follows a real lifecycle.
        list.pause().stop();
        // Peek rather than get leaves the started-for-result intent queued, so returnResult can
        // take it from the list's shadow later.
        ShadowActivity.IntentForResult started = shadowOf(list.get()).peekNextStartedActivityForResult();
        // start first asserts that the intent targets the create screen, then builds it and drains
        // the main looper.
        create = start(started.intent, ActivityCommunityCreate.class).get();
    }

    /** The photo button, "Choose from library", and the picker answering with the test's file. */
    private void pickPhoto(int button, String file) {
        // The button opens the option dialog; clicking drains the looper so the dialog already
        // exists when it is read next.
        click(create, button);
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the second row of the dialog's list, which the method comment names as the
        // library choice.
        options.getListView().performItemClick(null, 1, 1);
        idle();
        // get consumes the picker intent, so a second pick in the same test finds its own intent
        // rather than this one.
        ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
        // Answers the picker with a test.photos URI; its last segment selects which cache file the
        // provider serves or refuses.
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK,
                new android.content.Intent().setData(Uri.parse("content://test.photos/" + file)));
        // Lets the screen finish handling the picked image before the caller's next step.
        idle();
    }

    private void type(int id, String text) {
        ((EditText) create.findViewById(id)).setText(text);
    }

    @Test
    public void aNewCommunityIsStoredAndListed() {
        pickPhoto(R.id.iv_change_profile_pic, "profile.png");
        pickPhoto(R.id.iv_change_cover_pic, "cover.png");
        type(R.id.et_community_name, "Dumpling Friends");
        type(R.id.et_community_description, "We fold dumplings every weekend");
        // Counter reads length over limit: "Dumpling Friends" has 16 characters, and 50 is the
        // limit, as a 51-character name is refused in the error test.
        assertEquals("16/50", ((android.widget.TextView) create.findViewById(R.id.tv_community_name_counter)).getText().toString());
        click(create, R.id.btn_start_community);

        // A valid submission finishes the screen and puts the new community first in the
        // community_list extra.
        assertTrue(create.isFinishing());
        @SuppressWarnings("unchecked")
        ArrayList<CommunityItem> returned = (ArrayList<CommunityItem>) shadowOf(create).getResultIntent()
                .getSerializableExtra("community_list");
        // The new community's id is the creator's user id, so the stored record is looked up under
        // it.
        String id = UserSession.getUserId();
        assertEquals(id, returned.get(0).getCommunityId());
        assertEquals("Dumpling Friends", UserSession.communities(false).document(id).get().getResult().getString("name"));
        // The cover is stored under the community id with the suffix _16_Cover_0.jpg; a successful
        // download URL task shows the upload exists.
        assertTrue(GlobalApplication.getInstance().getStorage()
                .child("user_contribution/community_media/" + id + "_16_Cover_0.jpg").getDownloadUrl().isSuccessful());

        // Hands the create screen's result to the list, then brings the list back to the front so
        // it reloads and shows the new name.
        returnResult(list.get(), create);
        list.restart().start().resume();
        idle();
        assertTrue(communityNames(list.get()).contains("Dumpling Friends"));
    }

    @Test
    public void eachMissingPartGivesItsMessage() {
        // With nothing chosen, the photo check comes before any text check and reports both photos
        // missing.
        click(create, R.id.btn_start_community);
        assertEquals(create.getString(R.string.community_profile_cover_photo_not_selected), ShadowToast.getTextOfLatestToast());
        pickPhoto(R.id.iv_change_profile_pic, "profile.png");
        click(create, R.id.btn_start_community);
        // Once the profile photo is set, only the cover is reported missing.
        assertEquals(create.getString(R.string.community_cover_photo_not_selected), ShadowToast.getTextOfLatestToast());
        pickPhoto(R.id.iv_change_cover_pic, "cover.png");

        EditText name = create.findViewById(R.id.et_community_name);
        EditText description = create.findViewById(R.id.et_community_description);
        click(create, R.id.btn_start_community);
        // Text errors are set on the fields, not toasted; String.valueOf turns a null error into
        // "null", so a missing error fails the comparison.
        assertEquals(create.getString(R.string.enter_valid_community_name), String.valueOf(name.getError()));
        // A three-letter name padded with spaces is still refused as too short.
        type(R.id.et_community_name, "  Wok  ");
        click(create, R.id.btn_start_community);
        assertEquals(create.getString(R.string.enter_community_name_length_error_msg), String.valueOf(name.getError()));
        // Fills 51 NUL chars and replaces them with x, giving a 51-character name, one over the 50
        // the counter shows.
        type(R.id.et_community_name, new String(new char[51]).replace('\0', 'x'));
        click(create, R.id.btn_start_community);
        assertEquals(create.getString(R.string.enter_community_name_length_exceed_error_msg), String.valueOf(name.getError()));
        type(R.id.et_community_name, "Wok Lovers");
        // A nine-character description is refused as too short.
        type(R.id.et_community_description, "Too short");
        click(create, R.id.btn_start_community);
        assertEquals(create.getString(R.string.enter_community_description_length_error_msg), String.valueOf(description.getError()));
        // A 1001-character description is refused as too long.
        type(R.id.et_community_description, new String(new char[1001]).replace('\0', 'x'));
        click(create, R.id.btn_start_community);
        assertEquals(create.getString(R.string.enter_community_description_length_exceed_error_msg), String.valueOf(description.getError()));

        // After every refusal the screen is still open and no record was written under the user's
        // id.
        assertFalse(create.isFinishing());
        assertFalse(UserSession.communities(false).document(UserSession.getUserId()).get().getResult().exists());
    }

    /** A picture kept only in the cloud has no file here: it is refused, not taken. */
    @Test
    public void aPictureWithNoFileIsRefused() {
        // The provider now answers the path query with null for this file, so the screen gets no
        // path to read.
        photos.inCloud.add("profile.png");
        pickPhoto(R.id.iv_change_profile_pic, "profile.png");
        assertEquals(create.getString(R.string.image_not_supported_msg), ShadowToast.getTextOfLatestToast());
        click(create, R.id.btn_start_community);
        // The refused pick left no profile photo behind, so starting still reports both photos
        // missing.
        assertEquals(create.getString(R.string.community_profile_cover_photo_not_selected), ShadowToast.getTextOfLatestToast());
    }

    /** A picture that cannot be read fails the attempt; the next attempt creates the community once. */
    @Test
    public void aFailedAttemptIsToldAndTheNextCreatesOnce() {
        pickPhoto(R.id.iv_change_profile_pic, "profile.png");
        pickPhoto(R.id.iv_change_cover_pic, "cover.png");
        type(R.id.et_community_name, "Dumpling Friends");
        type(R.id.et_community_description, "We fold dumplings every weekend");
        // Opening this file now throws FileNotFoundException, although the pick itself succeeded.
        photos.unavailable.add("profile.png");
        click(create, R.id.btn_start_community);
        assertEquals(create.getString(R.string.upload_photo_video_failed_text), ShadowToast.getTextOfLatestToast());
        // The latest dialog is closed after the failure and the screen stays open, so the user can
        // try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(create.isFinishing());

        // Every change to the store is heard: one creation writes the record and its first joiner.
        int[] heard = {0};
        // Counts only snapshots in which the record exists, so the snapshot taken before the retry
        // adds nothing.
        UserSession.communities(false).document(UserSession.getUserId())
                .addSnapshotListener((snapshot, error) -> heard[0] += snapshot.exists() ? 1 : 0);
        // Clearing the set makes the profile file readable again for the retry.
        photos.unavailable.clear();
        click(create, R.id.btn_start_community);
        assertTrue(create.isFinishing());
        assertEquals(2, heard[0]);
    }

    @Test
    public void theGuidelineOpensWithItsTitle() {
        click(create, R.id.btn_guideline);
        // The guideline is started for a result; start checks that the intent targets
        // GuidelineActivity before building it.
        GuidelineActivity guideline = start(shadowOf(create).getNextStartedActivityForResult().intent,
                GuidelineActivity.class).get();
        assertEquals("Food Community", guideline.getSupportActionBar().getTitle());
    }
}

/*
 * Shared harness for the community tests. Each test starts at the home screen and reaches
 * communities through the drawer, list rows and menus as a user would. Helpers start an activity
 * from a fired intent, drain the main looper after each click and pass a finished screen's result
 * back to its caller. Seed helpers write communities, joiners and posts straight into the
 * UserSession collections, and Photos is a content provider that the create tests register to
 * serve cache-directory PNGs. Most helpers call idle because the screens post work to the main
 * looper, and assertions must run after it.
 */
package cc.seltavik.com.chefchili.community.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.seltavik.cc.chinese.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.community.model.CommunityPost;
import cc.seltavik.com.chefchili.activity.HomeActivity;
import cc.seltavik.com.chefchili.utils.UserSession;
import model.CommunityItem;
import request.RequestCallback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a person does and reaches the community screens through it. */
abstract class CommunityTestBase {

    protected HomeActivity home;

    @Before
    public void startApp() {
        // setup runs create, start and resume, so the drawer and its menu exist before any test
        // uses them.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static void idle() {
        // Runs every task queued on the main looper; without it, posted work and callbacks would
        // not have run when assertions read the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in (the sign-in stand-in) and answers the user id. */
    static String signIn(String email, String name) {
        // getResult is read at once, so the sign-in task must be complete when this returns.
        return UserSession.signIn(email, name).getResult().getUid();
    }

    /** The drawer's Food Community item opens the list of communities. */
    ActivityController<ActivityCommunityMessages> openCommunities() {
        NavigationView nav = home.findViewById(R.id.nav_view);
        // Calls the selection handler directly instead of opening the drawer, then starts the
        // activity it fired.
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_food_community));
        // The community list and a single community's messages are both ActivityCommunityMessages,
        // which start checks by class name.
        return start(shadowOf(home).getNextStartedActivity(), ActivityCommunityMessages.class);
    }

    static <T extends Activity> ActivityController<T> start(Intent intent, Class<T> type) {
        // Fails fast when the fired intent targets another screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Drains work posted during setup so the screen has loaded its data before it is returned.
        idle();
        return controller;
    }

    /** From the list, the community's messages, then its details from the menu. */
    ActivityController<ActivityCommunityMessages> openMessages(String name) {
        ActivityCommunityMessages list = openCommunities().get();
        // Rows are matched by visible name; a name that is not listed fails with a readable
        // message instead of a row lookup at -1.
        int at = communityNames(list).indexOf(name);
        if (at < 0) {
            throw new AssertionError(name + " is not listed");
        }
        row(list(list), at).findViewById(R.id.rl_community_main).performClick();
        return start(shadowOf(list).getNextStartedActivity(), ActivityCommunityMessages.class);
    }

    /** The screen's list, laid out as on a phone. */
    static RecyclerView list(Activity screen) {
        // Measured exactly at 480 by 1600 so the RecyclerView binds view holders for visible rows;
        // a row past that height gets none, and row then throws.
        RecyclerView list = screen.findViewById(R.id.rv_community);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // A position with no bound holder returns null here, which throws a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    static ActivityCommunityDetail openDetail(ActivityCommunityMessages messages) {
        shadowOf(messages).clickMenuItem(R.id.action_community_detail);
        // Peek leaves the for-result intent queued so returnResult can take it later.
        return start(shadowOf(messages).peekNextStartedActivityForResult().intent, ActivityCommunityDetail.class).get();
    }

    /** Gives a screen's result back to the screen that started it for one. */
    static void returnResult(Activity caller, Activity finished) {
        // Takes the caller's next for-result intent as the request, so each call consumes one
        // pending for-result start, in the order they were made.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    static List<String> communityNames(ActivityCommunityMessages screen) {
        RecyclerView list = list(screen);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(rowText(list, i, R.id.tv_community_name));
        }
        return names;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Clicks a button of the dialog on top. */
    static void clickDialogButton(int which) {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Drains the looper so the button's handler and any result have run.
        idle();
    }

    static View dialogView(int id) {
        // Reads the dialog that was opened last, so a test must call this before another dialog
        // opens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    /** A user-started community, created through the backend as the create screen does. */
    static void addCommunity(String name, String description) {
        // The id comes from UserSession.getCommunityId; the profile and cover names and another
        // field are built from it, matching the cover name the create test checks.
        String id = UserSession.getCommunityId();
        UserSession.addCommunity(RuntimeEnvironment.getApplication(), new CommunityItem(name, id, description,
                id + "_16_Profile_0", id + "_16_Cover_0", id, "1700000000000", 1, 0, true,
                UserSession.getCurrentUser().getEmail(), "1700000000000").toJson(), new RequestCallback() {
                    @Override
                    public void onFailure(Exception exception) {
                        // A backend failure surfaces as an AssertionError thrown from the
                        // callback.
                        throw new AssertionError(exception);
                    }

                    @Override
                    public void onSuccess() {
                    }
                });
    }

    /** A community that the app runs, with the given joiners. */
    static void addGlobalCommunity(String id, String name, String... joiners) {
        Map<String, Object> community = new LinkedHashMap<>();
        community.put("name", name);
        community.put("description", "Everything about stir-frying at home");
        // member_count equals the number of joiners, so counts on screen match the seeded joiner
        // documents.
        community.put("member_count", joiners.length);
        community.put("created_at", "1600000000000");
        community.put("active", true);
        // Writes to the app-run collection; each joiner's document id and user_name are both the
        // given string.
        UserSession.communities(true).document(id).set(community);
        for (String joiner : joiners) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("user_id", joiner);
            record.put("user_name", joiner);
            UserSession.communities(true).document(id).collection("joiners").document(joiner).set(record);
        }
    }

    static void addPost(boolean global, String communityId, String userId, String userName, String text, String video) {
        ArrayList<String> videos = new ArrayList<>();
        // A null video gives an empty video list, and a non-null one a single storage path.
        if (video != null) {
            videos.add(video);
        }
        CommunityPost post = new CommunityPost(userName, userId, new ArrayList(), text, 0, 0, "1700000000001", "",
                new ArrayList(), videos, new ArrayList(), new ArrayList(), "en", 0);
        // add generates a new document id, so seeding the same post twice makes two posts.
        UserSession.communities(global).document(communityId).collection("posts").add(post.toMap());
    }

    static List<CharSequence> notificationTexts() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<CharSequence> texts = new ArrayList<>();
        // Collects EXTRA_TEXT from every posted notification; a notification without that extra
        // adds null.
        for (android.app.Notification notification : shadowOf(manager).getAllNotifications()) {
            texts.add(notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
        return texts;
    }

    /** Serves the test's pictures as the media store serves the ones a person picks. */
    public static class Photos extends ContentProvider {

        /** Pictures kept only in the cloud: the media store has no file path for them. */
        final Set<String> inCloud = new HashSet<>();
        /** Pictures the media store no longer opens. */
        final Set<String> unavailable = new HashSet<>();

        /**
         * Maps a content URI to the cache file named by its last path segment; earlier segments
         * are ignored.
         */
        static File file(Uri uri) {
            return new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getLastPathSegment());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // One-column cursor with the DATA path; a name in inCloud gets a null path instead.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{inCloud.contains(uri.getLastPathSegment()) ? null : file(uri).getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is typed as PNG, matching the files written in the create test's setup.
            return "image/png";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Names in unavailable throw here, so opening fails even though the path query still
            // succeeded.
            if (unavailable.contains(uri.getLastPathSegment())) {
                throw new java.io.FileNotFoundException(uri.toString());
            }
            // Opened read-only; a name never written to the cache also throws
            // FileNotFoundException.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes change nothing: insert returns null and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}

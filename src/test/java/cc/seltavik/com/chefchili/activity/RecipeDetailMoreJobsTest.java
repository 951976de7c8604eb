/*
 * Covers the recipe detail screen's remote and longer-running features: reviews kept in Firestore,
 * reporting a review and its user, hands-free reading with voice commands, the keto phase dialog,
 * the video player and the meal planner. Each test seeds Firestore or the local database where
 * needed, opens recipe id 1 through the shared helpers of the other detail test class, then drives
 * the child screens by building them from the intents the detail screen started and passing their
 * results back. Reports and plans are checked both locally, with raw SQL counts, and remotely,
 * where the feature writes to Firestore.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.UserSession;
import database.LocalDatabase;
import model.MealPlanEntry;
import r2.KetoPhaseDialogFragment;

import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.idleFor;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.openRecipe;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.text;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recipe detail, part 2: reviews, reports, hands-free cooking, keto phase, video, meal planner. */
@RunWith(RobolectricTestRunner.class)
public class RecipeDetailMoreJobsTest {

    /** Another user's review of the first recipe, as the backend keeps it. */
    private static void seedReview() {
        // Its created_time of 1000 is later than the 500 of the review the report test adds, so
        // this one is shown as the latest.
        Map<String, Object> review = new HashMap<>();
        review.put("recipe_id", 1);
        review.put("user_id", "ann-id");
        review.put("user_email", "ann@example.com");
        review.put("user_name", "Ann");
        review.put("user_type", 0L);
        review.put("rating", 4.0);
        review.put("comment", "Tasty and quick");
        review.put("created_time", 1000L);
        // The fixed document id lets the report test match the stored report to this review.
        FirebaseFirestore.getInstance().collection("recipe_reviews").document("ann-review").set(review);
    }

    /**
     * Counts the rows a raw query returns; try-with-resources closes the cursor after each count,
     * which matters as waitFor calls this repeatedly.
     */
    private static int rows(Activity activity, String sql) {
        try (Cursor c = LocalDatabase.getInstance(activity).getReadableDatabase().rawQuery(sql, null)) {
            return c.getCount();
        }
    }

    private static List<DocumentSnapshot> remote(String collection) {
        // Reads the task result directly, so it expects the collection read to be complete when
        // called.
        return FirebaseFirestore.getInstance().collection(collection).get().getResult().getDocuments();
    }

    /** Taps an item of the recipe screen's latest popup menu. */
    private static void pickMenuItem(int position) {
        // The latest popup's content view is the ListView of menu items, which has no clickable
        // menu API of its own.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A null view is passed since only the position and id reach the click listener.
        list.performItemClick(null, position, position);
        // A short idle lets whatever the chosen item starts, a dialog or a background report, get
        // posted.
        idleFor(100);
    }

    @Test
    public void signingInShowsTheLatestReviewAndAWrittenReviewReplacesIt() throws InterruptedException {
        // Seeded before the screen opens so its first review load finds it.
        seedReview();
        RecipeDetailActivity detail = openRecipe(0);

        // The photos button asks a guest to sign in, through the sign-in dialog.
        detail.findViewById(R.id.photo_video_share_layout_top).performClick();
        // The sign-in dialog appears after a delay, so the clock is moved before reading the
        // latest dialog.
        idleFor(400);
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.edit_email)).setText("cook@example.com");
        ((EditText) login.findViewById(R.id.edit_name)).setText("Cook");
        login.findViewById(R.id.btn_ok_link).performClick();
        // The long idle covers signing in, loading the latest review and starting the photos
        // screen.
        idleFor(3500);
        assertEquals(RecipePhotoVideoActivity.class.getName(),
                shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals("Ann", text(detail, R.id.tv_review_user_name));
        assertEquals("Tasty and quick", text(detail, R.id.tv_review_description));
        // The write-review area is shown only once a user is signed in.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.write_review_layout_main).getVisibility());

        detail.findViewById(R.id.write_review_inner_layout).performClick();
        // Writing a review goes through the reviews screen, started for a result so the detail
        // screen can refresh afterwards.
        Intent write = shadowOf(detail).getNextStartedActivityForResult().intent;
        RecipeReviewsActivity reviews = Robolectric.buildActivity(RecipeReviewsActivity.class, write).setup().get();
        idleFor(100);
        View ann = ((RecyclerView) reviews.findViewById(R.id.other_reviews_list)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ann", ((TextView) ann.findViewById(R.id.tv_review_user_name)).getText().toString());
        assertEquals("Tasty and quick", ((TextView) ann.findViewById(R.id.tv_review_description)).getText().toString());
        ((RatingBar) reviews.findViewById(R.id.edit_user_rate)).setRating(5);
        ((EditText) reviews.findViewById(R.id.edit_user_review)).setText("Made it twice");
        reviews.findViewById(R.id.submit_button).performClick();
        // Submitting finishes the reviews screen at once, so its result code and intent are
        // already set.
        assertTrue(reviews.isFinishing());

        // Robolectric does not return results between separately built activities, so the reviews
        // screen's result is handed to the detail screen by hand.
        shadowOf(detail).receiveResult(write, shadowOf(reviews).getResultCode(), shadowOf(reviews).getResultIntent());
        idleFor(100);
        assertEquals("Cook", text(detail, R.id.tv_review_user_name));
        assertEquals("Made it twice", text(detail, R.id.tv_review_description));
        // The own review now shown carries an edit icon.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_review_edit).getVisibility());
    }

    @Test
    public void reportingAReviewAndItsUserStoresTheReportsHereAndRemotely() throws InterruptedException {
        seedReview();
        // An older review by Bob: it shows once Ann's is reported, and its user is reported next.
        Map<String, Object> bob = new HashMap<>();
        bob.put("recipe_id", 1);
        bob.put("user_id", "bob-id");
        bob.put("user_name", "Bob");
        bob.put("rating", 3.0);
        bob.put("created_time", 500L);
        // This second review is older than the first, so it takes over once the first is reported
        // and hidden.
        FirebaseFirestore.getInstance().collection("recipe_reviews").document("bob-review").set(bob);
        // Signing in before the screen opens makes the review options menu offer reporting.
        UserSession.signIn("cook@example.com", "Cook");
        RecipeDetailActivity detail = openRecipe(0);

        detail.findViewById(R.id.option_item).performClick();
        pickMenuItem(0);
        // Menu item 0 reports the shown review; a local row ties the review id to its author's id.
        waitFor(() -> rows(detail, "SELECT * FROM review_report WHERE review_id = 'ann-review' AND user = 'ann-id'") == 1);
        assertEquals("ann-review", remote("review_reports").get(0).getString("review_id"));
        assertEquals(detail.getString(R.string.report_item_success), ShadowToast.getTextOfLatestToast());
        // After the report, the reported review is hidden and the older one replaces it.
        waitFor(() -> "Bob".equals(text(detail, R.id.tv_review_user_name)));

        detail.findViewById(R.id.option_item).performClick();
        pickMenuItem(1);
        // Item 1 reports the user behind the shown review and needs a confirming tap.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        waitFor(() -> rows(detail, "SELECT * FROM report WHERE user = 'bob-id'") == 1);
        // The user report is also written to Firestore with the reported user's id.
        assertEquals("bob-id", remote("user_reports").get(0).getString("reported_user"));
    }

    @Test
    public void handsFreeReadsTheStepsAloudAndObeysNextPauseAndRepeat() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        detail.findViewById(R.id.handsfree_layout).performClick();

        // Voice commands on: the microphone is asked for; once it is granted, reading starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.voice_command_yes).performClick();
        // Choosing voice commands asks for the RECORD_AUDIO permission before reading starts.
        assertEquals(android.Manifest.permission.RECORD_AUDIO,
                shadowOf(detail).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // The permission result is delivered by hand with the request code the screen used, since
        // Robolectric does not call it back.
        detail.onRequestPermissionsResult(2022, new String[]{android.Manifest.permission.RECORD_AUDIO},
                new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Reading begins with step 1, without its number.
        assertEquals("Mix 300 g chicken with 1 tbsp soy sauce.", speech.getLastSpokenText());

        // Next reads step 2; repeat reads it again; pause stops, and play goes on from that step.
        String step2 = "Fry 6 dried chillies and the garlic in hot oil for a few seconds.";
        detail.findViewById(R.id.action_play).performClick();
        detail.findViewById(R.id.action_replay).performClick();
        detail.findViewById(R.id.action_pause).performClick();
        detail.findViewById(R.id.action_play).performClick();
        detail.findViewById(R.id.action_play).performClick();
        // Traced: step 1 at start, play moves on to step 2, replay says it again, pause stops,
        // play repeats step 2 from where it paused, and a second play moves on to step 3.
        assertEquals(List.of("Mix 300 g chicken with 1 tbsp soy sauce.", step2, step2, step2,
                "Add the chicken and stir-fry until cooked through."), speech.getSpokenTextList());
        // Each hands-free start raises its daily count by one.
        assertEquals(1, NavigationBaseActivity.getSharedPrefs(detail).getInt("handsfree_daily_value", 0));

        // The second use is counted too; a third is refused to a free user.
        detail.findViewById(R.id.handsfree_layout).performClick();
        detail.findViewById(R.id.handsfree_layout).performClick();
        // The first of these two taps is the second use and is counted; the second tap is the
        // third and gets the limit message, leaving the count at 2.
        assertEquals(detail.getString(R.string.hands_free_view_daily_limit_over),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(2, NavigationBaseActivity.getSharedPrefs(detail).getInt("handsfree_daily_value", 0));
    }

    @Test
    public void aRebuildReleasesTheOldRecognizerAndClosingReleasesTheSpeech() throws InterruptedException {
        // A second detail screen is built from the first one's intent so the test can drive its
        // lifecycle through the controller.
        ActivityController<RecipeDetailActivity> screen = Robolectric.buildActivity(RecipeDetailActivity.class,
                openRecipe(0).getIntent()).setup();
        SpeechRecognizer opened = ShadowSpeechRecognizer.getLatestSpeechRecognizer();

        // A guest who signs in meanwhile comes back to a rebuilt screen.
        UserSession.signIn("cook@example.com", "Cook");
        // Signing in while the screen is paused makes it rebuild on resume; the idle lets the
        // rebuild finish.
        screen.pause().resume();
        idleFor(1500);
        SpeechRecognizer rebuilt = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // The rebuild creates a new speech recognizer and destroys the old one.
        assertNotSame(opened, rebuilt);
        assertTrue(shadowOf(opened).isDestroyed());

        // Destroying the screen destroys the current recognizer and shuts down text-to-speech.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(rebuilt).isDestroyed());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
    }

    @Test
    public void theKetoPhaseDialogStoresThePhaseAndRestartsTheApp() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        // The keto dialog uses the platform fragment manager, so it is shown through
        // getFragmentManager.
        new KetoPhaseDialogFragment().show(detail.getFragmentManager(), "keto_fragment_tag");
        idleFor(100);
        AlertDialog phases = ShadowAlertDialog.getLatestAlertDialog();
        // Clicking list item 2 selects phase 3, as the stored value below shows.
        shadowOf(phases).clickOnItem(2);
        phases.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertEquals(3, GlobalApplication.getKetoPhase(NavigationBaseActivity.getSharedPrefs(detail)));
        // After storing the phase, the app restarts at the home screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theVideoButtonOpensThePlayer() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        // The play button is visible because recipe id 1 has a video.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.recipe_video_play).getVisibility());
        detail.findViewById(R.id.recipe_video_play).performClick();
        idleFor(500);
        Intent play = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        // The url extra carries the recipe's video value as stored.
        assertEquals("kungpao0001", play.getStringExtra("url"));
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
        // Building the player from that intent must give a layout with the player view.
        assertNotNull(player.findViewById(R.id.youtube_player_view));
    }

    @Test
    public void theMealPlannerStoresOnePlanADayAndTheDetailOffersThePlans() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        detail.findViewById(R.id.meal_planner_layout).performClick();
        idleFor(500);
        // The planner is started for a result, so the detail screen can offer the plan list once
        // it returns.
        Intent plan = shadowOf(detail).getNextStartedActivityForResult().intent;
        MealPlannerActivity planner = Robolectric.buildActivity(MealPlannerActivity.class, plan).setup().get();
        assertEquals("Kung Pao Chicken", text(planner, R.id.recipe_name));

        // Lunch tomorrow, under the menu name "Family".
        ((EditText) planner.findViewById(R.id.name_edit_text)).setText("Family");
        planner.findViewById(R.id.lunch).performClick();
        RecyclerView days = planner.findViewById(R.id.recycler_date);
        // The date list's position 1 is tomorrow, as the expected time below shows.
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        planner.findViewById(R.id.add_button).performClick();
        waitFor(planner::isFinishing);
        // Saving runs in the background, so the test waits on the stored plan count, not on the
        // screen.
        waitFor(() -> GlobalApplication.getDbHelper().getMealPlans().size() == 1);
        MealPlanEntry stored = GlobalApplication.getDbHelper().getMealPlans().get(0);
        Calendar tomorrowLunch = Calendar.getInstance();
        tomorrowLunch.add(Calendar.DAY_OF_MONTH, 1);
        // Lunch is stored at 13:00 sharp, so the seconds and milliseconds of the expected time are
        // cleared.
        tomorrowLunch.set(Calendar.HOUR_OF_DAY, 13);
        tomorrowLunch.set(Calendar.MINUTE, 0);
        tomorrowLunch.set(Calendar.SECOND, 0);
        tomorrowLunch.set(Calendar.MILLISECOND, 0);
        assertEquals(tomorrowLunch.getTimeInMillis(), stored.getTime());
        // The recipe id is stored as a string.
        assertEquals("1", stored.getRecipeId());
        // The reminder is set on the saving thread, after the plan is stored.
        AlarmManager alarms = (AlarmManager) detail.getSystemService(android.content.Context.ALARM_SERVICE);
        // The reminder may be set after the plan is stored, so the test waits for a scheduled
        // alarm.
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        assertEquals(tomorrowLunch.getTimeInMillis(), shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);

        // The detail screen offers the plan list.
        shadowOf(detail).receiveResult(plan, shadowOf(planner).getResultCode(), shadowOf(planner).getResultIntent());
        idleFor(100);
        // The snackbar action starts the plan list screen.
        detail.findViewById(R.id.snackbar_action).performClick();
        MealPlannerListActivity list = Robolectric.buildActivity(MealPlannerListActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView plans = list.findViewById(R.id.plan_list_view);
        waitFor(() -> plans.getChildCount() == 1);
        View row = plans.getChildAt(0);
        assertEquals("Kung Pao Chicken", ((TextView) row.findViewById(R.id.recipe_name)).getText().toString());
        // Each plan row joins the meal name and the menu name with a middle dot.
        assertEquals("Lunch · Family", ((TextView) row.findViewById(R.id.plan_type)).getText().toString());

        // A second plan the same day is refused to a free user; the video grants nothing.
        MealPlannerActivity again = Robolectric.buildActivity(MealPlannerActivity.class, plan).setup().get();
        ((EditText) again.findViewById(R.id.name_edit_text)).setText("Family");
        again.findViewById(R.id.dinner).performClick();
        ((RecyclerView) again.findViewById(R.id.recycler_date)).findViewHolderForAdapterPosition(1).itemView.performClick();
        again.findViewById(R.id.add_button).performClick();
        AlertDialog limit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(again.getString(R.string.menu_planner_per_day_limit_over), shadowOf(limit).getMessage());
        // Declining on the per-day limit dialog tries the reward video, which is not available
        // here.
        limit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(500);
        assertEquals(again.getString(R.string.reward_video_not_available), ShadowToast.getTextOfLatestToast());
        // The second plan is never stored, so exactly one plan remains.
        assertEquals(1, GlobalApplication.getDbHelper().getMealPlans().size());
    }
}

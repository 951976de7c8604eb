/*
 * Covers reviews in three ways. A signed-in cook's own review is shown apart from the others and
 * can be edited or deleted, and the deletion is reported back to the recipe screen. A guest signs
 * in from the recipe screen's review prompt. Reviews reported on this device, by review id or by
 * author id, are left out. Reviews are seeded straight into the recipe_reviews collection, and
 * reports go into the app's local database. The recipe and reviews screens are built from recorded
 * intents, because Robolectric starts nothing itself. The waiting, opening and text helpers are
 * shared with the recipe detail test.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.UserSession;
import q2.ReportRecord;
import q2.ReviewReport;

import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.idleFor;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.openRecipe;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.text;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recipe's reviews screen, the review sign-in of the recipe screen, and reported reviews. */
@RunWith(RobolectricTestRunner.class)
public class RecipeReviewsTest {

    /** A cook's review of the first recipe, as the backend keeps it. */
    private static void seedReview(String id, String userId, String name, String comment, long time) {
        // The document id is chosen by the caller, so a report can name the review by that id.
        // recipe_id 1 ties the review to the recipe that openRecipe(0) opens. created_time decides
        // which review counts as the latest.
        Map<String, Object> review = new HashMap<>();
        review.put("recipe_id", 1);
        review.put("user_id", userId);
        review.put("user_name", name);
        review.put("user_type", 0L);
        review.put("rating", 4.0);
        review.put("comment", comment);
        review.put("created_time", time);
        FirebaseFirestore.getInstance().collection("recipe_reviews").document(id).set(review);
    }

    /** The recipe screen's "All reviews", and the screen it starts. */
    private static RecipeReviewsActivity openReviews(RecipeDetailActivity detail, Intent[] sent) {
        detail.findViewById(R.id.tv_view_all_reviews).performClick();
        // The request intent is passed out through the array, so a later result can be replayed
        // into the recipe screen under the same request.
        sent[0] = shadowOf(detail).getNextStartedActivityForResult().intent;
        RecipeReviewsActivity reviews = Robolectric.buildActivity(RecipeReviewsActivity.class, sent[0]).setup().get();
        // Lets the screen load its reviews before the caller reads the list.
        idleFor(100);
        return reviews;
    }

    private static String row(RecipeReviewsActivity reviews, int position, int id) {
        RecyclerView list = reviews.findViewById(R.id.other_reviews_list);
        // Unlike the photo test's helper, this does not wait for binding. A position the list has
        // not bound yet gives a null holder, so callers rely on openReviews having idled.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theOwnReviewShowsAboveTheOthersAndCanBeEditedOrDeleted() throws InterruptedException {
        seedReview("ann-review", "ann-id", "Ann", "Tasty and quick", 1000L);
        UserSession.signIn("cook@example.com", "Cook");
        // The cook's own review is saved before the recipe opens, with a rating of 3 and 11
        // characters of text. The callback is empty because the test reads the result from the
        // screens.
        UserSession.saveReview(RuntimeEnvironment.getApplication(), 1, 3f, "A bit salty", saved -> {
        });
        RecipeDetailActivity detail = openRecipe(0);
        Intent[] sent = new Intent[1];
        RecipeReviewsActivity reviews = openReviews(detail, sent);

        assertEquals("Cook", text(reviews, R.id.current_user_name));
        assertEquals("A bit salty", text(reviews, R.id.current_user_review));
        assertEquals(View.GONE, reviews.findViewById(R.id.edit_review_layout).getVisibility());
        // Only the seeded review is in the list of others, so the signed-in cook's own review is
        // kept out of it.
        assertEquals(1, ((RecyclerView) reviews.findViewById(R.id.other_reviews_list)).getAdapter().getItemCount());
        assertEquals("Ann", row(reviews, 0, R.id.tv_review_user_name));
        assertEquals("Tasty and quick", row(reviews, 0, R.id.tv_review_description));

        // Edit fills the form; cancel goes back to the review as it is.
        reviews.findViewById(R.id.edit).performClick();
        assertEquals("A bit salty", ((EditText) reviews.findViewById(R.id.edit_user_review)).getText().toString());
        // "A bit salty" is 11 characters long, which gives the 11/500 counter for the filled form.
        assertEquals("11/500", text(reviews, R.id.tv_counter_description));
        reviews.findViewById(R.id.cancel_edit).performClick();
        assertEquals(View.VISIBLE, reviews.findViewById(R.id.view_review_layout).getVisibility());

        reviews.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        // After the delete, the empty form shows again, ready for a new review, and its counter is
        // back to 0.
        assertEquals(View.VISIBLE, reviews.findViewById(R.id.edit_review_layout).getVisibility());
        assertEquals("0/500", text(reviews, R.id.tv_counter_description));
        // Only the seeded review is left in the backend.
        assertEquals(1, FirebaseFirestore.getInstance().collection("recipe_reviews").get().getResult().size());
        // The result intent carries the deletion flag, so the recipe screen knows to refresh its
        // own review block.
        assertTrue(shadowOf(reviews).getResultIntent().getBooleanExtra("is_recipe_review_deleted", false));

        // Back on the recipe, the latest review of the others takes the own one's place.
        shadowOf(detail).receiveResult(sent[0], shadowOf(reviews).getResultCode(), shadowOf(reviews).getResultIntent());
        idleFor(100);
        // With the own review gone, the seeded review is the only one left and takes its place.
        assertEquals("Ann", text(detail, R.id.tv_review_user_name));
    }

    @Test
    public void aGuestSignsInFromTheReviewPromptAndMayThenWrite() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        View signIn = detail.findViewById(R.id.login_for_review_layout_main);
        // No one is signed in, so the prompt to sign in for a review is shown.
        assertEquals(View.VISIBLE, signIn.getVisibility());

        signIn.performClick();
        // Gives the sign-in dialog time to be created and shown before it is read.
        idleFor(400);
        Dialog login = ShadowDialog.getLatestDialog();
        // The dialog's message is the review-specific one, so the prompt opens the same dialog
        // with review wording.
        assertEquals(detail.getString(R.string.sign_in_msg_review), ((TextView) login.findViewById(R.id.link_msg)).getText().toString());
        ((EditText) login.findViewById(R.id.edit_email)).setText("cook@example.com");
        ((EditText) login.findViewById(R.id.edit_name)).setText("Cook");
        login.findViewById(R.id.btn_ok_link).performClick();
        // The recipe screen reloads its reviews 3.5 s after the sign-in.
        idleFor(4000);
        // The session now has a user, and after the reload the recipe screen swaps the prompt for
        // the write-review layout.
        assertFalse(UserSession.isGuest());
        assertEquals(View.GONE, signIn.getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.write_review_layout_main).getVisibility());
    }

    @Test
    public void reviewsAndUsersThisDeviceReportedAreLeftOut() throws InterruptedException {
        // Created times 3000, 2000 and 1000 make these the newest, the middle and the oldest
        // review.
        seedReview("ann-review", "ann-id", "Ann", "Tasty and quick", 3000L);
        seedReview("bob-review", "bob-id", "Bob", "Too hot", 2000L);
        seedReview("carl-review", "carl-id", "Carl", "Fine", 1000L);
        ReviewReport report = new ReviewReport();
        report.setReviewId("ann-review");
        // Marks the newest review as reported by its document id.
        report.setStatus(1);
        GlobalApplication.getDatabase().insertReviewReport(report);
        // Reports the middle review's author by user id, so all of that author's reviews are left
        // out.
        GlobalApplication.getDatabase().insertReport(new ReportRecord("bob-id", 1, 1L));

        RecipeDetailActivity detail = openRecipe(0);
        // With the newest review reported and the middle one's author reported, the oldest is the
        // latest one left, so its name on the recipe screen shows that the filtering is done.
        waitFor(() -> "Carl".equals(text(detail, R.id.tv_review_user_name)));
        RecipeReviewsActivity reviews = openReviews(detail, new Intent[1]);
        // The reviews screen applies the same two filters, so one row remains.
        assertEquals(1, ((RecyclerView) reviews.findViewById(R.id.other_reviews_list)).getAdapter().getItemCount());
        assertEquals("Carl", row(reviews, 0, R.id.tv_review_user_name));
    }
}

/*
 * Checks the screen where cooks share photos and videos of a recipe. A photo from another user is
 * seeded in the recipe_media collection, a cook signs in, and the screen is opened from the first
 * recipe's detail screen. The test then checks the seeded photo without a delete button and an
 * empty video tab. It uploads a video and then a photo through a faked picker answer, checks that
 * the newest item comes first and that a stored document points to a real local file, and deletes
 * the cook's own photo. The screen field is set by the test before the row and add helpers are
 * used, because both read it. The waiting and opening helpers are shared with the recipe detail
 * test.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cc.seltavik.com.chefchili.utils.UserSession;

import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.idleFor;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.openRecipe;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.text;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cooks' photos and videos of a recipe: listed, added by a signed-in cook, their own deleted. */
@RunWith(RobolectricTestRunner.class)
public class RecipePhotoVideoTest {

    /**
     * Set inside the test before row() or add() is called; both helpers read it.
     */
    private RecipePhotoVideoActivity screen;

    /**
     * getResult() is read without waiting, so this relies on the query's task being complete when
     * called. An incomplete task throws instead of blocking.
     */
    private static List<DocumentSnapshot> stored() {
        return FirebaseFirestore.getInstance().collection("recipe_media").get().getResult().getDocuments();
    }

    private View row(int list, int position, int id) throws InterruptedException {
        RecyclerView recycler = screen.findViewById(list);
        // Adapter data arrives asynchronously, so the holder for the position may not be bound
        // yet; waiting avoids a null holder.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The add button, the picker answering with a file, then Upload. */
    private void add(int addButton, int uploadButton) throws Exception {
        // A small real file, so the upload has something to read from the returned URI.
        File file = File.createTempFile("dish", ".bin");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        screen.findViewById(addButton).performClick();
        // The add button starts the picker for a result; the test answers that same intent with
        // RESULT_OK and the file's URI, as the system picker would.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idleFor(100);
        // Upload shows only after a file has been picked, so its visibility also shows that the
        // picker result reached the screen.
        assertEquals(View.VISIBLE, screen.findViewById(uploadButton).getVisibility());
        screen.findViewById(uploadButton).performClick();
        idleFor(100);
    }

    @Test
    public void aCookSeesOthersPhotosAddsAPhotoAndAVideoAndDeletesTheirOwn() throws Exception {
        Map<String, Object> ann = new HashMap<>();
        // The seeded photo belongs to recipe_id 1, the recipe opened below by openRecipe(0), which
        // is why it appears on that screen.
        ann.put("recipe_id", 1);
        ann.put("type", "photo");
        ann.put("url", "file:///ann.png");
        ann.put("path", "recipe_media/1/ann");
        ann.put("user_id", "ann-id");
        ann.put("user_name", "Ann");
        // An early time, so anything uploaded during the test is newer and sorts above it.
        ann.put("time", 1000L);
        FirebaseFirestore.getInstance().collection("recipe_media").document("ann").set(ann);
        // Signing in lets the cook add media, and marks their own items as deletable.
        UserSession.signIn("cook@example.com", "Cook");
        RecipeDetailActivity detail = openRecipe(0);
        detail.findViewById(R.id.photo_video_share_layout_top).performClick();
        idleFor(100);
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        screen = Robolectric.buildActivity(RecipePhotoVideoActivity.class, open).setup().get();
        idleFor(100);

        assertEquals("Kung Pao Chicken", text(screen, R.id.recipe_name));
        assertEquals("Ann", ((TextView) row(R.id.photo_recycler, 0, R.id.user_name)).getText().toString());
        // The seeded photo's user_id is not the signed-in cook's, so its delete button stays
        // hidden.
        assertEquals(View.GONE, row(R.id.photo_recycler, 0, R.id.delete_item).getVisibility());
        screen.findViewById(R.id.video_title_selector).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_video_layout).getVisibility());

        add(R.id.add_video_layout, R.id.upload_video);
        // One uploaded video is enough to hide the empty state, and its row shows the play icon.
        assertEquals(View.GONE, screen.findViewById(R.id.empty_video_layout).getVisibility());
        assertEquals(View.VISIBLE, row(R.id.video_recycler, 0, R.id.video_play).getVisibility());
        screen.findViewById(R.id.photo_title_selector).performClick();
        add(R.id.add_photo_layout, R.id.upload_photo);
        // Two photos: the seeded one and the one just added. The new one is at position 0 because
        // it is newer.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.photo_recycler)).getAdapter().getItemCount());
        assertEquals("Cook", ((TextView) row(R.id.photo_recycler, 0, R.id.user_name)).getText().toString());
        // Three documents in all: the seeded photo, the new video and the new photo.
        assertEquals(3, stored().size());
        // Taken as the photo just added; the delete below checks that this document's file goes
        // with it.
        DocumentSnapshot mine = stored().get(2);
        // The stored url is a file URI, so the uploaded copy can be checked on disk.
        assertTrue(new File(Uri.parse(mine.getString("url")).getPath()).isFile());

        // Position 0 is now the cook's own photo. Its delete asks for confirmation, and the
        // positive button confirms it.
        row(R.id.photo_recycler, 0, R.id.delete_item).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.photo_recycler)).getAdapter().getItemCount());
        // The video and the seeded photo remain, and the deleted photo's local file is removed
        // along with its document.
        assertEquals(2, stored().size());
        assertFalse(new File(Uri.parse(mine.getString("url")).getPath()).exists());
    }
}

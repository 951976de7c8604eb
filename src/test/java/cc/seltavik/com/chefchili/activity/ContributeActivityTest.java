/*
 * Robolectric tests for the recipe contribution screen, run on a phone-sized configuration and
 * reached from the launcher's home drawer. Helpers type into fields and click, then settle: settle
 * alternates real sleeps with idling the main looper, so background threads can finish and their
 * posted results run. Lists are read from their laid-out child rows, and the stored step order is
 * read from LocalDatabase. The tests cover ingredient and step entry with duplicates, drag
 * reordering and removal, and the validation messages in the order submit checks them. They also
 * cover photo and video input from files, from content uris and from a camera, and the upload
 * through UploadContributionToFirebaseService into Firestore and Storage. The last test signs a
 * guest in before anything is sent.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import cc.seltavik.com.chefchili.services.UploadContributionToFirebaseService;
import cc.seltavik.com.chefchili.utils.UserSession;
import database.LocalDatabase;
import models.PreparationStep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A phone's screen, tall enough to show the lists' rows under the form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ContributeActivityTest {

    /** From the launcher's drawer, as a user opens the screen. */
    private ContributeActivity open() {
        // Home is started with the package's launch intent, so it opens as it would from the
        // device launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_contribute, 0);
        // The drawer item's handler only records the intent it starts; the test builds the
        // contribution screen from that intent itself.
        Intent started = shadowOf(home).getNextStartedActivity();
        ContributeActivity screen = Robolectric.buildActivity(ContributeActivity.class, started).setup().get();
        // Settling before returning lets the form finish any loading it starts on creation.
        settle();
        return screen;
    }

    /** Background work ends and delayed steps run, as when a person waits a moment. */
    private static void settle() {
        // Ten rounds give background threads about 200 ms of real time while the looper advances
        // one second of virtual time. Work that a thread posts late still runs on a later round.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption is turned into an unchecked exception so that callers need not
                // declare it.
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void type(ContributeActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Every click settles, so the assertion that follows sees the resulting toast, list update or
     * started intent.
     */
    private static void click(View view) {
        view.performClick();
        settle();
    }

    private static void click(ContributeActivity screen, int id) {
        click(screen.findViewById(id));
    }

    /**
     * The three fields are filled before the add button is pressed. Each added row then shows
     * "quantity unit", for example "4 pcs".
     */
    private static void addIngredient(ContributeActivity screen, String name, String quantity, String unit) {
        type(screen, R.id.ingredient_name, name);
        type(screen, R.id.ingredient_quantity, quantity);
        type(screen, R.id.ingredient_unit, unit);
        click(screen, R.id.add_ingredient_button);
    }

    private static void addStep(ContributeActivity screen, String action, String ingredient, String time) {
        type(screen, R.id.ingredient_actions, action);
        type(screen, R.id.contributed_ingredients, ingredient);
        type(screen, R.id.action_time, time);
        click(screen, R.id.add_preparation_step_button);
    }

    /**
     * Only child views that are currently attached are read. A row outside the laid-out area would
     * be missing from the result.
     */
    private static List<String> rows(ListView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * The stored order is what submit reads, so it is checked separately from the visible rows.
     */
    private static List<String> storedSteps(ContributeActivity screen) {
        List<String> steps = new ArrayList<>();
        for (PreparationStep step : LocalDatabase.getInstance(screen).getPreparationSteps()) {
            steps.add(step.getDescription());
        }
        return steps;
    }

    /** Presses a row's drag handle and lifts the finger over another row. */
    private static void drag(ListView list, int fromRow, int toRow) {
        View row = list.getChildAt(fromRow);
        View handle = row.findViewById(R.id.swap);
        // The handle's centre is taken in list coordinates as the row's offset plus the handle's
        // offset within the row plus half the handle's size. The target's vertical centre is the
        // drop point.
        float x = row.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + handle.getTop() + handle.getHeight() / 2f;
        View target = list.getChildAt(toRow);
        float targetY = target.getTop() + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down, move and up events are spaced 50 ms apart at the same x, so the gesture is a
        // purely vertical drag from the handle onto the target row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, targetY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, targetY, 0));
        settle();
    }

    /** Answers the picker that the screen started with the given file. */
    private static void pick(ContributeActivity screen, File file) {
        // The recorded request is answered with its own intent, so the result carries the request
        // code the screen started it with.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    private static File photo() throws IOException {
        File file = File.createTempFile("dish", ".png");
        // A real 64 by 48 PNG is written so that the screen has a decodable bitmap to show and to
        // upload.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void ingredientsWithUnitsAndOrderedStepsAreFilledIn() {
        ContributeActivity screen = open();
        addIngredient(screen, "Egg", "4", "pcs");
        addIngredient(screen, "Soy sauce", "2", "tbsp");
        // " egg ", with spaces and in lower case, is expected to be rejected as a duplicate of
        // "Egg", leaving two rows.
        addIngredient(screen, " egg ", "1", "pcs");
        assertEquals(screen.getString(R.string.can_t_add_duplicate_ingredients), ShadowToast.getTextOfLatestToast());
        ListView ingredients = screen.findViewById(R.id.list_ingredients);
        assertEquals(List.of("4 pcs", "2 tbsp"), rows(ingredients, R.id.contributed_ingredient_quantity));

        click(screen, R.id.continue_button);
        // The smart editor builds a step from an action, an ingredient and an optional time.
        click(screen, R.id.preparation_smart_edit_selector);
        addStep(screen, "Boil", "Egg", "10 min");
        // With an empty time the description drops the "for" part, giving "Crack Egg".
        addStep(screen, "Crack", "Egg", "");
        addStep(screen, "Add", "Soy sauce", "");
        // An identical repeat of the first step raises the already-added toast and leaves three
        // rows.
        addStep(screen, "Boil", "Egg", "10 min");
        assertEquals(screen.getString(R.string.already_added), ShadowToast.getTextOfLatestToast());
        ListView steps = screen.findViewById(R.id.list_method);
        assertEquals(List.of("Boil Egg for 10 min", "Crack Egg", "Add Soy sauce"), rows(steps, R.id.description));

        // The last step dragged to the top: the list and the stored order that submit reads.
        drag(steps, 2, 0);
        assertEquals(List.of("Add Soy sauce", "Boil Egg for 10 min", "Crack Egg"), rows(steps, R.id.description));
        assertEquals(List.of("Add Soy sauce", "Boil Egg for 10 min", "Crack Egg"), storedSteps(screen));

        // After the drag, row 1 is "Boil Egg for 10 min"; removing it must update both the list
        // and the store.
        click(steps.getChildAt(1).findViewById(R.id.remove_step));
        assertEquals(List.of("Add Soy sauce", "Crack Egg"), rows(steps, R.id.description));
        assertEquals(List.of("Add Soy sauce", "Crack Egg"), storedSteps(screen));
    }

    @Test
    public void submittingWithAMissingFieldShowsItsMessage() {
        // Signing in before opening the screen makes submit go straight to validation instead of
        // the login dialog.
        UserSession.signIn("cook@example.com", "Cook");
        ContributeActivity screen = open();
        addIngredient(screen, "Egg", "4", "pcs");
        click(screen, R.id.continue_button);
        click(screen, R.id.preparation_own_edit_selector);
        View submit = screen.findViewById(R.id.contribute_button);

        // The checks run in order: the name comes first, then the servings, then at least one
        // step.
        click(submit);
        assertEquals(screen.getString(R.string.please_enter_the_name_recipe_contribution_msg),
                ShadowToast.getTextOfLatestToast());

        type(screen, R.id.recipe_name, "Tea eggs");
        // A servings value of 9 is rejected and 4 is accepted. Each edit is followed by five
        // seconds of looper time, so delayed work triggered by typing runs before submit.
        type(screen, R.id.servings, "9");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(submit);
        assertEquals(screen.getString(R.string.enter_valid_servings), ShadowToast.getTextOfLatestToast());

        type(screen, R.id.servings, "4");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(submit);
        assertEquals(screen.getString(R.string.add_atleast_one_preparation_step_msg), ShadowToast.getTextOfLatestToast());

        // A step that names no ingredient: the screen asks before sending.
        type(screen, R.id.edit_own_preparation, "Serve warm");
        click(screen, R.id.add_own_preparation_step_button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // One step names no listed ingredient, so an alert whose message starts with that count,
        // "1 ", asks before anything is sent.
        click(submit);
        assertEquals("1 " + screen.getString(R.string.ingredient_missing_in_contribution1),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // No service start is recorded while the question is open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aSignedInUsersRecipeIsStoredWithItsPhotoAndVideo() throws IOException {
        UserSession.signIn("cook@example.com", "Cook");
        ContributeActivity screen = open();
        type(screen, R.id.recipe_name, "Tea eggs");
        type(screen, R.id.servings, "4");
        type(screen, R.id.cooking_time, "30");
        addIngredient(screen, "Egg", "4", "pcs");

        // The image tap opens a popup: the item with id 2, then the dialog item at index 1, lead
        // to a picker started for result, which pick() answers.
        click(screen, R.id.contribute_image);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(2));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pick(screen, photo());
        // A BitmapDrawable shows that the picked file was decoded and set on the image view.
        assertTrue(((ImageView) screen.findViewById(R.id.contribute_image)).getDrawable() instanceof BitmapDrawable);

        click(screen, R.id.continue_button);
        click(screen, R.id.preparation_own_edit_selector);
        type(screen, R.id.edit_own_preparation, "Boil the egg for 10 minutes");
        click(screen, R.id.add_own_preparation_step_button);
        click(screen, R.id.select_preparation_video);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The exact byte count matters because the stored copy's length is compared with this file
        // after upload.
        File video = File.createTempFile("steps", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        pick(screen, video);

        click(screen, R.id.contribute_button);
        // Submit only starts the upload service. The test builds the service and runs startCommand
        // itself, then settles so the uploads finish.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadContributionToFirebaseService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(UploadContributionToFirebaseService.class, upload).create().startCommand(0, 1);
        settle();

        // getResult is read without waiting, so the settle before this line must already have
        // completed the query.
        List<DocumentSnapshot> stored = FirebaseFirestore.getInstance().collection("user_contributions").get()
                .getResult().getDocuments();
        assertEquals(1, stored.size());
        DocumentSnapshot recipe = stored.get(0);
        assertEquals("Tea eggs", recipe.getString("recipeName"));
        // Each ingredient is stored as one "name|quantity|unit" string.
        assertEquals(List.of("Egg|4|pcs"), recipe.get("ingredients"));
        assertEquals("Boil the egg for 10 minutes", recipe.getString("method"));
        assertEquals(UserSession.getUserId(), recipe.getString("userId"));
        // The download URL's path is opened as a local file, so a non-empty file proves the photo
        // bytes reached Storage.
        File storedPhoto = new File(FirebaseStorage.getInstance().getReference().child(recipe.getString("imagePath"))
                .getDownloadUrl().getResult().getPath());
        assertTrue(storedPhoto.length() > 0);
        File storedVideo = new File(FirebaseStorage.getInstance().getReference().child(recipe.getString("videoPath"))
                .getDownloadUrl().getResult().getPath());
        assertEquals(video.length(), storedVideo.length());
        assertEquals(screen.getString(R.string.your_contribution_has_been_made_successfully),
                ShadowToast.getTextOfLatestToast());
        // After a successful upload the screen shows the success toast and finishes.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPickedPhotoWithoutAFileAndACameraVideoWithoutAResultUriAreSent() throws IOException {
        UserSession.signIn("cook@example.com", "Cook");
        ContributeActivity screen = open();
        type(screen, R.id.recipe_name, "Tea eggs");
        addIngredient(screen, "Egg", "4", "pcs");

        // The photo picker hands over a content uri that names no file.
        click(screen, R.id.contribute_image);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(2));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        File photo = photo();
        // This content uri has no file behind it. The resolver serves the photo's bytes through
        // the registered supplier, so the screen must read the image through the content resolver.
        Uri picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7");
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(photo);
            } catch (IOException e) {
                // The supplier cannot throw a checked exception, so a missing file surfaces as
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
        });
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        settle();
        assertTrue(((ImageView) screen.findViewById(R.id.contribute_image)).getDrawable() instanceof BitmapDrawable);

        click(screen, R.id.continue_button);
        click(screen, R.id.preparation_own_edit_selector);
        type(screen, R.id.edit_own_preparation, "Boil the egg");
        click(screen, R.id.add_own_preparation_step_button);

        // A camera app records into the output uri it was given and answers with no uri.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Record";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), camera);
        click(screen, R.id.select_preparation_video);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The screen passes its own output uri in EXTRA_OUTPUT. The test writes 12 bytes there as
        // a camera would, then answers with an intent that carries no data uri.
        try (OutputStream out = screen.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        shadowOf(screen).receiveResult(capture, android.app.Activity.RESULT_OK, new Intent());
        settle();

        click(screen, R.id.contribute_button);
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(UploadContributionToFirebaseService.class, upload).create().startCommand(0, 1);
        settle();
        DocumentSnapshot recipe = FirebaseFirestore.getInstance().collection("user_contributions").get()
                .getResult().getDocuments().get(0);
        File storedPhoto = new File(FirebaseStorage.getInstance().getReference().child(recipe.getString("imagePath"))
                .getDownloadUrl().getResult().getPath());
        assertTrue(storedPhoto.length() > 0);
        File storedVideo = new File(FirebaseStorage.getInstance().getReference().child(recipe.getString("videoPath"))
                .getDownloadUrl().getResult().getPath());
        // A stored length of 12 shows the screen took the video from the output uri it supplied,
        // not from the empty result.
        assertEquals(12, storedVideo.length());
    }

    @Test
    public void aGuestSignsInFirstThenTheRecipeIsSent() {
        // Nobody is signed in, so submit shows the login dialog and no upload service starts yet.
        ContributeActivity screen = open();
        type(screen, R.id.recipe_name, "Tea eggs");
        addIngredient(screen, "Egg", "4", "pcs");
        click(screen, R.id.continue_button);
        click(screen, R.id.preparation_own_edit_selector);
        type(screen, R.id.edit_own_preparation, "Boil the egg");
        click(screen, R.id.add_own_preparation_step_button);

        click(screen, R.id.contribute_button);
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        ((TextView) login.findViewById(R.id.edit_email)).setText("guest@example.com");
        // The test confirms the email, then allows six seconds of looper time plus a settle. After
        // that the sign-in has completed and the pending contribution starts its upload.
        login.findViewById(R.id.btn_ok_link).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();

        assertNotNull(UserSession.getCurrentUser());
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadContributionToFirebaseService.class.getName(), upload.getComponent().getClassName());
    }
}

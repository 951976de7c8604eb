/*
 * Tests the settings screen reached through the home screen's drawer. open() builds a fresh screen
 * and stores it and its preferences in fields that the other helpers read. Clicks go through
 * click(), which runs the main looper so that posted work is done before the checks. A restart is
 * shown by a new home screen intent that clears the task, together with this screen finishing.
 * Runtime permissions are answered by granting them in the shadow application and then calling the
 * screen's result callback directly. Background work such as the keto counts and the FAQ is
 * awaited with waitUntil().
 */
package cc.seltavik.com.chefchili.activity;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.UserSession;
import database.LocalDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen, opened from the home screen's drawer, and each of its jobs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Both fields are set by open(), which must be called before any other helper.
     */
    private SettingsActivity settings;
    private SharedPreferences prefs;

    /**
     * Each call builds a new home screen and a new settings screen, so the header and switches
     * reflect the session and preferences current at that moment.
     */
    private SettingsActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        home.findViewById(R.id.nav_settings).performClick();
        settings = Robolectric.buildActivity(SettingsActivity.class,
                started(shadowOf(home).getNextStartedActivity(), SettingsActivity.class)).setup().get();
        // The same preferences the screen writes to, so the tests can read stored choices back.
        prefs = NavigationBaseActivity.getSharedPrefs(settings);
        return settings;
    }

    /**
     * Checks the started component and returns the intent, so calls can chain. Implicit intents
     * have no component and can't go through it, so the web links are checked by their data
     * instead.
     */
    private static Intent started(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void click(int id) {
        settings.findViewById(id).performClick();
        // Runs work the click posted, so state and dialogs are ready for the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    /** The app starts again from its start screen, as a new task, and this page closes. */
    private void assertRestarted() {
        Intent restart = started(shadowOf(settings).getNextStartedActivity(), HomeActivity.class);
        // CLEAR_TASK on the new home intent is what makes this a restart rather than just opening
        // another screen.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(settings.isFinishing());
    }

    /**
     * Reads one category's keto count from the local database. moveToFirst() is expected to land
     * on a row, so the category must exist. The cursor is closed by try-with-resources.
     */
    private int ketoCount(String category) {
        try (Cursor c = LocalDatabase.getInstance(settings).getReadableDatabase().rawQuery(
                "SELECT keto_count FROM category WHERE name = ?", new String[]{category})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Background work posts its result to the main looper: run it until the condition holds. */
    private static void waitUntil(BooleanSupplier condition) {
        // The condition is checked before any sleep, so one that already holds returns at once.
        boolean done = condition.getAsBoolean();
        // At most 300 rounds of a 10 ms real sleep plus 10 ms of looper time, about three seconds,
        // before failing with "timed out".
        for (int i = 0; i < 300 && !done; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            done = condition.getAsBoolean();
        }
        assertTrue("timed out", done);
    }

    private void answerPermission(int requestCode, String permission) {
        // The screen's request is checked first, both its code and its first permission, so an
        // answer is never delivered to a request that was not made.
        ShadowActivity.PermissionsRequest request = shadowOf(settings).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        assertEquals(permission, request.requestedPermissions[0]);
        // Granting in the shadow application makes later permission checks by the screen pass.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permission);
        // Robolectric shows no system permission dialog, so the grant is delivered by calling the
        // callback directly.
        settings.onRequestPermissionsResult(requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theHeaderShowsTheSignedInUserAndTheGuestText() {
        open();
        // As a guest, the header shows the generic user text with no email or user block, and the
        // sign-out row offers sign-in.
        assertEquals(settings.getString(R.string.chefchili_user_text), text(R.id.user_name));
        assertEquals(View.GONE, settings.findViewById(R.id.user_email).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.user_block).getVisibility());
        assertEquals(settings.getString(R.string.sign_in_guest_link_title), text(R.id.txt_logout));

        UserSession.signIn("ana.lee@example.com", "Ana Lee");
        // Reopened, because the header is filled when the screen is created.
        open();
        assertEquals("Ana Lee", text(R.id.user_name));
        assertEquals("ana.lee@example.com", text(R.id.user_email));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.user_block).getVisibility());
    }

    @Test
    public void beefAndPorkSwitchesStoreTheExclusionAndRestartOnBackWhenChanged() {
        open();
        click(R.id.beef_layout);
        assertTrue(GlobalApplication.isBeefExcluded(prefs));
        // The keto counts follow: of the phase 1 main courses, the beef one is left out.
        waitUntil(() -> ketoCount("Main course") == 1);
        // An exclusion changed, so back restarts the app.
        settings.onBackPressed();
        assertRestarted();

        // Pork off and on again: the flags are as before, so back only closes the page.
        open();
        click(R.id.pork_layout);
        assertTrue(GlobalApplication.isPorkExcluded(prefs));
        // A second click turns pork back on, so the stored flags match how they were when the
        // screen opened.
        click(R.id.pork_layout);
        assertFalse(GlobalApplication.isPorkExcluded(prefs));
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        // Nothing was started, so with no net change back closes the screen without a restart.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void theKetoPhasePickedIsStoredAndTheAppRestarts() {
        open();
        assertEquals("Keto phase: Phase 1", text(R.id.tv_keto_phase));
        click(R.id.rl_keto_phase);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Items are counted from zero, so item 2 is the third phase, stored below as 3.
        shadowOf(dialog).clickOnItem(2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, GlobalApplication.getKetoPhase(prefs));
        // Picking a phase also records when it was first used, as a non-zero time.
        assertTrue(prefs.getLong("sp_keto_phase_recipe_first_open_date", 0) > 0);
        assertRestarted();
    }

    @Test
    public void voiceCommandsAskForTheMicrophoneThenStoreTheSetting() {
        open();
        click(R.id.rl_voice_commands);
        // The click asks for the microphone first, so the setting stays off until permission is
        // granted.
        assertFalse(prefs.getBoolean("enableVoiceCommand", false));
        // The click already cleared firstTimeStartCooking, before any answer to the request.
        assertFalse(prefs.getBoolean("firstTimeStartCooking", true));
        answerPermission(2022, Manifest.permission.RECORD_AUDIO);
        assertTrue(prefs.getBoolean("enableVoiceCommand", false));

        // A second click turns voice commands off without asking again.
        click(R.id.rl_voice_commands);
        assertFalse(((CompoundButton) settings.findViewById(R.id.voice_commands_checkbox)).isChecked());
        assertFalse(prefs.getBoolean("enableVoiceCommand", true));
    }

    @Test
    public void recipeOfTheDayAsksForNotificationsThenSchedulesAndCancelsTheDailyNotification() throws Exception {
        open();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) settings.getSystemService(Context.ALARM_SERVICE));
        click(R.id.rl_notification_group);
        // No alarm is scheduled before notification permission is granted.
        assertNull(alarms.getNextScheduledAlarm());
        answerPermission(1029, Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(((CompoundButton) settings.findViewById(R.id.notifications_checkbox)).isChecked());
        assertTrue(prefs.getBoolean("showRecipeOfTheDayNotification", false));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm repeats daily and first fires in the future.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());

        // When it goes off, the recipe of the day is posted.
        alarm.operation.send();
        // Firing the alarm's pending intent, then idling, posts exactly one notification.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = settings.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        click(R.id.rl_notification_group);
        assertFalse(prefs.getBoolean("showRecipeOfTheDayNotification", true));
        // Turning the setting off clears its flag and cancels every scheduled alarm.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void metricUnitsAreStoredReturn1001AndRestart() {
        open();
        click(R.id.radio_mks);
        assertTrue(prefs.getBoolean("mks_system_enabled", false));
        // The metric choice sets result code 1001 before the restart, for the screen that opened
        // settings.
        assertEquals(1001, shadowOf(settings).getResultCode());
        assertRestarted();
    }

    @Test
    public void removeAdsAndPremiumOpenTheStoreAndGrantNothing() {
        open();
        click(R.id.remove_ads);
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store is opened with a view intent whose data ends with the product's sku parameter.
        assertTrue(store.getDataString().endsWith("&sku=YOUR_REMOVE_ADS_PRODUCT_ID"));
        click(R.id.rl_upgrade_to_premium);
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().endsWith("&sku=YOUR_PREMIUM_PRODUCT_ID"));
        // Opening the store grants nothing: ads stay on and the premium block is still shown.
        assertFalse(GlobalApplication.isAdFree(prefs));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.premium_block).getVisibility());
    }

    @Test
    public void disclaimerAndFaqOpenTheirPages() {
        open();
        click(R.id.rl_disclaimer);
        Intent disclaimer = started(shadowOf(settings).getNextStartedActivity(), HtmlOpener.class);
        // The page is built from the recorded intent and shows the app name as title, with the
        // disclaimer text loaded into its web view.
        HtmlOpener page = Robolectric.buildActivity(HtmlOpener.class, disclaimer).setup().get();
        assertEquals(settings.getString(R.string.app_name), ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data
                .contains(settings.getString(R.string.disclaimer_text)));

        // The FAQ is read off the main thread, then opens.
        click(R.id.rl_faq);
        Intent[] started = new Intent[1];
        // getNextStartedActivity() removes the intent from the queue, so it is kept in an array
        // the lambda can write to.
        waitUntil(() -> (started[0] = shadowOf(settings).getNextStartedActivity()) != null);
        Intent faq = started[0];
        assertEquals(settings.getString(R.string.faq_s), started(faq, HtmlOpener.class).getStringExtra("title"));
        // The url extra carries the FAQ's own text, checked here by one of its questions.
        assertTrue(faq.getStringExtra("url").contains("How do I stop the recipe of the day?"));
    }

    @Test
    public void rowsOpenTheirScreens() {
        open();
        click(R.id.change_language_layout);
        assertFalse(started(shadowOf(settings).getNextStartedActivity(), LanguageSelectionActivity.class)
                .getBooleanExtra("is_from_splash", true));
        click(R.id.app_info_in_know_how);
        started(shadowOf(settings).getNextStartedActivity(), KnowHowAppActivity.class);
        click(R.id.change_food_preferences_layout);
        // The food preference screen is told which page opened it.
        assertEquals("bk_from_Settings_page", started(shadowOf(settings).getNextStartedActivity(),
                HomeFilterAllergyCuisineActivity.class).getStringExtra("intentFromPage"));
        click(R.id.rl_remove_planned_menu);
        started(shadowOf(settings).getNextStartedActivity(), MealPlannerListActivity.class);
        click(R.id.rl_terms);
        // Terms and privacy open in a browser as implicit view intents, checked by their
        // addresses.
        assertEquals("https://recipes.example/terms-and-conditions", shadowOf(settings).getNextStartedActivity().getDataString());
        click(R.id.rl_privacy);
        assertEquals("https://recipes.example/privacy-and-policy", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void signOutAndDeleteTheAccount() {
        UserSession.signIn("ana.lee@example.com", "Ana Lee");
        open();
        click(R.id.rl_logout);
        // Signing out leaves a guest session and restarts the app.
        assertTrue(UserSession.isGuest());
        assertRestarted();

        UserSession.signIn("ana.lee@example.com", "Ana Lee");
        // Kept so the test can later show that the deleted account's id is not reused.
        String uid = UserSession.getUserId();
        open();
        click(R.id.rl_user_app_privacy);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_account).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The delete is confirmed through the dialog's negative button.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserSession.isGuest());
        assertEquals(settings.getString(R.string.user_account_deleted), ShadowToast.getTextOfLatestToast());
        assertRestarted();
        // The account is gone: the same email signs in as a new user.
        UserSession.signIn("ana.lee@example.com", "Ana Lee");
        // After deletion, the same email signs in under a new user id.
        assertFalse(uid.equals(UserSession.getUserId()));
    }

    @Test
    public void aUserSignedOutMeanwhileIsToldThereIsNoAccountToDelete() {
        UserSession.signIn("ana.lee@example.com", "Ana Lee");
        open();
        click(R.id.rl_user_app_privacy);
        // The user is signed out behind the screen's back, so when delete is pressed there is no
        // account to remove.
        FirebaseAuth.getInstance().signOut();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_account).performClick();
        // The guest message is shown as a toast instead of a deletion.
        assertEquals(settings.getString(R.string.user_account_delete_guest_message), ShadowToast.getTextOfLatestToast());
        // The screen stays up with its header, since no restart took place.
        assertNotNull(settings.findViewById(R.id.user_block));
    }
}

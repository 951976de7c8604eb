/*
 * Robolectric tests for the height and weight screen, opened from the home screen's drawer as a
 * person would open it. The helpers pick values the way a user would: they open a row, set its
 * picker and confirm. They then read the two summary texts as one string. One test checks the
 * conversions between the units shown and the metric values stored in the prefs and in Firestore.
 * The other checks that a failed save leaves the screen open for another try.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cc.seltavik.com.chefchili.utils.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AboutYouActivityTest {

    /**
     * The screen opens through the drawer item on a started home screen, not from a bare intent,
     * so it starts the way the app starts it.
     */
    private static AboutYouActivity open() {
        return HealthScreens.start(AboutYouActivity.class,
                HealthScreens.tapDrawerItem(HealthScreens.startHome(), R.id.nav_about_you));
    }

    /**
     * Open the row, set the picker's value, then press done: the summary changes only after done.
     */
    private static void pick(Activity screen, int rowId, int pickerId, int value, int doneId) {
        screen.findViewById(rowId).performClick();
        ((NumberPicker) screen.findViewById(pickerId)).setValue(value);
        screen.findViewById(doneId).performClick();
    }

    /**
     * Height and weight joined with " / ", for example "70 inch / 150 lb".
     */
    private static String summary(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_enter_height)).getText() + " / "
                + ((TextView) screen.findViewById(R.id.tv_enter_weight)).getText();
    }

    /** Picked in inches and pounds, shown in either unit, stored in cm and kg. */
    @Test
    public void convertsBetweenUnitsAndStoresMetric() {
        // A signed-in user gives the save a user id to write under.
        UserSession.signIn("runner@example.com", "Runner");
        AboutYouActivity screen = open();
        pick(screen, R.id.ll_select_height, R.id.height_picker, 70, R.id.select_ok_height_view);
        pick(screen, R.id.ll_select_weight, R.id.weight_picker_kg, 150, R.id.select_ok_weight_view);
        assertEquals("70 inch / 150 lb", summary(screen));
        screen.findViewById(R.id.radio_mks).performClick();
        // 70 in × 2.54 = 177.8 cm, and 150 lb × 0.4536 ≈ 68.04 kg, which is shown as 68.
        assertEquals("177.8 cm / 68 kg", summary(screen));
        screen.findViewById(R.id.radio_lps).performClick();
        // Switching back gives the values first picked, not ones rounded from the metric display.
        assertEquals("70 inch / 150 lb", summary(screen));

        screen.findViewById(R.id.button_submit).performClick();
        SharedPreferences prefs = NavigationBaseActivity.getSharedPrefs(screen);
        // Stored in metric whatever unit was shown: 177.8 cm and 68.04 kg.
        assertEquals(177.8f, prefs.getFloat("sp_user_height", 0), 0.01f);
        assertEquals(68.04f, prefs.getFloat("sp_user_weight", 0), 0.01f);
        // False because pounds and inches were the last units chosen before submit.
        assertFalse(prefs.getBoolean("mks_system_enabled", true));
        // The same height reaches the user's Firestore document under height_cm.
        assertEquals(177.8f, ((Number) FirebaseFirestore.getInstance().collection("users")
                .document(UserSession.getUserId()).get().getResult().get("height_cm")).floatValue(), 0.01f);
        // A successful save closes the screen with RESULT_OK.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** Without a signed-in user the save fails and the submit button comes back for a retry. */
    @Test
    public void failedSaveLetsTheUserRetry() {
        // No sign-in here, which makes the save fail.
        AboutYouActivity screen = open();
        pick(screen, R.id.ll_select_height, R.id.height_picker, 70, R.id.select_ok_height_view);
        pick(screen, R.id.ll_select_weight, R.id.weight_picker_kg, 150, R.id.select_ok_weight_view);
        View submit = screen.findViewById(R.id.button_submit);
        submit.performClick();
        assertFalse(screen.isFinishing());
        // The progress bar is gone again, and the submit button is both shown and enabled.
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(submit.getVisibility() == View.VISIBLE && submit.isEnabled());
    }
}

/*
 * Shared steps for the health screens' tests. They build the home screen and fire a drawer item
 * through its menu to get the intent it started. That intent builds the next screen, with pending
 * main-looper work run. A helper also stores daily activity totals for a signed-in user in
 * Firestore. Each step uses what the one before returned.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.seltavik.cc.chinese.R;

import org.robolectric.Robolectric;

import java.util.Map;

import cc.seltavik.com.chefchili.utils.UserSession;

import static org.robolectric.Shadows.shadowOf;

/** The health screens' tests start the launcher, then go on as the app does. */
final class HealthScreens {

    /**
     * Only static helpers, so no instances.
     */
    private HealthScreens() {
    }

    static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps a drawer item on the home screen and returns what it started. */
    static Intent tapDrawerItem(HomeActivity home, int itemId) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        // Takes the next intent from the shadow's queue of started activities, or null when the
        // item started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs tasks posted to the main looper during setup, so work the screen posted has
        // finished before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Signs a user in and stores their activity totals of the given days (yyyy-MM-dd). */
    static void signInWithCalories(Map<String, Map<String, Object>> days) {
        // Sign-in must come first, because each document path below is built from
        // UserSession.getUserId(). Each map key becomes a document id under daily_calories, and
        // its map becomes that document's fields.
        UserSession.signIn("runner@example.com", "Runner");
        for (Map.Entry<String, Map<String, Object>> day : days.entrySet()) {
            FirebaseFirestore.getInstance().collection("users").document(UserSession.getUserId())
                    .collection("daily_calories").document(day.getKey()).set(day.getValue());
        }
    }
}

/*
 * Tests the home screen, reached through the package's launch intent, and the exit screen that
 * back opens. startHome checks the launcher resolves to HomeActivity and builds it. openExit
 * presses back and builds the exit screen from the intent home started for a result. returnToHome
 * hands that screen's result code and intent back to home. The tests cover the session flag set at
 * launch, Yes finishing home, Not now keeping it, and an exit screen built on its own restarting
 * home.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.utils.AppSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity startHome() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails early if the launcher is not HomeActivity, since the screen is then built straight
        // from that intent.
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
    }

    /** Back on the home screen opens the exit screen for a result. */
    private AppExitActivity openExit(HomeActivity home) {
        home.onBackPressed();
        // Robolectric records startActivityForResult instead of starting anything, and the
        // recorded intent builds the exit screen.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AppExitActivity.class.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(AppExitActivity.class, started.intent).setup().get();
    }

    private void returnToHome(HomeActivity home, AppExitActivity exit) {
        ShadowActivity shadowExit = shadowOf(exit);
        assertTrue(exit.isFinishing());
        // Both buttons must return RESULT_OK. Only the is_to_app_exit extra tells Yes from Not
        // now.
        assertEquals(Activity.RESULT_OK, shadowExit.getResultCode());
        // The request intent only has to name the same component as the one home started. That way
        // the shadow finds home's request code and delivers the result with it.
        shadowOf(home).receiveResult(new Intent(home, AppExitActivity.class),
                shadowExit.getResultCode(), shadowExit.getResultIntent());
    }

    @Test
    public void launcherSetsTheSessionAndShowsTheDrawer() {
        // AppSession.state is static and can keep a value from another test, so it is reset to 0.
        // The assertion below then proves the launch itself set it to 1.
        AppSession.state = 0;
        HomeActivity home = startHome();
        assertEquals(1, AppSession.state);
        assertNotNull(((com.google.android.material.navigation.NavigationView)
                home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_home));
    }

    @Test
    public void yesClosesTheApp() {
        HomeActivity home = startHome();
        AppExitActivity exit = openExit(home);
        exit.findViewById(R.id.exitYes).performClick();
        // The default is false, so this passes only if Yes put true in the result.
        assertTrue(shadowOf(exit).getResultIntent().getBooleanExtra("is_to_app_exit", false));
        returnToHome(home, exit);
        // Home finishes itself once it receives the Yes result.
        assertTrue(home.isFinishing());
    }

    @Test
    public void notNowKeepsTheAppAndBackIsIgnored() {
        HomeActivity home = startHome();
        AppExitActivity exit = openExit(home);
        exit.onBackPressed();
        // Back on the exit screen is ignored, so the user has to pick a button.
        assertFalse(exit.isFinishing());
        // No ad fills: the container collapses.
        shadowOf(Looper.getMainLooper()).idle();
        // A height of 0 means the ad container was collapsed after the looper ran.
        assertEquals(0, exit.findViewById(R.id.adViewLayout).getLayoutParams().height);

        exit.findViewById(R.id.exitLater).performClick();
        // The default is true, so only an explicit false from Not now passes.
        assertFalse(shadowOf(exit).getResultIntent().getBooleanExtra("is_to_app_exit", true));
        returnToHome(home, exit);
        assertFalse(home.isFinishing());
    }

    @Test
    public void aScreenWithoutTheSessionRestartsFromTheStart() {
        // Built with no intent of its own, not reached from home. The screen must finish and start
        // HomeActivity instead.
        ActivityController<AppExitActivity> controller = Robolectric.buildActivity(AppExitActivity.class).setup();
        AppExitActivity exit = controller.get();
        assertTrue(exit.isFinishing());
        Intent restart = shadowOf(exit).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
    }
}

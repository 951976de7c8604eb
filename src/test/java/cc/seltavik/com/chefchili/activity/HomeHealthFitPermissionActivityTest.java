/*
 * Tests the fitness permission screen, opened from the drawer's activity tracker item. answer taps
 * Connect and checks the request code and both permissions. It then feeds the grants back by
 * calling onRequestPermissionsResult itself, because Robolectric only records the request.
 * returnToHome passes the screen's result to home. If both are granted, the screen finishes and
 * home opens the calories report. A denial keeps the screen, and leaving then reports not granted
 * and home starts nothing.
 */
package cc.seltavik.com.chefchili.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeHealthFitPermissionActivityTest {

    /**
     * The order matters: assertArrayEquals compares the requested array in order, and each grants
     * entry lines up with it.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACTIVITY_RECOGNITION};

    /** Connect asks for both permissions; the answer goes back to the home screen. */
    private static HomeHealthFitPermissionActivity answer(HomeActivity home, int... grants) {
        Intent intent = HealthScreens.tapDrawerItem(home, R.id.nav_activity_tracker);
        HomeHealthFitPermissionActivity screen = HealthScreens.start(HomeHealthFitPermissionActivity.class, intent);
        screen.findViewById(R.id.ll_fit_connect).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The screen must use this request code. The same value is passed back below so the screen
        // takes the answer as its own.
        assertEquals(815, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // One grant value per permission, in the order of PERMISSIONS.
        screen.onRequestPermissionsResult(815, PERMISSIONS, grants);
        return screen;
    }

    private static void returnToHome(HomeActivity home, HomeHealthFitPermissionActivity screen) {
        // Drops the permission request the screen sent, so only what home starts is left.
        shadowOf(home).clearNextStartedActivities();
        // Only the component has to match the intent home started, so home's request code is found
        // and used.
        shadowOf(home).receiveResult(new Intent(home, HomeHealthFitPermissionActivity.class),
                shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void grantedOpensTheCaloriesReport() {
        HomeActivity home = HealthScreens.startHome();
        HomeHealthFitPermissionActivity screen = answer(home,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertTrue(screen.isFinishing());
        // The default is false, so this passes only when the screen put true in its result.
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("bk_google_fit_permission_granted", false));
        returnToHome(home, screen);
        assertEquals(CaloriesActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A denial keeps the screen; from the second one on, it explains the permissions. Leaving then
     * reports not granted.
     */
    @Test
    public void deniedExplainsAndReturnsNotGranted() {
        HomeActivity home = HealthScreens.startHome();
        // One denial out of two is enough for the request to count as denied.
        int[] denied = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        HomeHealthFitPermissionActivity screen = answer(home, denied);
        assertFalse(screen.isFinishing());
        // The same denial a second time, which must now bring up the explanation dialog.
        screen.onRequestPermissionsResult(815, PERMISSIONS, denied);
        assertNotNull(ShadowDialog.getLatestDialog());
        // Back ends in finish() (Robolectric's back skips the override, so it is called here).
        screen.finish();
        // The default is true, so only an explicit false from finish() passes.
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("bk_google_fit_permission_granted", true));
        returnToHome(home, screen);
        // Null means home started nothing on a not-granted result.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}

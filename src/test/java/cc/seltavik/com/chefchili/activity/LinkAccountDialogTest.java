/*
 * Opens Settings from the home drawer and uses the sign-in row to show the link dialog three
 * times. Later must dismiss it. An address the sign-in rejects must keep it open, with the
 * progress view hidden and the error shown as a toast. A valid email and name must close it and
 * leave the current user with the typed display name.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cc.seltavik.com.chefchili.utils.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dialog that offers a guest to sign in, from the sign-in row in Settings. */
@RunWith(RobolectricTestRunner.class)
public class LinkAccountDialogTest {

    private static Dialog openLinkDialog(SettingsActivity settings) {
        settings.findViewById(R.id.user_name_layout).performClick();
        // Assumes the click shows the dialog at once. getLatestDialog returns the most recently
        // shown one.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void laterClosesAWrongEmailKeepsItOpenAndAnEmailSignsIn() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        home.findViewById(R.id.nav_settings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        Dialog link = openLinkDialog(settings);
        assertEquals(settings.getString(R.string.link_account_msg),
                ((TextView) link.findViewById(R.id.link_msg)).getText().toString());
        link.findViewById(R.id.btn_later).performClick();
        // Later only dismisses, with nothing typed checked.
        assertFalse(link.isShowing());

        // Each click on the row shows a new dialog, so the variable is pointed at the new one.
        link = openLinkDialog(settings);
        ((EditText) link.findViewById(R.id.edit_email)).setText("ana.lee");
        // An address with no domain part is rejected, so the dialog must stay open.
        link.findViewById(R.id.btn_ok_link).performClick();
        assertTrue(link.isShowing());
        // The progress view must be hidden again once the sign-in fails.
        assertEquals(View.GONE, link.findViewById(R.id.progress).getVisibility());
        assertEquals("The email address is badly formatted.", ShadowToast.getTextOfLatestToast());

        ((EditText) link.findViewById(R.id.edit_email)).setText("ana.lee@example.com");
        ((EditText) link.findViewById(R.id.edit_name)).setText("Ana Lee");
        // A well-formed email plus a name passes, and the dialog closes.
        link.findViewById(R.id.btn_ok_link).performClick();
        assertFalse(link.isShowing());
        // The display name typed in the dialog is now on the session's current user.
        assertEquals("Ana Lee", UserSession.getCurrentUser().getDisplayName());
    }
}

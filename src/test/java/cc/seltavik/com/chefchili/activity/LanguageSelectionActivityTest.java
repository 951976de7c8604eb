/*
 * Goes from home through the drawer's Settings item and the language row to the language screen.
 * Each screen is built from the intent the one before started. It lays the list out by hand and
 * taps the second row. It then checks that "zh" is stored in the shared preferences and that the
 * screen restarts home and finishes.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The language screen, opened from Settings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectionActivityTest {

    @Test
    public void aPickedLanguageIsStoredAndTheAppStartsAgain() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        home.findViewById(R.id.nav_settings).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.change_language_layout).performClick();
        LanguageSelectionActivity languages = Robolectric.buildActivity(LanguageSelectionActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();

        RecyclerView list = languages.findViewById(R.id.selection_list);
        // RecyclerView creates row views only during layout. Measuring and laying it out at 480 by
        // 800 makes both rows real children for getChildCount and getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        View chinese = list.getChildAt(1);
        assertEquals("中文", ((TextView) chinese.findViewById(R.id.text)).getText().toString());
        chinese.performClick();

        // The default is null, so a missing key fails instead of matching.
        assertEquals("zh", NavigationBaseActivity.getSharedPrefs(languages)
                .getString("sp_selected_app_language_locale", null));
        Intent restart = shadowOf(languages).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // The screen finishes after starting home, so the restarted home replaces it.
        assertTrue(languages.isFinishing());
    }
}

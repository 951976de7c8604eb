/*
 * Robolectric tests for the benefits screen, opened with the same extras the ingredient rows of
 * the recipe screen send. The first test follows a free user: the list and title are shown, the
 * first view counts one of two daily views, the video opens in the player, and a second opening
 * uses up the allowance. The second test checks that an empty benefit list makes the screen close.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.chinese.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import cc.seltavik.com.chefchili.dto.Benefit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BenefitsActivityTest {

    /** Opens the screen as an ingredient row of the recipe screen does. */
    private static BenefitsActivity open(Benefit... benefits) {
        // The same keys that IngredientAdapter.openBenefits sets; varargs become the benefit list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BenefitsActivity.class)
                .putExtra("baseIngredientName", "ginger")
                .putExtra("title", "ginger tea")
                .putExtra("bk_media_url", "dQw4w9WgXcQ")
                .putParcelableArrayListExtra("benefit_list", new ArrayList<>(Arrays.asList(benefits)));
        return HealthScreens.start(BenefitsActivity.class, intent);
    }

    @Test
    public void listsBenefitsCountsFreeViewsAndOpensVideo() {
        // The home screen is started before the benefits screen in both tests.
        HealthScreens.startHome();
        // The app's provider gives Picasso its context (Robolectric creates no providers itself).
        Robolectric.setupContentProvider(PicassoProvider.class);
        BenefitsActivity screen = open(new Benefit("Aids digestion"), new Benefit("Eases nausea"));
        // The title joins the capitalized title with the capitalized base name in brackets:
        // "ginger tea" and "ginger" give "Ginger Tea (Ginger)".
        assertEquals("Ginger Tea (Ginger)", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recycler_benefits);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Aids digestion", ((TextView) list.getChildAt(0).findViewById(R.id.benefits_text_left)).getText().toString());
        // After the first view, one of the two free daily views is left.
        assertEquals("1" + screen.getString(R.string.tips_free_chances_left_msg), ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.video_click_area).performClick();
        // Lets the main looper run the work the click posted, so the player's start is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), video.getComponent().getClassName());
        // The media extra reaches the player unchanged, under the key "url".
        assertEquals("dQw4w9WgXcQ", video.getStringExtra("url"));
        YoutubePlayerActivity player = HealthScreens.start(YoutubePlayerActivity.class, video);
        // The player's title is the base name capitalized, followed by " - Benefits".
        assertEquals("Ginger - Benefits", player.getSupportActionBar().getTitle().toString());

        // The second opening uses the last free view: the counter reaches 2 and the toast says no
        // chances are left.
        open(new Benefit("Aids digestion"));
        assertEquals(screen.getString(R.string.no_more_chances_left), ShadowToast.getTextOfLatestToast());
        assertEquals(2, NavigationBaseActivity.getSharedPrefs(screen).getInt("view_tips_daily_use_value", 0));
    }

    @Test
    public void noBenefitsClosesTheScreen() {
        HealthScreens.startHome();
        // An empty benefit list shows a message and closes the screen.
        BenefitsActivity screen = open();
        assertEquals(screen.getString(R.string.no_tips_found_for_this_ingredient), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}

/*
 * Opens the first recipe's detail screen, taps its picture and checks that the full-screen photo
 * screen is what gets started. That captured intent then builds the photo screen, which must show
 * a drawable and fit it to the centre. A tap on the image must finish that screen.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.idleFor;
import static cc.seltavik.com.chefchili.activity.RecipeDetailActivityTest.openRecipe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recipe's picture over the whole screen. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenViewTest {

    @Test
    public void theRecipePictureOpensFullScreenAndATapClosesIt() throws InterruptedException {
        RecipeDetailActivity detail = openRecipe(0);
        detail.findViewById(R.id.recipe_image).performClick();
        // Runs 300 ms of idle time after the click, before the queue of started intents is read.
        idleFor(300);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), intent.getComponent().getClassName());

        // Robolectric only records the start and does not open the next screen, so the captured
        // intent builds it, along with any extras the detail screen put in.
        FullScreenViewActivity photo = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
        ImageView image = photo.findViewById(R.id.imgDisplay);
        assertNotNull(image.getDrawable());
        assertEquals(ImageView.ScaleType.FIT_CENTER, image.getScaleType());
        image.performClick();
        // True here means the tap on the image called finish() on the photo screen.
        assertTrue(photo.isFinishing());
    }
}

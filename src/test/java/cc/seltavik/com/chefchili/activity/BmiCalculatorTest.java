/*
 * Robolectric tests that drive the BMI screen opened from the home drawer. open() starts the
 * screen and waits past its delayed unit selection. calculate() fills the height, inch and weight
 * fields, clicks calculate and reads back the value and the category. One screen serves several
 * calculations, so each call sees whatever field contents and units the previous steps left
 * behind.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.seltavik.cc.chinese.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BmiCalculatorTest {

    private static BmiCalculator open() {
        HomeActivity home = HealthScreens.startHome();
        BmiCalculator screen = HealthScreens.start(BmiCalculator.class,
                HealthScreens.tapDrawerItem(home, R.id.nav_bmi_calc));
        // The default units are selected 50 ms after start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    /** Types the inputs (null leaves a field as it is), calculates, returns "value category". */
    private static String calculate(BmiCalculator screen, String height, String inches, String weight) {
        if (height != null) {
            ((TextView) screen.findViewById(R.id.height_box)).setText(height);
        }
        if (inches != null) {
            ((TextView) screen.findViewById(R.id.height_box_inches)).setText(inches);
        }
        ((TextView) screen.findViewById(R.id.weight_box)).setText(weight);
        screen.findViewById(R.id.calculate_button).performClick();
        // Value text and category text are joined by one space. When the screen shows neither, the
        // result is " ", which invalidInputIsReported asserts after a reset.
        return ((TextView) screen.findViewById(R.id.result_bmi_value)).getText() + " "
                + ((TextView) screen.findViewById(R.id.result_bmi)).getText();
    }

    @Test
    public void givesValueAndCategoryForFeetInchesAndMetric() {
        BmiCalculator screen = open();
        assertEquals("23.49 Healthy weight", calculate(screen, "5", "7", "150"));
        // An emptied inch field counts as 0 inches, not the 7 of the last calculation.
        assertEquals("29.3 Overweight", calculate(screen, "5", "", "150"));

        ((Spinner) screen.findViewById(R.id.height_spinner)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.weight_spinner)).setSelection(1);
        // The spinner selections take effect through posted work, so the looper is idled before
        // the metric values are typed.
        shadowOf(Looper.getMainLooper()).idle();
        // Trace for metric input: 170 cm and 65 kg give 65 / 1.70² = 65 / 2.89 ≈ 22.49. The inch
        // field is left untouched.
        assertEquals("22.49 Healthy weight", calculate(screen, "170", null, "65"));
    }

    @Test
    public void invalidInputIsReported() {
        BmiCalculator screen = open();
        // Empty height and inches with a weight of 150 must raise the invalid-data dialog rather
        // than produce a number.
        calculate(screen, "", "", "150");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.invalid_data), shadowOf(dialog).getMessage().toString());

        // After the reset, the test expects the next calculation to show nothing and the dialog to
        // report the units instead of the data.
        screen.findViewById(R.id.reset_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" ", calculate(screen, "170", null, "65"));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.invalid_units), shadowOf(dialog).getMessage().toString());
    }
}

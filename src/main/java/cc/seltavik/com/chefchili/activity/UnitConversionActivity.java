/*
 * Shows the unit conversions that ingredient amounts use as one plain text block:
 * IngredientFormatter's conversion lines are joined with newlines into the shared text-screen
 * layout, under a titled toolbar, and the banner ad loads last.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.utils.IngredientFormatter;

/** The unit conversions the ingredient lists use, one a line. */
public class UnitConversionActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_screen);
        setupToolbar(getString(R.string.unit_conversion_title), true, null, findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.screen_text)).setText(TextUtils.join("\n", IngredientFormatter.getConversions()));
        loadBannerAd();
    }
}

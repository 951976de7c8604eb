/*
 * Fills a shared text-screen layout with the know-how title and body from string resources, adds a
 * back-enabled toolbar and shows a banner ad.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.seltavik.cc.chinese.R;

/** How the app is used: what it offers and where to find it. */
public class KnowHowAppActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_screen);
        setupToolbar(getString(R.string.know_how_title), true, null, findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.screen_text)).setText(R.string.know_how_text);
        loadBannerAd();
    }
}

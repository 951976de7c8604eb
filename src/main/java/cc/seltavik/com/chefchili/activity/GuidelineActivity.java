/*
 * Shows a fixed guideline layout; only the toolbar title changes, taken from the intent.
 */
package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import com.seltavik.cc.chinese.R;

/** A page of guidelines, titled by the "title" extra. */
public class GuidelineActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guideline);
        // When the title extra is absent, null goes to setupToolbar.
        setupToolbar(getIntent().getStringExtra("title"), true, null, findViewById(R.id.toolbar));
    }
}

package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import com.seltavik.cc.chinese.R;

/** The reviews of the recipe term_id (term_name); the recipe screen opens it (request 1888). */
public class RecipeReviewsActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_screen);
        setupToolbar(getIntent().getStringExtra("term_name"), true, null, findViewById(R.id.toolbar));
        loadBannerAd();
    }
}

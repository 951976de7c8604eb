package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import com.seltavik.cc.chinese.R;

/** The users' photos and videos of the recipe term_id (term_name); the recipe screen opens it (request 1889). */
public class RecipePhotoVideoActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_screen);
        setupToolbar(getIntent().getStringExtra("term_name"), true, null, findViewById(R.id.toolbar));
        loadBannerAd();
    }
}

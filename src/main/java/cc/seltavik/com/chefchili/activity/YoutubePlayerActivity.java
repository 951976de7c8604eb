package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.seltavik.cc.chinese.R;

/** The preparation video: its title and its YouTube id (url). */
public class YoutubePlayerActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_screen);
        setupToolbar(getIntent().getStringExtra("title"), true, null, findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.screen_text)).setText(getIntent().getStringExtra("url"));
        loadBannerAd();
    }
}

package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;

/**
 * A web page under the "title" extra. "url" is the page's HTML markup when bk_has_file is false,
 * else the address to load; bk_event_key names the page for analytics.
 */
public class HtmlOpener extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_opener);
        setupToolbar(getIntent().getStringExtra("title"), true, null, findViewById(R.id.toolbar));
        AnalyticsTracker.getInstance(this).trackScreen(getIntent().getStringExtra("bk_event_key"));
        WebView page = findViewById(R.id.web_view);
        String url = getIntent().getStringExtra("url");
        if (getIntent().getBooleanExtra("bk_has_file", false)) {
            page.loadUrl(url);
        } else {
            page.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }
}

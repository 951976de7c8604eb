package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.seltavik.cc.chinese.R;

import java.util.Calendar;

import app.databinding.WebPageBinding;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;

/**
 * A web page under the "title" extra, the app's copyright below it. "url" is the page's HTML
 * markup when bk_has_file is false, else the address to load; bk_event_key names the page for
 * analytics.
 */
public class HtmlOpener extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebPageBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_html_opener);
        setupToolbar("", true, null, binding.toolbar);
        binding.title.setText(getIntent().getStringExtra("title"));
        binding.textCopyright.setText(getString(R.string.copyright_text, Calendar.getInstance().get(Calendar.YEAR),
                getString(R.string.app_name)));
        loadBannerAd();
        AnalyticsTracker.getInstance(this).trackScreen(getIntent().getStringExtra("bk_event_key"));
        String url = getIntent().getStringExtra("url");
        // An absent bk_has_file reads as false, so url is then treated as markup.
        if (getIntent().getBooleanExtra("bk_has_file", false)) {
            binding.webView.loadUrl(url);
        } else {
            // A null base URL; the markup is declared as HTML in utf-8.
            binding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }
}

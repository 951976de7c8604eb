package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.utils.AppUtils;

/**
 * The app's languages. The one picked is stored with its locale, and the app starts again from its
 * start so that every screen takes it.
 */
public class LanguageSelectionActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        setupToolbar(getString(R.string.language_title), true, null, findViewById(R.id.toolbar));
        String[] names = getResources().getStringArray(R.array.language_list);
        String[] locales = getResources().getStringArray(R.array.language_locale_list);
        ListView list = findViewById(R.id.language_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            getSharedPrefs(this).edit().putString("sp_selected_app_language", names[position])
                    .putString("sp_selected_app_language_locale", locales[position]).apply();
            AppUtils.restartFromSplash(this);
            finish();
        });
    }
}

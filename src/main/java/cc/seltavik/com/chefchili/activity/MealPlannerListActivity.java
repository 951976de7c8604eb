package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;

import com.seltavik.cc.chinese.R;

/** The stored meal plans. */
public class MealPlannerListActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_screen);
        setupToolbar(getString(R.string.meal_planner_text), true, null, findViewById(R.id.toolbar));
        loadBannerAd();
    }
}

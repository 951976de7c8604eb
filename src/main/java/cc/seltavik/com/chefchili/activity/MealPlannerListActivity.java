package cc.seltavik.com.chefchili.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.seltavik.cc.chinese.R;

import java.util.List;
import java.util.concurrent.Executors;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import model.MealPlanEntry;

/** The stored meal plans, soonest first: each plan's day and time and its text. */
public class MealPlannerListActivity extends NavigationBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_screen);
        setupToolbar(getString(R.string.meal_planner_text), true, null, findViewById(R.id.toolbar));
        loadBannerAd();
        Handler main = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor().execute(() -> {
            List<MealPlanEntry> plans = GlobalApplication.getDbHelper().getMealPlans();
            main.post(() -> showPlans(plans));
        });
    }

    private void showPlans(List<MealPlanEntry> plans) {
        StringBuilder text = new StringBuilder();
        for (MealPlanEntry plan : plans) {
            text.append(DateFormat.getDateFormat(this).format(plan.getTime())).append(' ')
                    .append(DateFormat.getTimeFormat(this).format(plan.getTime())).append('\n')
                    .append(plan.getPlanTitle()).append("\n\n");
        }
        ((TextView) findViewById(R.id.screen_text)).setText(plans.isEmpty() ? getString(R.string.no_meal_plans)
                : text.toString().trim());
    }
}

package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.utils.AppSession;
import database.LocalDatabase;

/**
 * Step 1 of the home filter, in its shortest form: it hands intentFromPage and the saved home
 * filter lists (cuisines and allergies, with the courses and diets) on to the course and diet
 * step, and closes when that step reports the flow done.
 */
public class HomeFilterAllergyCuisineActivity extends NavigationBaseActivity {

    private final ActivityResultLauncher<Intent> courseDietStep = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (data != null && data.getBooleanExtra("is_to_exit_page", false)) {
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_home_filter_allergy_cuisine);
        setupToolbar(getString(R.string.home_filter_title), true, null, findViewById(R.id.toolbar));
        findViewById(R.id.next_button).setOnClickListener(v -> openCourseDietStep());
    }

    private void openCourseDietStep() {
        LocalDatabase db = LocalDatabase.getInstance(this);
        Intent intent = new Intent(this, HomeFilterCourseDietActivity.class)
                .putExtra("intentFromPage", getIntent().getStringExtra("intentFromPage"))
                .putParcelableArrayListExtra("bk_home_filter_cuisine_list", db.getHomeFilterSelections("cuisine"))
                .putParcelableArrayListExtra("bk_home_filter_allergy_list", db.getHomeFilterSelections("allergy"))
                .putParcelableArrayListExtra("bk_home_filter_course_list", db.getHomeFilterSelections("course"))
                .putParcelableArrayListExtra("bk_home_filter_diet_list", db.getHomeFilterSelections("diet"));
        courseDietStep.launch(intent);
    }
}

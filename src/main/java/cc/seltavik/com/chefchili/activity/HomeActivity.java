package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;

/** The app's start: sets up the session every screen checks and hosts the drawer. */
public class HomeActivity extends NavigationBaseActivity {

    private DrawerLayout drawerLayout;

    /** The exit screen answers is_to_app_exit; true closes the app. */
    private final ActivityResultLauncher<Intent> exitLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                Intent data = result.getData();
                if (data != null && data.getBooleanExtra("is_to_app_exit", false)) {
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSession.start(this);
        setContentView(R.layout.activity_home);
        drawerLayout = findViewById(R.id.drawer_layout);
        setupToolbar(getString(R.string.app_name), false, drawerLayout, findViewById(R.id.toolbar));
        loadBannerAd();
        AnalyticsTracker.getInstance(this).trackScreen("Home page");
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        exitLauncher.launch(new Intent(this, AppExitActivity.class));
    }
}

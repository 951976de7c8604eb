package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.navigation.NavigationView;
import com.seltavik.cc.chinese.R;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.channel.activity.UserChannel;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.UserSession;
import s2.DownloadCallback;

/**
 * The shell every screen shares: preferences, the toolbar, the navigation drawer and the banner.
 */
public abstract class NavigationBaseActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    public static final String PREFS_NAME = "chef_chili_prefs";

    private DrawerLayout drawerLayout;

    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Sets the toolbar as the action bar. With a drawer, the navigation icon opens it; else with
     * showBack it goes back.
     */
    public void setupToolbar(String title, boolean showBack, DrawerLayout drawer, Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        drawerLayout = drawer;
        if (drawer != null) {
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            toggle.syncState();
            NavigationView navigationView = drawer.findViewById(R.id.nav_view);
            if (navigationView != null) {
                navigationView.setNavigationItemSelectedListener(this);
            }
        } else if (showBack) {
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    /** setupToolbar, with the toolbar drawn on the given background. */
    public void setupToolbarWithBackground(String title, boolean showBack, DrawerLayout drawer, Toolbar toolbar,
            int backgroundRes) {
        setupToolbar(title, showBack, drawer, toolbar);
        toolbar.setBackgroundResource(backgroundRes);
    }

    /** Sets up the parts of the shell that a screen's layout carries: its banner. */
    public void initBaseLayout() {
        loadBannerAd();
    }

    /** Fills the layout's adView container with a banner; it collapses when no ad fills. */
    public void loadBannerAd() {
        View container = findViewById(R.id.adView);
        if (!(container instanceof ViewGroup)) {
            return;
        }
        ViewGroup adContainer = (ViewGroup) container;
        if (GlobalApplication.isAdFree(getSharedPrefs(this))) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adContainer.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Asks for the email to sign in with (the sign-in stand-in signs it in locally). skipText, when
     * given, labels a button that closes the dialog without signing in.
     */
    public void showLoginDialog(boolean cancelable, String message, String skipText, boolean showEmail,
            boolean showName, boolean linkAccount, DownloadCallback callback) {
        View form = getLayoutInflater().inflate(R.layout.dialog_login, null);
        EditText emailInput = form.findViewById(R.id.login_email);
        EditText nameInput = form.findViewById(R.id.login_name);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.sign_in)
                .setMessage(message)
                .setView(form)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.sign_in, (dialog, which) -> {
                    callback.start();
                    UserSession.signIn(emailInput.getText().toString().trim(), nameInput.getText().toString().trim())
                            .addOnSuccessListener(user -> {
                                getSharedPrefs(this).edit().putBoolean("is_firebase_login", true).apply();
                                callback.onSuccess();
                            })
                            .addOnFailureListener(e -> {
                                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                                callback.onFailure();
                            });
                });
        if (skipText != null) {
            builder.setNegativeButton(skipText, null);
        }
        builder.show();
    }

    /**
     * Asks the store for a review of the app. Play's in-app review is not served to this build,
     * and its flow may show nothing anyway, so the request is only logged with its source.
     */
    public void showInAppReview(Activity activity, String source) {
        AnalyticsTracker.getInstance(activity).trackEvent("in_app_review", "Review requested", source);
    }

    /** Routes each drawer item to its screen. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        int id = item.getItemId();
        if (id == R.id.nav_course) {
            startActivity(new Intent(this, CourseListActivity.class)
                    .putExtra("title", getString(R.string.nav_course)).putExtra("tableName", "course"));
        } else if (id == R.id.nav_appliance) {
            startActivity(new Intent(this, AppliancesList.class).putExtra("title", getString(R.string.nav_appliance)));
        } else if (id == R.id.nav_change_food_preferences) {
            startActivity(new Intent(this, HomeFilterAllergyCuisineActivity.class));
        } else if (id == R.id.nav_food_channel) {
            startActivity(new Intent(this, UserChannel.class));
        } else if (id == R.id.nav_contribute) {
            startActivity(new Intent(this, ContributeActivity.class));
        }
        return true;
    }
}

/*
 * Holds the behaviour every screen inherits from this abstract activity: it installs the toolbar
 * and, when a drawer is passed in, wires the drawer toggle and routes drawer items to their
 * screens through onNavigationItemSelected. Banner and interstitial ads are loaded here, and
 * banners are skipped or collapsed when the shared preferences mark the user as ad-free or when no
 * ad fills. Sign-in, sign-out and account deletion go through UserSession and FirebaseAuth, with
 * the is_firebase_login flag kept in the same preferences file that getSharedPrefs opens. The
 * drawer field is set only by setupToolbar, so a screen must call setupToolbar before a drawer
 * selection can close its drawer.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.seltavik.cc.chinese.R;

import app.databinding.LoginLinkBinding;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.channel.activity.UserChannel;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityMessages;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.UserSession;
import s2.DownloadCallback;

/**
 * The shell every screen shares: preferences, the toolbar, the navigation drawer and the banner.
 */
public abstract class NavigationBaseActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Name of the one private preferences file that every screen reads through getSharedPrefs;
     * changing it would leave the flags already written under this name (premium, ad-free,
     * sign-in) unread.
     */
    public static final String PREFS_NAME = "chef_chili_prefs";

    /**
     * The recipe whose view the backend counts as open (0: none). One for the whole app, so the
     * next detail screen can close the view an earlier one left open.
     */
    public static int currentOpenRecipeId;

    /**
     * The default shared Firestore instance, fetched when the activity object is built, so
     * subclasses can use it from onCreate on.
     */
    protected final FirebaseFirestore cloudStore = FirebaseFirestore.getInstance();

    /**
     * Set only by setupToolbar and stays null on screens without a drawer, which
     * onNavigationItemSelected checks before closing it.
     */
    private DrawerLayout drawerLayout;

    /** An interstitial loaded for the next showInterstitialAd; the ads stand-in never fills one. */
    private InterstitialAd interstitialAd;

    /** The fitness permission screen answers; granted, the calories report opens. */
    private final ActivityResultLauncher<Intent> fitPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The permission screen reports through an extra rather than the result code, so a
                // missing result intent or an absent or false extra leaves the calories screen
                // closed.
                Intent data = result.getData();
                if (data != null && data.getBooleanExtra("bk_google_fit_permission_granted", false)) {
                    // The title comes from a string resource because no MenuItem is at hand in
                    // this callback, unlike the nav_calories branch, which uses the item's own
                    // title.
                    startActivity(new Intent(this, CaloriesActivity.class)
                            .putExtra("title", getString(R.string.nav_activity_tracker)));
                }
            });

    /**
     * Static so that any Context, not only these activities, opens the same file; MODE_PRIVATE
     * keeps it to this app.
     */
    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Sets the toolbar as the action bar. With a drawer, the navigation icon opens it; else with
     * showBack it goes back.
     */
    public void setupToolbar(String title, boolean showBack, DrawerLayout drawer, Toolbar toolbar) {
        // The null check covers the case where no support action bar results, so the title is then
        // simply not set.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
        // Overwritten on every call, including with null, so a later call without a drawer stops
        // onNavigationItemSelected from closing an earlier one.
        drawerLayout = drawer;
        if (drawer != null) {
            // The toggle turns the toolbar's navigation icon into the drawer indicator and opens
            // or closes the drawer on a tap; the two strings describe those actions for
            // accessibility.
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawer.addDrawerListener(toggle);
            // syncState matches the indicator to the drawer's current open or closed state;
            // without it the icon may not show correctly until the drawer first moves.
            toggle.syncState();
            // The navigation view is looked up inside the drawer by the fixed id nav_view; a
            // layout that uses another id gets no item listener here, which is why
            // RecipeListActivity sets one on binding.nv itself.
            NavigationView navigationView = drawer.findViewById(R.id.nav_view);
            if (navigationView != null) {
                navigationView.setNavigationItemSelectedListener(this);
            }
        } else if (showBack) {
            // The back arrow is only installed when there is no drawer, because otherwise the
            // toggle owns the navigation icon.
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    /** For a screen whose layout holds its own toolbar (R.id.toolbar), or none. */
    public void setupSimpleToolbar(String title) {
        // Null when the layout has no view with this id; the title then goes to whatever action
        // bar the theme provides through setTitle.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            // Always a back arrow and never a drawer on this path.
            setupToolbar(title, true, null, toolbar);
        } else {
            setTitle(title);
        }
    }

    /** setupToolbar, with the toolbar drawn on the given background. */
    public void setupToolbarWithBackground(String title, boolean showBack, DrawerLayout drawer, Toolbar toolbar,
            int backgroundRes) {
        setupToolbar(title, showBack, drawer, toolbar);
        // toolbar must not be null here, since its background is set directly after setupToolbar
        // has installed it.
        toolbar.setBackgroundResource(backgroundRes);
    }

    /** Sets up the parts of the shell that a screen's layout carries: its banner. */
    public void initBaseLayout() {
        loadBannerAd();
    }

    /** Fills the layout's adView container with a banner; it collapses when no ad fills. */
    public void loadBannerAd() {
        View container = findViewById(R.id.adView);
        // instanceof is false for null too, so a layout without the slot, or with a non-group view
        // under that id, gets no banner and no error.
        if (!(container instanceof ViewGroup)) {
            return;
        }
        ViewGroup adContainer = (ViewGroup) container;
        // Ad-free users never send a request; the slot is hidden rather than left as an empty gap.
        if (GlobalApplication.isAdFree(getSharedPrefs(this))) {
            adContainer.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // Clearing first keeps repeated calls, such as initBaseLayout followed by showAdBanner,
        // from stacking two banners in one slot.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Collapses the whole slot so no blank banner-sized space stays on screen after a
                // failed load.
                adContainer.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the banner, as after a video; it collapses when no ad fills. */
    public void showAdBanner() {
        // Takes the same path as loadBannerAd, so the ad-free check and the slot reset apply here
        // too.
        loadBannerAd();
    }

    public void initAds() {
        // Starts the Mobile Ads SDK for this process, ahead of the first ad request.
        MobileAds.initialize(this);
    }

    public void hideBannerAd() {
        // Hides the slot but leaves any AdView inside it in place.
        View container = findViewById(R.id.adView);
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /** Tells whether an interstitial was shown before the screen goes on. */
    public interface InterstitialCallback {
        /**
         * shown is true only when showInterstitialAd actually displayed an ad.
         */
        void onDone(boolean shown);
    }

    public void loadInterstitialAd() {
        // The load is asynchronous: interstitialAd is filled only when the callback runs, so a
        // showInterstitialAd call before then finds null and goes on at once.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failure drops any ad loaded earlier, so no older ad is kept after a
                        // failed reload.
                        interstitialAd = null;
                    }
                });
    }

    /** The backend (here its stand-in) is always on, so the live counts, favourites and reviews sync. */
    public boolean isCloudSyncEnabled() {
        return true;
    }

    /** Asks a user who came back often to rate the app in the store. */
    public void showInAppReview(Activity activity, String source) {
        // Built on the passed activity rather than on this one; the positive button opens the
        // store page for that activity's package name, and the negative button only dismisses.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.in_app_review_msg)
                .setPositiveButton(R.string.in_app_review_rate, (dialog, which) -> AppUtils.openUrl(activity,
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName()))
                .setNegativeButton(R.string.not_now, null)
                .show();
    }

    /** Shows the promo card; a tap on its text closes it. */
    public void showPromoBanner(Activity activity, View layout, View image, View text, int promoType) {
        layout.setVisibility(View.VISIBLE);
        // Only the text gets a listener, so the card stays visible until the text itself is
        // tapped.
        text.setOnClickListener(v -> layout.setVisibility(View.GONE));
    }

    /** Reads the sign-in again; the callback hears whether a user is signed in. */
    public void refreshLoginState(UserSession.BoolCallback callback) {
        // Answers synchronously from UserSession, before this method returns.
        callback.onResult(!UserSession.isGuest());
    }

    /** Moves the recipe's count of users who keep it as a favourite. */
    public void changeFavouriteCount(int recipeId, int delta) {
        // The completion callback is empty, so the outcome of the change is not acted on here.
        UserSession.changeRecipeStat(recipeId, "favourite_count", delta, done -> {
        });
    }

    /** Shows a loaded interstitial once; without one the screen goes on at once. */
    public void showInterstitialAd(InterstitialCallback callback) {
        if (interstitialAd == null) {
            callback.onDone(false);
            return;
        }
        interstitialAd.show(this);
        // Cleared so the same ad is never shown twice; another one needs a new loadInterstitialAd.
        interstitialAd = null;
        // onDone(true) runs right after show() returns, not when the ad is closed, so the caller
        // goes on while the ad is on screen.
        callback.onDone(true);
    }

    /** Whether a user is signed in (to the app's cloud account). */
    public boolean isFirebaseLogin() {
        return !UserSession.isGuest();
    }

    /**
     * Asks for the email to sign in with (the sign-in stand-in signs it in locally, with no
     * password). skipText, when given, labels a button that closes the dialog without signing in.
     * The dialog stays, with its progress, until the sign-in answers; a failure leaves it open.
     */
    public void showLoginDialog(boolean cancelable, String message, String skipText, boolean showEmail,
            boolean showName, boolean linkAccount, DownloadCallback callback) {
        // Inflated without a parent because the AlertDialog takes the view as its content.
        LoginLinkBinding form = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_login, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(form.getRoot()).setCancelable(cancelable).create();
        form.linkTitle.setText(R.string.sign_in);
        form.linkMsg.setText(message);
        form.btnLater.setText(skipText);
        // A null skipText leaves the button hidden, so the only ways out are signing in or, when
        // cancelable, cancelling.
        form.btnLater.setVisibility(skipText != null ? View.VISIBLE : View.GONE);
        form.btnLater.setOnClickListener(v -> dialog.dismiss());
        form.btnOkLink.setOnClickListener(v -> {
            form.progress.setVisibility(View.VISIBLE);
            // Disabling the button stops a second tap from starting another sign-in while one is
            // in flight.
            form.btnOkLink.setEnabled(false);
            // callback.start runs before the request goes out, so callers can show their own
            // progress.
            callback.start();
            // Both fields are trimmed, and an empty field is passed on as an empty string.
            UserSession.signIn(form.editEmail.getText().toString().trim(), form.editName.getText().toString().trim())
                    .addOnSuccessListener(user -> {
                        // The flag is written before the dialog closes; logOutUser removes it
                        // again.
                        getSharedPrefs(this).edit().putBoolean("is_firebase_login", true).apply();
                        dialog.dismiss();
                        callback.onSuccess();
                    })
                    .addOnFailureListener(e -> {
                        // Restores the form so the user can correct the email and try again in the
                        // same dialog.
                        form.progress.setVisibility(View.GONE);
                        form.btnOkLink.setEnabled(true);
                        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                        callback.onFailure();
                    });
        });
        dialog.show();
    }

    /**
     * Loads the signed-in user's profile (name and picture); the callback hears whether there is
     * one. The sign-in stand-in keeps the profile with the user, so it is there once signed in.
     */
    public void loadUserProfile(UserSession.BoolCallback callback) {
        // Answers synchronously from the sign-in state, with no separate profile fetch.
        callback.onResult(!UserSession.isGuest());
    }

    /**
     * Offers a guest to sign in, so that what they keep follows their account. Once signed in, the
     * screen starts again to show the user; callback (may be null) hears the sign-in too.
     */
    public void showLinkAccountDialog(DownloadCallback callback) {
        // Cancelable, with a Not now button; the wrapper forwards each event to callback only when
        // callback is non-null.
        showLoginDialog(true, getString(R.string.link_account_msg), getString(R.string.not_now), true, true, true,
                new DownloadCallback() {
                    @Override
                    public void start() {
                        if (callback != null) {
                            callback.start();
                        }
                    }

                    // Sign-in reports no progress, so nothing is forwarded from here.
                    @Override
                    public void onProgress(int progress, int total) {
                    }

                    @Override
                    public void onFailure() {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        // recreate runs after the caller's onSuccess, so the caller reacts before
                        // the screen is rebuilt for the signed-in user.
                        recreate();
                    }
                });
    }

    /** Signs the user out and starts the app again from its start, as a guest. */
    public void logOutUser() {
        // The order is sign out, then drop the flag, then restart, so the restarted app sees a
        // guest.
        FirebaseAuth.getInstance().signOut();
        getSharedPrefs(this).edit().remove("is_firebase_login").apply();
        AppUtils.restartFromSplash(this);
        // Removes this screen so the back button cannot return to the signed-in state.
        finish();
    }

    /**
     * Signs the user out and clears what the app kept for them on this device. Purchases stay:
     * they belong to the store account. accountDeleted: the user is told the account is gone.
     */
    public void clearAllUserDataAndLogout(boolean accountDeleted) {
        SharedPreferences prefs = getSharedPrefs(this);
        // Read before the editor below clears; an editor applies clear() before any puts in the
        // same commit, so these two flags survive the wipe.
        boolean premium = prefs.getBoolean(GlobalApplication.KEY_PREMIUM, false);
        boolean adFree = prefs.getBoolean(GlobalApplication.KEY_AD_FREE, false);
        prefs.edit().clear().putBoolean(GlobalApplication.KEY_PREMIUM, premium)
                .putBoolean(GlobalApplication.KEY_AD_FREE, adFree).apply();
        if (accountDeleted) {
            AppUtils.showToast(this, R.string.user_account_deleted);
        }
        // logOutUser finishes this activity, so it has to come last.
        logOutUser();
    }

    /** Deletes the user's stored document and account, then their data on this device. */
    public void deleteAccount() {
        // The document delete is started without waiting for it; the account delete below decides
        // what the user sees.
        FirebaseFirestore.getInstance().collection("users").document(UserSession.getUserId()).delete();
        // Local data is cleared and the user logged out only on success; on failure the user stays
        // signed in and sees the error message.
        FirebaseAuth.getInstance().deleteCurrentUser()
                .addOnSuccessListener(done -> clearAllUserDataAndLogout(true))
                .addOnFailureListener(e -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show());
    }

    /** Routes each drawer item to its screen. */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Closes the drawer first, so it is shut when the user comes back to this screen.
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        int id = item.getItemId();
        if (id == R.id.nav_shopping_list) {
            startActivity(new Intent(this, ShoppingListActivity.class));
        } else if (id == R.id.nav_menu_planner) {
            startActivity(new Intent(this, MealPlannerListActivity.class));
        } else if (id == R.id.nav_edubank) {
            // Sets both the EduBank source and fromFavorites; RecipeListActivity treats either one
            // as a request for favourites.
            startActivity(new Intent(this, RecipeListActivity.class)
                    .putExtra("recipe_from_parcelable", new RecipeFrom.Builder("EduBank").build())
                    .putExtra("title", getString(R.string.edubank))
                    .putExtra("fromFavorites", true));
        } else if (id == R.id.nav_course) {
            // tableName tells the course list which table to read.
            startActivity(new Intent(this, CourseListActivity.class)
                    .putExtra("title", getString(R.string.nav_course)).putExtra("tableName", "course"));
        } else if (id == R.id.nav_appliance) {
            startActivity(new Intent(this, AppliancesList.class).putExtra("title", getString(R.string.nav_appliance)));
        } else if (id == R.id.nav_change_food_preferences) {
            startActivity(new Intent(this, HomeFilterAllergyCuisineActivity.class));
        } else if (id == R.id.nav_food_community) {
            startActivity(new Intent(this, ActivityCommunityMessages.class));
        } else if (id == R.id.nav_food_channel) {
            startActivity(new Intent(this, UserChannel.class));
        } else if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else if (id == R.id.nav_calories) {
            // The title comes from the tapped item, unlike the activity tracker path, which uses a
            // string resource.
            startActivity(new Intent(this, CaloriesActivity.class).putExtra("title", item.getTitle().toString()));
        } else if (id == R.id.nav_about_you) {
            // Nothing else starts the health profile: the drawer is its way in.
            startActivity(new Intent(this, AboutYouActivity.class).putExtra("title", item.getTitle().toString()));
        } else if (id == R.id.nav_bmi_calc) {
            startActivity(new Intent(this, BmiCalculator.class).putExtra("title", item.getTitle().toString()));
        } else if (id == R.id.nav_activity_tracker) {
            // Goes through the permission screen first; the calories screen opens only from
            // fitPermissionLauncher, and only when permission comes back granted.
            fitPermissionLauncher.launch(new Intent(this, HomeHealthFitPermissionActivity.class));
        } else if (id == R.id.nav_contribute) {
            startActivity(new Intent(this, ContributeActivity.class));
        }
        // Returns true for every id, including ones not listed above, so the tapped item is always
        // treated as handled.
        return true;
    }
}

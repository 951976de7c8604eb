package cc.seltavik.com.chefchili.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppBarStateListener;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.HtmlBuilder;
import cc.seltavik.com.chefchili.utils.IngredientFormatter;
import cc.seltavik.com.chefchili.utils.RewardAdHelper;
import cc.seltavik.com.chefchili.utils.ServingSpinnerAdapter;
import cc.seltavik.com.chefchili.utils.UnitConverter;
import cc.seltavik.com.chefchili.utils.UserSession;

import com.seltavik.cc.chinese.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.firestore.ListenerRegistration;

import d3.RecipeDetailViewModel;
import d3.RecipeViewModel;
import d3.ReviewViewModel;

import n2.AppDatabase;

import database.LocalDatabase;

import adapter.ApplianceAdapter;

import app.databinding.RecipeDetailBaseBinding;

import model.ApplianceItem;
import model.CourseItem;

import models.LocalizedName;

import q2.KetoCounts;
import q2.NutritionItem;
import q2.PrintItem;
import q2.Recipe;
import q2.RecipeDetailsData;
import q2.RecipeView;
import q2.ReportRecord;
import q2.ReviewReport;
import q2.ShoppingItem;
import q2.UserReview;

import r2.KetoPhaseDialogFragment;

import s2.DownloadCallback;
import s2.KetoPhaseChangeListener;
import s2.RecipeItemListener;
import s2.VoiceCallback;

import u1.IngredientAdapter;
import u1.RelatedRecipesAdapter;
import u1.TagAdapter;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

import task.AsyncTaskRunner;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Implements VoiceCallback so a microphone permission result can start the next spoken step, and
 * KetoPhaseChangeListener so the phase dialog can report the user's choice back here.
 */
public class RecipeDetailActivity extends NavigationBaseActivity implements VoiceCallback, KetoPhaseChangeListener {

    /**
     * Kept as one instance for the life of the screen so onNewIntent can detach it from the old
     * recipe LiveData and attach it to the new one.
     */
    private Observer<Recipe> recipeObserver;
    private LiveData detailsLiveData;
    private Observer<RecipeDetailsData> detailsObserver;
    private Recipe recipe;
    /**
     * Backs the related-recipes adapter; onRelatedRecipeSelected reads from it by adapter
     * position, so it must be the same list the adapter was given.
     */
    private ArrayList relatedRecipes;
    private Observer<ArrayList> relatedRecipesObserver;
    private LiveData relatedRecipesLiveData;
    /**
     * Holds the details currently shown; for a locked recipe it is replaced with empty details, so
     * share and print read nothing from it.
     */
    private RecipeDetailsData recipeDetails;
    /**
     * Scaled copies of baseIngredients for the selected servings, rebuilt on every servings
     * change; index i here always matches index i in baseIngredients.
     */
    private ArrayList ingredients;
    /**
     * Unscaled ingredients straight from the details; every rescale starts from these, so repeated
     * servings changes never compound rounding.
     */
    private ArrayList baseIngredients;
    private ReviewViewModel reviewViewModel;
    private Observer<UserReview> userReviewObserver;
    private Observer<UserReview> latestReviewObserver;
    private AppDatabase database;
    private boolean isMenuFeature;
    private IngredientAdapter ingredientAdapter;
    private RecipeItemListener relatedRecipeListener;
    /**
     * Used only as a holder for the shared all-in-shopping-list flag that drives the add-all /
     * remove-all button.
     */
    private Ingredient allIngredientsState;
    private TextToSpeech tts;
    private SpeechRecognizer speechRecognizer;
    /**
     * Snapshot of the method text taken when hands-free starts; null until the first spoken step
     * and cleared again by resetTtsState so the next session splits the current text.
     */
    private String stepsText;
    private String[] steps;
    /**
     * Set to this while a hands-free session runs and cleared when it ends, so a late permission
     * result only starts speech for an active session.
     */
    private VoiceCallback voiceCallback;
    private int recipeId;
    private ArrayList<Integer> recipeIdList;
    /**
     * Index into recipeIdList of the recipe to show; for ids [12, 40, 7] and position 1 the screen
     * shows recipe 40.
     */
    private int selectedPosition;
    private UserReview latestReview;
    /**
     * True once a latest-review query has returned, even with null, so onUserReviewLoaded can
     * reuse latestReview instead of querying again.
     */
    private boolean hasLatestReview;
    /**
     * When true the cached latest review is thrown away and queried again; set by each
     * loadUserReview call.
     */
    private boolean reloadLatestReview;
    /**
     * Selected servings; with baseServings it gives the scale ratio used by scaleIngredients and
     * formatSteps.
     */
    private int servings;
    /**
     * Servings the recipe was written for; a recipe for 4 with 6 selected scales every quantity by
     * 6 / 4 = 1.5.
     */
    private int baseServings;
    /**
     * Recipe id whose cloud view updatePreviousRecipe closes when a new intent switches to another
     * recipe.
     */
    private int previousRecipeId;
    /**
     * Millisecond time the cloud view was counted up; 0 means no view is timed, and
     * logViewDuration then reports the minimum of one second.
     */
    private long viewStartTime;
    /**
     * Set when endRecipeView has counted the view down, so onResume counts it up again when the
     * user comes back.
     */
    private boolean viewCountPending;
    /**
     * Recognizer errors retried in the current listening round; reset to 0 each time listening
     * restarts after a spoken step.
     */
    private int speechErrorCount;
    /**
     * Records whether the sign-in state was captured at setup; onResume compares against it to
     * decide whether to rebuild the screen.
     */
    private boolean sessionChecked;
    private boolean wasSignedIn;
    /**
     * Id of the recipe already counted up in the cloud; stops repeat emissions of the same recipe
     * from counting it twice, and is zeroed when the view ends.
     */
    private int countedRecipeId;
    private ObjectAnimator pulseAnimator;
    /**
     * Latest live viewer count from the stats listener; the view-count message shows it minus one.
     */
    private int currentViewCount;
    /**
     * Live listener on the recipe's cloud stats; replaced for each recipe and removed on finish
     * and destroy so no update reaches a closed screen.
     */
    private ListenerRegistration statsListener;
    private RecipeDetailBaseBinding binding;
    /**
     * Single-entry maps of recipe id to added or removed, returned to the caller in finish so it
     * can update its own list.
     */
    private ArrayList favouriteUpdates;
    private Bundle extras;
    private ServingSpinnerAdapter servingAdapter;
    /**
     * Which title the next tick of the photo-title timer shows, photos or videos; flipped on each
     * tick.
     */
    private boolean showPhotoTitle;
    private CountDownTimer photoTitleTimer;
    /**
     * This activity while it is alive and null after onDestroy; delayed callbacks check it before
     * touching the screen.
     */
    Activity activeActivity;
    /**
     * Whether the recipe has a video URL; read by the app bar listener to decide whether the play
     * button may appear when expanded.
     */
    private boolean hasVideo;
    private SharedPreferences prefs;
    /**
     * Formatted calorie value, also passed to the meal planner; null or blank shows as "-".
     */
    private String calories;
    private SharedPreferences.Editor prefsEditor;
    private RecipeDetailViewModel recipeViewModel;
    private RecipeViewModel recipeListViewModel;
    private LiveData recipeLiveData;
    private final boolean isFromNotification;
    private boolean fromFavorites;
    /**
     * Index of the next step hands-free will speak; speakNextStep moves it forward after starting
     * a step, and pause and repeat move it back one.
     */
    private int ttsSegmentIndex;
    /**
     * True while the last step is being spoken; onDone then ends the session instead of listening
     * for the next command.
     */
    private boolean isLastSegment;
    /**
     * False from the start of an utterance until it is done, so the recognizer never listens to
     * the app's own speech.
     */
    private boolean isTtsIdle;
    ActivityResultLauncher mealPlannerLauncher;
    ActivityResultLauncher videoLauncher;

    /**
     * Result launchers are registered here, at construction, because the activity result API
     * requires registration before the activity is started.
     */
    public RecipeDetailActivity() {
        isFromNotification = false;
        fromFavorites = false;
        ttsSegmentIndex = 0;
        isLastSegment = false;
        isTtsIdle = true;

        // The meal planner result only drives the planned snackbar in showPlannedSnackbar.
        this.mealPlannerLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        this::showPlannedSnackbar
                );

        // Returning from the video player reloads the native ad.
        this.videoLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onVideoResult
        );
    }

    /**
     * Runs setup in a fixed order: the intent fixes recipeId, the layout must exist before any
     * binding is used, and the view models must exist before initRecipeScreen asks them for
     * LiveData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app's chosen locale to the base context before any string or layout is read.
        AppUtils.applyLocale(getBaseContext());

        // Returns early only when the session check has restarted the app and finished this
        // screen.
        if (initFromIntent()) return;
        bindLayout();
        initViewModels();
        initRecipeScreen();

        bindClickListeners();
        hideAdContainer();
    }

    private boolean initFromIntent() {

        // When the session state reads 0 after refresh, the app restarts through AppSession and
        // this screen closes, so no recipe work is done.
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }

        // The launching intent must carry extras; fromFavorites, the menu-feature flag and the id
        // list are all read from them.
        extras = getIntent().getExtras();
        prefs = getSharedPrefs(this);
        prefsEditor = prefs.edit();

        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }

        // fromFavorites unlocks a locked recipe's content; isMenuFeature hides the related-recipes
        // and tag sections.
        fromFavorites = extras.getBoolean("fromFavorites");
        isMenuFeature = extras.getBoolean("bk_for_menu_feature", false);

        // A recipe view still counted in the cloud from an earlier screen is closed first, and the
        // pending flag is cleared so onResume does not reopen it.
        int lastViewed = currentOpenRecipeId;
        if (lastViewed != 0) {
            endRecipeView(lastViewed);
            viewCountPending = false;
        }
        currentOpenRecipeId = 0;

        // The recipe shown is the entry of recipe_id_list at selectedRecipePos; an empty or
        // missing list closes the screen.
        recipeIdList = extras.getIntegerArrayList("recipe_id_list");
        selectedPosition = extras.getInt("selectedRecipePos");
        if (recipeIdList != null && recipeIdList.size() > 0) {
            recipeId = recipeIdList.get(selectedPosition);
        } else {
            finish();
        }

        // The all-in-list holder starts empty and is set by updateShoppingState once ingredients
        // load.
        allIngredientsState = new Ingredient();
        // Preloads an interstitial only when the next back press is due to show one.
        maybeShowInterstitial();
        AnalyticsTracker.getInstance(this).trackScreen("Recipe Detail Page");
        return false;
    }

    private void initViewModels() {
        recipeViewModel = new ViewModelProvider(this).get(RecipeDetailViewModel.class);
        recipeListViewModel = new ViewModelProvider(this).get(RecipeViewModel.class);
        reviewViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_detail);
        binding.navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Also run again from onResume, 1.2 s after resume, when the sign-in state has changed, so
     * every step here must tolerate being repeated on the same screen.
     */
    private void initRecipeScreen() {

        activeActivity = this;

        // Captures whether the user was signed in at setup; onResume rebuilds the screen if a
        // guest later signs in.
        if (isCloudSyncEnabled()) {
            sessionChecked = true;
            wasSignedIn = !UserSession.isGuest();
        }

        // Starts the native ad load right away; it runs in parallel with the recipe queries.
        refreshNativeAd();

        // Without a signed-in user the review area offers sign-in; with one it offers the review
        // actions until a review arrives.
        if (UserSession.getCurrentUser() == null) {
            binding.signInReviewLayout.setVisibility(View.VISIBLE);
            binding.reviewActionsLayout.setVisibility(View.GONE);
        } else {
            binding.signInReviewLayout.setVisibility(View.GONE);
            binding.reviewActionsLayout.setVisibility(View.VISIBLE);
        }

        database = GlobalApplication.getDatabase();

        // Both LiveData are created before any observer is attached; the recipe is observed first
        // so recipe and servings are set before the details arrive.
        recipeLiveData = recipeViewModel.getRecipe(recipeId);

        detailsLiveData =
                recipeViewModel.getRecipeDetails
                        (recipeId, getString(R.string.app_name));

        // Only one first-run prompt shows per open: the very first open asks for the unit system,
        // and the favourite hint waits for a later open.
        if (prefs.getBoolean("first_time_home_load_recipe_details", true)) {
            prefsEditor.putBoolean("first_time_home_load_recipe_details", false).apply();
            showUnitSystemDialog();
        } else if (prefs.getBoolean("show_recipe_detail_edubank_hint", true)) {
            prefsEditor.putBoolean("show_recipe_detail_edubank_hint", false).apply();
            showFavouriteHint();
        }

        // A marquee only scrolls while its TextView is focused and selected, which is why the
        // title takes focus and selection here.
        binding.recipeTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.recipeTitle.setFocusable(true);
        binding.recipeTitle.setFocusableInTouchMode(true);
        binding.recipeTitle.requestFocus();
        binding.recipeTitle.setSelected(true);

        binding.methodText.setTextIsSelectable(false);

        // Counts stay hidden until the stats listener supplies real numbers, so a stale value
        // never shows.
        binding.favouriteCountText.setVisibility(View.INVISIBLE);
        binding.viewCountLayout.setVisibility(View.INVISIBLE);

        binding.videoLayout.setVisibility(View.GONE);
        binding.videoIcon.setVisibility(View.GONE);

        binding.unitConversionButton.setVisibility(View.GONE);

        // The review callout image is loaded once here; it does not depend on the recipe.
        AppUtils.loadDrawable(this, binding.reviewCallout, R.drawable.icn_review_callout);

        // The recognizer and its help dialog are prepared up front so hands-free can start
        // listening without a delay.
        initVoiceDialog();
        observeRecipe();
        observeRecipeDetails();
        loadRelatedRecipes();
        refreshReviews(true);

        // Adds this recipe to the local view history on a background thread.
        recordRecipeViewAsync(recipeId);

        // Both posts run on the main thread after setup returns; keto counting comes first and the
        // user status check 50 ms later.
        new Handler().postDelayed(this::trackKetoViewCount, 100);

        new Handler().postDelayed(this::checkFirebaseStatus, 150);
    }

    /**
     * Counts opens of this screen and asks for an in-app review on the 4th open and on the 14th,
     * which stores 4 again, so later prompts come every 10 opens: 4, 14, 24, and so on.
     */
    private void maybeAskInAppReview() {
        int count = prefs.getInt(
                "sp_inapp_review_recipe_detail_open_counter", 0)
                + 1;

        boolean showReview = false;

        if (count == 4) {
            showReview = true;
        } else if (count == 14) {
            showReview = true;
            count = 4;
        }

        if (showReview) {
            showInAppReview(this,
                    "Recipe detail page");
        }

        prefsEditor
                .putInt(
                        "sp_inapp_review_recipe_detail_open_counter",
                        count)
                .apply();
    }

    /**
     * Same pattern as the review prompt with other numbers: the promo shows on the 3rd open and on
     * the 9th, which stores 3 again, so it repeats every 6 opens.
     */
    private void showPromoIfDue() {
        int count = prefs.getInt(
                "sp_recipe_detail_promo_counter", 0)
                + 1;

        boolean showPromo = false;

        if (count == 3) {
            showPromo = true;
        } else if (count == 9) {
            showPromo = true;
            count = 3;
        }

        if (showPromo) {
            showPromoBanner(this, binding.promoLayout, binding.promoImage, binding.promoText, 1);
        }

        prefsEditor
                .putInt("sp_recipe_detail_promo_counter",
                        count)
                .apply();
    }

    /**
     * The counter is the one onBackPressed uses; at 1 or more the next back press shows an
     * interstitial, so it is loaded now.
     */
    private void maybeShowInterstitial() {
        if (prefs.getInt("recipeDetailsInterstitialCount", 0) >= 1) {
            loadInterstitialAd();
        }
    }

    /**
     * The observer only forwards to onRecipeLoaded, which keeps the logic in one place for
     * onNewIntent's re-subscription.
     */
    private void observeRecipe() {
        recipeObserver = given -> onRecipeLoaded(given);
        if (recipeLiveData != null) recipeLiveData.observe(this, recipeObserver);
    }

    /**
     * Null emissions are ignored, so a missing recipe leaves the screen as it was.
     */
    private void onRecipeLoaded(Recipe loaded) {
        if (loaded == null) {
            return;
        }
        recipe = loaded;
        // Remembered so a later intent can close this recipe's cloud view before switching.
        previousRecipeId = loaded.getId();
        binding.recipeTitle.setText(recipe.getName());

        // Content shows unless all of these hold: the lock resource is on, the unlock time has
        // passed, the user is not premium, the recipe is not free and the screen was not opened
        // from favourites. onIngredientsLoaded and onRelatedRecipeSelected test the same rule and
        // must stay in step with it.
        if (!getResources().getBoolean(R.bool.recipeEnable30_70)
                || System.currentTimeMillis() <= prefs.
                getLong("recipes_unlocked_till_time", 0L) || GlobalApplication.isPremium(prefs) || recipe.isFree() || fromFavorites) {

            AppUtils.loadRecipeImage(
                    this,
                    recipe.getImageName().trim(),
                    binding.recipeImage,
                    false
            );

            startPhotoTitleRotation();
            updateVideoVisibility();

            try {
                // A missing rating shows as 4, and an unparseable one also falls back to 4.
                binding.recipeRating.setRating(Float.parseFloat((recipe.getRating() == null) ? "4" : recipe.getRating()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                binding.recipeRating.setRating(4f);
            }

            try {
                // baseServings and servings start equal, so the first rescale does nothing until
                // the user picks another count.
                servings = baseServings = recipe.getServings();

                ArrayList<Integer> servingsSpinnerList = new ArrayList<Integer>();
                // The spinner always offers 1 to 40 servings.
                for (int i = 1; i <= 40; i++) {
                    servingsSpinnerList.add(i);
                }
                servingAdapter = new ServingSpinnerAdapter(this, R.layout.spinner_serving_item, servingsSpinnerList);
                binding.servingsSpinner.setAdapter(servingAdapter);
                // The selection is the index of the recipe's servings in 1..40, for example index
                // 3 for 4 servings; because servings already equals that value, the listener's
                // first callback does not rescale.
                binding.servingsSpinner.setSelection(servingsSpinnerList.indexOf(servings));

            } catch (Exception e) {
                e.printStackTrace();
            }

            calories = AppUtils.formatCalories(recipe.getCalories());

            // A null or blank calorie string shows a dash.
            String caloriesText = calories == null || calories.trim().equalsIgnoreCase("") ? "-" : calories;

            binding.caloriesText.setText(caloriesText);
            binding.cookingTimeText.setText(AppUtils.formatTime
                    (this, recipe.getTime()));

            // The favourite icon and count badge use inverse colours: selected icon with a white
            // badge and black text, unselected with a black badge and white text; addToFavourites
            // and removeFromFavourites switch between the same pairs.
            binding.favouriteIcon.setImageDrawable(AppCompatResources.getDrawable(this, (recipe.isFavourite() ? R.drawable.icn_edubank3_selected : R.drawable.icn_edubank3_unselected)));
            binding.favouriteCountText.setBackground(AppCompatResources.getDrawable(this
                    , recipe.isFavourite() ? R.drawable.edubank_count_white_bg : R.drawable.edubank_count_black_bg));

            binding.favouriteCountText.setTextColor(ContextCompat.getColor(this, recipe.isFavourite() ? R.color.black : R.color.white));

            // Counts are cleared first; the stats listener fills in the real values once they
            // arrive.
            updateFavouriteCount(0);
            updateViewCountText(0, false);

            if (isCloudSyncEnabled()) {

                observeFavouriteCount(recipe);
                new Handler().postDelayed(this::reportRecipeOpen, 50);

                // Placeholder text only; the layout stays hidden until the stats report more than
                // one viewer.
                binding.viewCountText.setText("1");

                // The guard keeps repeat emissions of the same recipe from adding another view;
                // endRecipeView resets it so a later return counts again.
                if (countedRecipeId != recipe.getId()) {
                    countedRecipeId = recipe.getId();
                    incrementViewCount(recipe.getId());
                }
            }

            if (recipe.getVideoUrl() != null) {
                AnalyticsTracker.getInstance(this).trackEvent("recipe_interaction", "Preparation video", "Served");
            }

            // Appliances, the review prompt and the promo are posted at staggered delays so they
            // run after the recipe content is bound.
            new Handler().postDelayed(this::loadAppliancesForRecipe, 20);

            new Handler().postDelayed(this::maybeAskInAppReview, 150);

            new Handler().postDelayed(this::showPromoIfDue, 200);

        }
    }

    /**
     * Runs 50 ms after the recipe loads; recipe must already be set.
     */
    private void reportRecipeOpen() {

        reportRecipeView(recipe.getId());

    }

    private void reportRecipeView(int id) {
        if (isCloudSyncEnabled()) {
            UserSession.logRecipeOpen(id);
        }
    }

    /**
     * Removes any earlier listener so only the current recipe's stats reach the screen, then
     * listens on the new recipe id.
     */
    private void observeFavouriteCount(Recipe r) {
        if (statsListener != null) {
            try {
                statsListener.remove();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        statsListener = UserSession.listenRecipeStats(null,
                r.getId(), (success, map) -> onRecipeStatsLoaded(success, map));
    }

    /**
     * A failed read, or a value missing or not an Integer, leaves both counts at 0, which hides
     * them.
     */
    private void onRecipeStatsLoaded(boolean success, HashMap map) {
        if (success) {
            int viewCount = 0, favCount = 0;

            if (map != null) {

                try {
                    if (map.get("current_recipe_view_count") != null) {
                        viewCount = (Integer) map.get("current_recipe_view_count");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    viewCount = 0;
                }

                try {
                    if (map.get("favourite_count") != null) {
                        favCount = (Integer) map.get("favourite_count");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            updateViewCountText(viewCount, true);
            // Stored for the view-count message, which subtracts this viewer.
            currentViewCount = viewCount;

            updateFavouriteCount(favCount);

        } else {

            updateViewCountText(0, false);
            updateFavouriteCount(0);
        }
    }

    /**
     * Any pulse still running is stopped and detached before a new count is shown, so at most one
     * pulse animates the icon.
     */
    private void updateViewCountText(int count, boolean animate) {
        if (pulseAnimator != null) {
            try {
                pulseAnimator.removeAllListeners();
                pulseAnimator.end();
                pulseAnimator.cancel();
                pulseAnimator = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only counts above 1 show, since 1 is this viewer alone; for example 1250 is shown
        // through AppUtils.formatCount.
        if (count > 1) {
            binding.viewCountLayout.setVisibility(View.VISIBLE);
            binding.viewCountText.setText(AppUtils.formatCount(count));

            if (animate)
                pulseAnimator = AppUtils.pulseAnimation(binding.viewCountIcon, null);
        } else {
            binding.viewCountLayout.setVisibility(View.INVISIBLE);
            binding.viewCountText.setText("");
        }
    }

    /**
     * Also writes the count into recipe, so recipe must be loaded; updateFavouriteState later adds
     * or subtracts one from this stored value.
     */
    private void updateFavouriteCount(int count) {
        recipe.setFavouriteCount(count);

        if (count > 0) {
            binding.favouriteCountText.setVisibility(View.VISIBLE);
            binding.favouriteCountText.setText(AppUtils.formatCount(count));
        } else {
            binding.favouriteCountText.setVisibility(View.INVISIBLE);
            binding.favouriteCountText.setText("");
        }
    }

    private void startPhotoTitleRotation() {
        binding.expandedPhotoTitle.setText(getString(R.string.user_photos_title));
        binding.collapsedPhotoTitle.setText(getString(R.string.user_photos_title));

        // Alternates the media title between photos and videos every few seconds. Only one timer
        // runs: a new recipe load replaces the previous one, and destroy stops it.
        if (photoTitleTimer != null) {
            photoTitleTimer.cancel();
        }
        // 180 000 ms total with a tick every 9 000 ms gives about twenty title changes before the
        // timer stops; onFinish does nothing, so the last title stays.
        photoTitleTimer = new CountDownTimer(180000L, 9000L) {
            @Override
            public void onTick(long millisUntilFinished) {

                AppUtils.fadeAnimation(
                        binding.expandedPhotoTitle,
                        400L,
                        state -> {
                            // The text is swapped at fade state 2; the flag it reads is flipped
                            // right after the fade starts, so the text chosen depends on when
                            // state 2 arrives.
                            if (state == 2) {
                                String s = getString(showPhotoTitle ? R.string.user_photos_title : R.string.user_video_title);

                                binding.expandedPhotoTitle.setText(s);
                                binding.collapsedPhotoTitle.setText(s);
                            }
                        }
                );
                showPhotoTitle = !showPhotoTitle;
            }

            @Override
            public void onFinish() { }
        }.start();
    }

    /**
     * Reattached to new LiveData by onNewIntent, so the same observer must be kept.
     */
    private void observeRecipeDetails() {
        detailsObserver = given -> onIngredientsLoaded(given);
        if (detailsLiveData != null) {
            detailsLiveData.observe(this, detailsObserver);
        }
    }

    /**
     * The details arrive after the recipe (both are read in order on one thread). The base
     * ingredients are kept for scaling; the list, the method and the tags show the chosen servings.
     * A locked recipe keeps only its title (see onRecipeLoaded): it keeps empty details, so share,
     * print and hands-free have none of its content.
     */
    private void onIngredientsLoaded(RecipeDetailsData details) {
        if (details == null) {
            return;
        }
        // Same unlock rule as onRecipeLoaded, inverted; a missing recipe counts as locked.
        boolean locked = recipe == null || !(!getResources().getBoolean(R.bool.recipeEnable30_70)
                || System.currentTimeMillis() <= prefs.getLong("recipes_unlocked_till_time", 0L)
                || GlobalApplication.isPremium(prefs) || recipe.isFree() || fromFavorites);
        recipeDetails = locked ? new RecipeDetailsData(new ArrayList<>(), "", new ArrayList<>()) : details;
        // baseIngredients always points at the kept details, so for a locked recipe it is an empty
        // list.
        baseIngredients = recipeDetails.getIngredients();
        if (locked) {
            ingredients = new ArrayList<>();
            return;
        }
        // Scaled with the servings already set by onRecipeLoaded, so the list matches the spinner.
        ingredients = scaleIngredients();
        updateIngredientAdapter();
        // The method is run through formatSteps so marked quantities match the chosen servings.
        binding.methodText.setText(formatSteps(details.getMethod()));
        showTags(details.getTags());
    }

    /**
     * Creates the observer and the click listener once; onNewIntent reuses both for the next
     * recipe.
     */
    private void loadRelatedRecipes() {
        relatedRecipesObserver = given -> onRelatedRecipesLoaded(given);
        relatedRecipeListener = (view, position) -> onRelatedRecipeClick(view, position);
        ArrayList<Integer> viewIds = new ArrayList<>();
        viewIds.add(recipeId);
        // The view model is given a one-element list holding this recipe's id.
        relatedRecipesLiveData = recipeListViewModel.getRecipes(viewIds);
        relatedRecipesLiveData.observe(this, relatedRecipesObserver);
    }

    private void onRelatedRecipesLoaded(ArrayList list) {
        // In menu-feature mode, or with no results, the related section stays hidden.
        if (!isMenuFeature && list != null && list.size() > 0) {
            relatedRecipes = list;
            binding.relatedRecipesList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.relatedRecipesList.setHasFixedSize(false);
            binding.relatedRecipesList.setAdapter(new RelatedRecipesAdapter(relatedRecipes, true, relatedRecipeListener));
            binding.relatedRecipesLayout.setVisibility(View.VISIBLE);
        } else {
            binding.relatedRecipesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Taps are ignored while the list is disabled, which happens during an earlier tap's
     * animation, so one tap opens one recipe.
     */
    private void onRelatedRecipeClick(View view, int position) {
        View relatedList = binding.relatedRecipesList;
        if (relatedList != null && relatedList.isEnabled()) {
            AppUtils.scaleAnimation(view, state -> onRelatedRecipeClickState(position, state));
        }
    }

    /**
     * State 1 is the start of the scale animation and state 2 its end; the list is disabled
     * between them and the recipe opens only at the end.
     */
    private void onRelatedRecipeClickState(int position, int state) {
        if (state == 1) {
            binding.relatedRecipesList.setEnabled(false);
        } else if (state == 2) {
            binding.relatedRecipesList.setEnabled(true);
            onRelatedRecipeSelected(position, true);
        }
    }

    private void onRelatedRecipeSelected(int position, boolean scrollUp) {
        ArrayList list = relatedRecipes;
        if (list != null && list.size() > 0) {
            try {
                // The tapped recipe is locked under the same rule as this screen's content; a
                // locked pick shows a dialog offering purchase or a rewarded video instead of
                // opening.
                if (getResources().getBoolean(R.bool.recipeEnable30_70)
                        && System.currentTimeMillis() > prefs.getLong("recipes_unlocked_till_time", 0L)
                        && !GlobalApplication.isPremium(prefs) && !((Recipe) relatedRecipes.get(position)).isFree()) {
                    HomeActivity.onDailyLimitReached(this);
                    new AlertDialog.Builder(this)
                            .setMessage(R.string.lock_recipes_click_premium_msg)
                            .setTitle(R.string.sub_title_get_premium_version)
                            .setPositiveButton(R.string.go_premium_alert_txt,
                                    (dialog, id) -> onUnlockPremium(dialog, id))
                            .setNegativeButton(R.string.watch_video,
                                    (dialog, id) -> onUnlockWatchVideo(dialog, id)).show();
                } else {
                    // All related ids are passed on, not only the tapped one, so the next screen's
                    // position indexes the same list.
                    ArrayList<Integer> ids = new ArrayList<>();
                    for (Recipe related : (ArrayList<Recipe>) relatedRecipes) {
                        ids.add(related.getId());
                    }
                    // A recipe with alcohol first asks for confirmation unless it was given
                    // before; confirming is stored so the dialog appears only once.
                    if (!prefs.getBoolean("age_above_alcohol_usage_rights", false) && ((Recipe) relatedRecipes.get(position)).containsAlcohol()) {
                        new AlertDialog.Builder(this).setCancelable(false)
                                .setMessage(R.string.app_leavel_alcohol_msg)
                                .setPositiveButton(R.string.continue_text,
                                        (dialog, id) -> onAlcoholConfirm(ids, position, scrollUp, dialog, id))
                                .setNegativeButton(R.string.cancel_button_alert_text,
                                        (dialog, id) -> ignoreDialogClick(dialog, id)).show();
                    } else {
                        openRelatedRecipe(ids, position, scrollUp);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onUnlockPremium(DialogInterface dialog, int id) {
        openPremiumPurchase();
    }

    private void onUnlockWatchVideo(DialogInterface dialog, int id) {
        // The rewarded video runs only with a network and a ready reward helper; otherwise nothing
        // happens.
        if (AppUtils.checkNetwork(this, true)) {
            RewardAdHelper helper = HomeActivity.rewardAdHelper;
            if (helper != null) {
                helper.showRewardedAd(this, this::unlockRecipesForDay);
            }
        }
    }

    private void unlockRecipesForDay() {
        // Unlocks locked recipes until 86 400 000 ms, one day, from now; the lock rule compares
        // the current time against this value.
        prefsEditor.putLong("recipes_unlocked_till_time", System.currentTimeMillis() + 86400000L).apply();
    }

    private void onAlcoholConfirm(ArrayList<Integer> ids, int position, boolean scrollUp, DialogInterface dialog, int id) {
        prefsEditor.putBoolean("age_above_alcohol_usage_rights", true).apply();
        openRelatedRecipe(ids, position, scrollUp);
    }

    private static void ignoreDialogClick(DialogInterface dialog, int which) {
    }

    /**
     * Stops any hands-free speech first so it does not keep reading this recipe after switching.
     */
    private void openRelatedRecipe(ArrayList<Integer> ids, int position, boolean scrollUp) {
        stopSpeechSession();
        Intent intent = new Intent(this, RecipeDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("recipe_count", ids.size());
        bundle.putInt("selectedRecipePos", position);
        bundle.putIntegerArrayList("recipe_id_list", ids);
        intent.putExtras(bundle);
        try {
            // CLEAR_TOP with this same activity class either hands the extras to this instance
            // through onNewIntent or replaces it, depending on its launch mode; failures to start
            // are only logged.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Scrolling back to the top matters when this instance is reused through onNewIntent.
        if (scrollUp) {
            scrollToTopDelayed();
        }
    }

    private void loadTagStats() {
        new TagStatsTask(this, recipeDetails.getTags()).execute();
    }

    /**
     * Maps the recipe's tag values to local tag ids in the background and reports them as the
     * user's interests; when the screen was opened from search it also adds one to each tag's
     * search count.
     */
    private class TagStatsTask extends AsyncTaskRunner {
        private ArrayList tagSearchList;
        private final Context appContext;
        private final ArrayList tagList;

        /**
         * The list holds the recipe's tag groups, each a key with its values.
         */
        public TagStatsTask(Context ctx, ArrayList list) {
            this.appContext = ctx;
            this.tagList = list;
        }

        /**
         * Runs on its own executor thread; a tag id that is not a number is only logged and
         * skipped.
         */
        private void incrementTagCount(TagsKeyVal tag, String id) {
            try {
                GlobalApplication.getDatabase().incrementTagCount("search", tag.getKey(), Integer.parseInt(id), 1);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void doInBackground() {

            tagSearchList = new ArrayList<>();

            if (this.tagList != null && !this.tagList.isEmpty()) {

                for (TagsKeyVal tagGroup : (ArrayList<TagsKeyVal>) this.tagList) {

                    if (tagGroup != null) {

                        // Keys are trimmed and lower-cased, and only the six listed groups are
                        // mapped; other groups are skipped.
                        String s = tagGroup.getKey().trim().toLowerCase();

                        if (s.equalsIgnoreCase("taste_bud")
                                || s.equalsIgnoreCase("type_of_diet")
                                || s.equalsIgnoreCase("course")
                                || s.equalsIgnoreCase("eating_time")
                                || s.equalsIgnoreCase("food_type")
                                || s.equalsIgnoreCase("action")) {

                            ArrayList tags = tagGroup.getValues();
                            if (tags != null && !tags.isEmpty()) {

                                ArrayList groupTags =
                                        LocalDatabase.getInstance(this.appContext).getTagItems(s);

                                ArrayList<String> tagIds = new ArrayList<>();

                                // Each tag value takes the id of the first local item with the
                                // same name, trimmed and case-insensitive; for example a course
                                // value "Dessert" matching an item "dessert" with id 5 yields "5".
                                // Unmatched values are dropped.
                                for (String presetSlug : (ArrayList<String>) tags) {

                                    for (CourseItem item : (ArrayList<CourseItem>) groupTags) {

                                        if (presetSlug.trim()
                                                .equalsIgnoreCase(item.getName().trim())) {

                                            tagIds.add(String.valueOf(item.getId()));
                                            break;
                                        }
                                    }
                                }

                                // A group contributes only if at least one of its values matched.
                                if (!tagIds.isEmpty()) {

                                    tagSearchList.add(new TagsKeyVal(tagIds, s));
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        protected void onPostExecute() {
            // Nothing is reported when no tag matched.
            if (!tagSearchList.isEmpty()) {
                try {
                    UserSession.logTagInterests(tagSearchList);

                    // Search counts are raised only when the screen was opened from search, one
                    // background task per tag id.
                    if (extras != null && extras.getBoolean("fromsearch")) {

                        for (TagsKeyVal tagGroup : (ArrayList<TagsKeyVal>) tagSearchList) {
                            for (String s : tagGroup.getValues()) {
                                Executors.newSingleThreadExecutor().execute(() -> incrementTagCount(tagGroup, s));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The icon and label show the action the next tap will take: remove all when every ingredient
     * is in the list, add all otherwise.
     */
    public void updateShoppingButton(Ingredient state) {
        binding.shoppingListIcon.setImageDrawable(AppCompatResources.getDrawable(this, state.isInShoppingList() ? R.drawable.icn_minus_icon : R.drawable.icn_add_icon));
        binding.shoppingListText.setText(getString(state.isInShoppingList() ? R.string.remove_all_from_shopping_list : R.string.add_all_to_shopping_list));
    }

    /**
     * The all-in-list state is true only if every ingredient is in the list. An empty list counts
     * as all in. The base ingredients take the list's flags, so a rescale keeps them.
     */
    public void updateShoppingState(ArrayList list) {
        boolean shopping = true;
        // list must have the same length and order as baseIngredients, which holds for the scaled
        // list because scaleIngredients copies base entries in order.
        for (int i = 0; i < list.size(); i++) {
            ((Ingredient) baseIngredients.get(i)).setInShoppingList(((Ingredient) list.get(i)).isInShoppingList());
            if (!((Ingredient) list.get(i)).isInShoppingList()) {
                shopping = false;
            }
        }
        allIngredientsState.setInShoppingList(shopping);

        updateShoppingButton(allIngredientsState);
    }

    /**
     * tts must already exist, which onResume guarantees through initTts.
     */
    public void pauseSpeech() {
        binding.voicePlayButton.setVisibility(View.VISIBLE);
        binding.voicePauseButton.setVisibility(View.GONE);
        binding.voiceRepeatButton.setVisibility(View.GONE);
        if (tts.isSpeaking()) {
            tts.stop();
        }
        // speakNextStep moves the index forward as soon as a step starts, so stepping back one
        // makes play resume the interrupted step. For example, while step 2 is spoken the index is
        // already 3; pause sets it to 2 and play speaks step 2 again. On the last step the index
        // was never moved forward, so nothing is undone.
        if (ttsSegmentIndex > 0 && !isLastSegment) {
            ttsSegmentIndex--;
        }
    }

    /**
     * Steps back the same way as pause, then speaks at once, so the step just spoken, or being
     * spoken, is read again.
     */
    public void repeatStep() {
        if (tts.isSpeaking()) {
            tts.stop();
        }
        if (ttsSegmentIndex > 0 && !isLastSegment) {
            ttsSegmentIndex--;
        }
        speakNextStep();
    }

    /**
     * Shows all three voice buttons while a step is spoken; the last step hides play below.
     */
    public void speakNextStep() {
        binding.voicePlayButton.setVisibility(View.VISIBLE);
        binding.voicePauseButton.setVisibility(View.VISIBLE);
        binding.voiceRepeatButton.setVisibility(View.VISIBLE);

        // The numbered method text is split into steps the first time it is read out.
        if (stepsText == null) {
            stepsText = binding.methodText.getText().toString();
            // Splits at one or more line breaks followed by a step number and a dot, so "1.
            // Boil\n2. Drain" gives "1. Boil" and " Drain"; only the first piece still carries its
            // number, which the next step strips.
            steps = stepsText.split("\\n+\\d+\\.");
            if (steps.length > 0) {
                steps[0] = steps[0].trim().startsWith("1.") ? steps[0].substring(2) : steps[0];
            }
        }
        // QUEUE_FLUSH would also drop queued speech, but an ongoing utterance is stopped first
        // here.
        if (tts.isSpeaking()) {
            tts.stop();
        }
        // Past the last step nothing is spoken, which keeps repeated play taps harmless.
        if (ttsSegmentIndex < steps.length) {
            highlightStep(ttsSegmentIndex);
            System.out.println("KEY_PARAM_UTTERANCE_ID utteranceId");
            Bundle params = new Bundle();
            params.putString("utteranceId", "" + ttsSegmentIndex);
            // The last argument is the utterance id the progress listener receives in onStart and
            // onDone.
            tts.speak(steps[ttsSegmentIndex].trim(), TextToSpeech.QUEUE_FLUSH, params, "unique_id_tts");
            // On the last step the index stays put and the flag is set, so onDone ends the
            // session; every other step moves the index forward for the next call.
            if (ttsSegmentIndex == steps.length - 1) {
                isLastSegment = true;
                binding.voicePlayButton.setVisibility(View.GONE);
                binding.voicePauseButton.setVisibility(View.VISIBLE);
                binding.voiceRepeatButton.setVisibility(View.VISIBLE);
            } else {
                isLastSegment = false;
                ttsSegmentIndex++;
            }
        }
    }

    /**
     * Closes the cloud view of a recipe: counts it down by one, logs how long it was open, and
     * marks it pending so onResume counts it up again. Called before leaving for another screen,
     * on trimmed memory, on recipe switches and on finish.
     */
    void endRecipeView(int recipeId) {

        if (recipeId != 0) {
            if (isCloudSyncEnabled()) {
                viewCountPending = true;
                System.out.println("RecipeDetail: decrementCurrentRecipeViewCount: recipeId: " + recipeId);

                updateViewCount(recipeId, -1);

                logViewDuration(recipeId);
            }
        } else {
            System.out.println("RecipeDetail: decrementCurrentRecipeViewCount: recipeId is 0");
        }
        // Cleared even when cloud sync is off or the id is 0, so a later open always counts again.
        currentOpenRecipeId = 0;
        countedRecipeId = 0;
    }

    /**
     * Opens the cloud view of a recipe and starts the timer that logViewDuration later reads. Ignored
     * for id 0 or when cloud sync is off.
     */
    void incrementViewCount(int recipeId) {
        if (recipeId != 0) {
            if (isCloudSyncEnabled()) {
                updateViewCount(recipeId, 1);
                currentOpenRecipeId = recipeId;
                viewCountPending = false;
                viewStartTime = System.currentTimeMillis();
            }
        } else {
            System.out.println("RecipeDetail: incrementCurrentRecipeViewCount: recipeId is 0");
        }
    }

    /**
     * The server result is not used; the shown count comes only from the stats listener.
     */
    private void updateViewCount(int recipeId, int delta) {
        if (isCloudSyncEnabled()) {
            UserSession.updateRecipeViewCount(recipeId, delta, success -> {
            });
        }
    }

    /**
     * Reports the seconds since incrementViewCount, at least one: 4 500 ms gives 4 s, and under 1
     * 000 ms, or no start time, becomes 1 001 ms, which gives 1 s.
     */
    private void logViewDuration(int recipeId) {

        long endTime = System.currentTimeMillis();

        long duration = viewStartTime > 0
                ? endTime - viewStartTime
                : 0;

        if (duration < 1000) {
            duration = 1001;
        }

        long durationSeconds = duration / 1000;

        UserSession.logRecipeViewDuration(
                recipeId,
                durationSeconds
        );

        // Cleared so a second end without a new start reports the minimum instead of the old span.
        viewStartTime = 0;
    }

    private String getNativeAdId() {
        return getResources().getString(R.string.admob_native_id);
    }

    /**
     * The view is disabled during the click animation and re-enabled at its end, so a double tap
     * opens the media screen only once; the source text labels the analytics event.
     */
    private void onImageClick(final View view) {
        AppUtils.clickAnimation(view, 300, state -> {
            if (state == 1) {
                view.setEnabled(false);
            } else if (state == 2) {
                view.setEnabled(true);
                checkAndOpenRecipePhotoAndVideo(view, "from image");
            }
        });

    }

    /**
     * Same as onImageClick, but it is the photo list button that is disabled, whichever view was
     * tapped.
     */
    private void onListClick(final View view) {
        AppUtils.clickAnimation(view, 300, state -> {
            if (state == 1) {
                binding.photoListButton.setEnabled(false);
            } else if (state == 2) {
                binding.photoListButton.setEnabled(true);
                checkAndOpenRecipePhotoAndVideo(view, "from list");
            }
        });

    }

    private void onActionClick(final View view) {
        AppUtils.clickAnimation(view, 300, state -> {
            if (state == 1) {
                view.setEnabled(false);
            } else if (state == 2) {
                view.setEnabled(true);
                checkAndOpenRecipePhotoAndVideo(view, "from action");
            }
        });

    }

    /**
     * Closes the cloud view before leaving; onResume counts it again on return.
     */
    private void openMealPlannerList(View view) {
        endRecipeView(currentOpenRecipeId);
        startActivity(new Intent(this, MealPlannerListActivity.class));
    }

    /**
     * The favourite layout and the count badge both forward to the icon, so all three run
     * onFavouriteClick.
     */
    private void performFavouriteClick(View view) {
        binding.favouriteIcon.performClick();
    }

    private void performFavouriteClickAgain(View view) {
        binding.favouriteIcon.performClick();
    }


    /**
     * Builds the recognizer's help dialog and the recognizer itself; the dialog shows while the
     * recognizer is ready for speech and closes at the end of speech or after 3.5 s.
     */
    private void initVoiceDialog() {
        final Dialog dialog = createVoiceCommandDialog();
        final Activity activityRef = this;

        // The help dialog used during listening shows the second title and hides the message and
        // the submit row, unlike the first-run dialog built from the same layout.
        dialog.findViewById(R.id.title).setVisibility(View.GONE);
        dialog.findViewById(R.id.title_ll2).setVisibility(View.VISIBLE);

        dialog.findViewById(R.id.message2).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_submit).setVisibility(View.GONE);

        // A rebuild of the screen replaces the recognizer, so the one it had is released first.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        speechRecognizer.setRecognitionListener(new RecognitionListener() {

            @Override
            public void onReadyForSpeech(Bundle params) {
                // Each ready state shows the help dialog and schedules its close 3.5 s later,
                // guarded so a finishing activity never shows or dismisses it.
                if (dialog != null && !activityRef.isFinishing()) {
                    dialog.show();
                    new Handler().postDelayed(() -> {
                        if (dialog != null && !activityRef.isFinishing())
                            dialog.dismiss();

                    }, 3500L);
                }
            }

            @Override
            public void onBeginningOfSpeech() {

            }

            @Override
            public void onRmsChanged(float rmsdB) {

            }

            @Override
            public void onBufferReceived(byte[] buffer) {

            }

            @Override
            public void onEndOfSpeech() {

                if (dialog != null && !activityRef.isFinishing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onError(int error) {
                String message;
                boolean retry = true;
                int retryDelay = 0;
                // Network timeout, audio and server errors retry at once; a network error shows a
                // notice and retries after 3 s; speech timeout and no match retry after 4 s;
                // client, busy, permission and unknown errors stop listening.
                switch (error) {
                    case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                        message = "ERROR_NETWORK_TIMEOUT";
                        break;
                    case SpeechRecognizer.ERROR_NETWORK:
                        AppUtils.showNetworkError(activityRef, null);
                        message = "ERROR_NETWORK";
                        retryDelay = 3000;
                        break;
                    case SpeechRecognizer.ERROR_AUDIO:
                        message = "ERROR_AUDIO";
                        break;
                    case SpeechRecognizer.ERROR_SERVER:
                        message = "ERROR_SERVER";
                        break;
                    case SpeechRecognizer.ERROR_CLIENT:
                        message = "ERROR_CLIENT";
                        retry = false;
                        break;
                    case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                        message = "ERROR_SPEECH_TIMEOUT";
                        retryDelay = 4000;
                        break;
                    case SpeechRecognizer.ERROR_NO_MATCH:
                        message = "ERROR_NO_MATCH";
                        retryDelay = 4000;
                        break;
                    case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                        message = "ERROR_RECOGNIZER_BUSY";
                        retry = false;
                        break;
                    case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                        message = "ERROR_INSUFFICIENT_PERMISSIONS";
                        retry = false;
                        break;
                    default:
                        message = "ERROR_OTHER:" + error;
                        retry = false;
                        break;
                }

                System.out.println("speechR : onError " + message);
                // The counter allows two retries per round: errors one and two relisten, and the
                // third stops, until onDone resets the counter.
                if (retry) {
                    speechErrorCount++;
                    if (speechErrorCount < 3) {
                        new Handler().postDelayed(() -> startListeningOnUi(), retryDelay);
                    }
                }
            }

            @Override
            public void onResults(Bundle results) {
                if (results == null)
                    return;

                // Only the best match is used and compared, trimmed and case-insensitive, with the
                // localized command words; results arriving while speech plays are ignored.
                ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (matches != null && matches.size() > 0) {

                    String recognisedText = matches.get(0);
                    System.out.println("speechR recognised text: [" + recognisedText.trim() + "]");
                    if (isTtsIdle) {
                        if (recognisedText.trim().equalsIgnoreCase(getResources().getString(R.string.voice_play)) ||
                                recognisedText.trim().equalsIgnoreCase(getResources().getString(R.string.voice_next))) {

                            speakNextStep();

                        } else if (recognisedText.trim().equalsIgnoreCase(getResources().getString(R.string.voice_pause))) {

                            pauseSpeech();

                        } else if (recognisedText.trim().equalsIgnoreCase(getResources().getString(R.string.voice_repeat))) {

                            repeatStep();

                        } else if (recognisedText.trim().equalsIgnoreCase(getResources().getString(R.string.voice_end)) ||
                                recognisedText.trim().equalsIgnoreCase(getResources().getString(R.string.voice_finish))) {

                            System.out.println("speechR recognised matched: finish/end");
                            stopSpeechSession();

                        } else {
                            new Handler().postDelayed(() -> startListeningOnUi(), 800L);
                        }
                    }
                }
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
                // A partial result while the app is silent restarts listening.
                if (isTtsIdle) {
                    startListeningOnUi();
                }
            }

            @Override
            public void onEvent(int eventType, Bundle params) {

            }
        });

    }

    @Override
    public void onPermissionHandled() {
        speakNextStep();
    }

    /**
     * Recognizer calls are made on the main thread, as SpeechRecognizer requires, since TTS
     * progress callbacks can arrive on other threads.
     */
    private void startListeningOnUi() {
        runOnUiThread(this::startVoiceListening);
    }

    private void startVoiceListening() {

        // Listening needs a recognition service and a silent app; without a service, users who
        // turned voice commands on get a notice instead.
        if (SpeechRecognizer.isRecognitionAvailable(this)) {
            if (isTtsIdle) {
                try {
                    Intent sri = AppUtils.getSpeechIntent(this);
                    speechRecognizer.startListening(sri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (prefs.getBoolean("enableVoiceCommand", false)) {
                AppUtils.showToast(
                        this,
                        R.string.speech_recognotion_not_available_msg
                );
            }
        }
    }

    /**
     * Ends the current listening round; the recognizer is kept for reuse.
     */
    private void stopVoiceListening() {
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
        }
    }

    public void stopListeningOnUi() {
        runOnUiThread(this::stopVoiceListening);
    }

    /**
     * Skipped when the screen is finishing, since its views are going away; otherwise the session
     * state is reset and the hands-free button returns.
     */
    private void resetTtsState() {
        if (!isFinishing()) {
            ttsSegmentIndex = 0;
            // Clearing the steps makes the next session split the method text afresh, for example
            // after a servings change.
            steps = null;
            stepsText = null;
            if (tts != null && tts.isSpeaking()) {
                tts.stop();
                System.out.println("speechR: stop tts");
            }
            binding.voiceControlsLayout.setVisibility(View.GONE);
            binding.handsFreeButton.setVisibility(View.VISIBLE);
            refreshStepText();
        }
    }

    /**
     * Clears the callback as well, so a permission result arriving later does not start speech
     * again.
     */
    public void stopSpeechSession() {
        runOnUiThread(this::resetTtsState);
        setVoiceCallback(null);
    }

    /**
     * Setting the plain text back drops the bold span left by highlightStep.
     */
    public void refreshStepText() {
        TextView methodText = binding.methodText;
        if (methodText != null) {
            methodText.setText(methodText.getText().toString());
        }
    }

    public void setVoiceCallback(VoiceCallback voiceCallback) {
        this.voiceCallback = voiceCallback;
    }

    /**
     * Bolds the first occurrence of the step's text in the method text; the step pieces exclude
     * their numbers, so the number before a step stays plain.
     */
    public void highlightStep(int stepIndex) {
        if (stepsText != null && steps != null) {
            SpannableString spannableString = new SpannableString(stepsText);
            int startIndex = stepsText.indexOf(steps[stepIndex]);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex,
                    startIndex + steps[stepIndex].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.methodText.setText(spannableString);
        }
    }

    private void onVideoResult(ActivityResult result) {
        refreshNativeAd();
    }

    /**
     * Ad-free users still go through initAds, but no native ad is requested for them.
     */
    private void refreshNativeAd() {
        initAds();
        if (!GlobalApplication.isAdFree(prefs)) {
            try {
                loadNativeAdWithId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadNativeAdWithId() {
        loadNativeAd(getNativeAdId());
    }

    /**
     * The ad view is shown and the placeholder hidden before loading; each loaded ad replaces the
     * previous one in the same view.
     */
    private void loadNativeAd(String adUnitId) {
        AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
        binding.nativeAdView.setVisibility(View.VISIBLE);
        binding.nativeAdPlaceholder.setVisibility(View.GONE);
        builder.forNativeAd(this::showNativeAd).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                System.out.println("loadFirstNativeAd : error : " + error.getCode());
                // The container collapses to height 0 on failure and returns to WRAP_CONTENT
                // once an ad loads.
                binding.nativeAdContainer.getLayoutParams().height = 0;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.nativeAdContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
        // Asks for up to three native ads in one request; the loader is new, so the isLoading
        // check only guards a loader that started on build.
        AdLoader loader = builder.build();
        if (!loader.isLoading()) {
            loader.loadAds(new AdRequest.Builder().build(), 3);
        }
    }

    private void showNativeAd(NativeAd ad) {
        binding.nativeAdView.setNativeAd(ad);
    }

    /**
     * setIntent makes getIntent return the new intent. The extras must carry the id list; an empty
     * list closes the screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent != null) {
            activeActivity = this;
            extras = intent.getExtras();

            recipeIdList = extras.getIntegerArrayList("recipe_id_list");
            selectedPosition = extras.getInt("selectedRecipePos");
            if (recipeIdList != null && recipeIdList.size() > 0) {
                // The new id becomes the open recipe at once; updatePreviousRecipe then closes the
                // view of the recipe shown before.
                currentOpenRecipeId = recipeId = recipeIdList.get(selectedPosition);
            } else {
                finish();
            }

            updatePreviousRecipe(previousRecipeId);

            // A refresh-only intent reloads reviews. Any other intent rebinds the recipe, details
            // and related list to the new id, reusing the same observer instances. The old
            // recipe's data is no longer observed, so it cannot overwrite the new one.
            if (extras.getBoolean("is_recipe_refreshed")) {
                refreshReviews(true);
            } else {
                recipeLiveData.removeObserver(recipeObserver);
                detailsLiveData.removeObserver(detailsObserver);
                recipeLiveData = recipeViewModel.getRecipe(recipeId);
                recipeLiveData.observe(this, recipeObserver);

                detailsLiveData =
                        recipeViewModel.getRecipeDetails
                                (recipeId, getString(R.string.app_name));
                detailsLiveData.observe(this, detailsObserver);
                ArrayList<Integer> viewIds = new ArrayList<>();
                viewIds.add(recipeId);
                relatedRecipesLiveData.removeObserver(relatedRecipesObserver);
                relatedRecipesLiveData = recipeListViewModel.getRecipes(viewIds);
                relatedRecipesLiveData.observe(this, relatedRecipesObserver);

                refreshReviews(true);
                hideAdContainer();
            }

            // Keto counting and the native ad refresh run for every new intent, including
            // refresh-only ones.
            new Handler().postDelayed(this::trackKetoViewCount, 100);

            if (!GlobalApplication.isAdFree(prefs)) {
                loadNativeAdWithId();
            }
            AnalyticsTracker.getInstance(this).trackScreen("Recipe Detail Page");
        } else {
            System.out.println("intent null");
        }
    }

    /**
     * Only with cloud sync on is the old view closed, and the pending flag is cleared so onResume
     * does not count the old recipe again; the current id then becomes the previous one.
     */
    private void updatePreviousRecipe(int recipeId) {
        try {
            if (isCloudSyncEnabled()) {
                endRecipeView(recipeId);
                viewCountPending = false;
            }
            previousRecipeId = this.recipeId;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs only for a signed-in user with a network; a stored counter skips 20 checks and runs the
     * user status check on the 21st, then starts over from 0, so the check runs once per 21
     * qualifying opens.
     */
    private void checkFirebaseStatus() {

        if (UserSession.getCurrentUser() != null && AppUtils.isNetworkConnected(this)) {
            int counter =
                    prefs.getInt(
                            "sp_firebase_user_status_check_counter", 0);
            if (counter < 20) {
                prefsEditor.putInt(
                        "sp_firebase_user_status_check_counter",
                        counter + 1).apply();
            } else {
                try {

                    UserSession.checkUserStatus(UserSession.getCurrentUser(), cloudStore, prefsEditor, null);
                    prefsEditor
                            .putInt(
                                    "sp_firebase_user_status_check_counter",
                                    0)
                            .apply();

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * The question is asked once per install; the flag is saved before the dialog, and the dialog
     * cannot be cancelled, so one of the two systems is always chosen.
     */
    private void showUnitSystemDialog() {

        if (!prefs.getBoolean("is_mks_system_asked", false)) {
            prefsEditor.putBoolean("is_mks_system_asked", true).apply();

            new AlertDialog.Builder(this)
                    .setCancelable(false).setMessage(R.string.alert_msg_unit_sytem_choose)
                    .setPositiveButton(R.string.alert_msg_unit_sytem_mks_txt, (dialog, which) -> {

                        applyUnitSystem(true);

                        dialog.dismiss();

                    }).setNegativeButton(R.string.alert_msg_unit_sytem_lps_txt, (dialog, which) -> {
                        applyUnitSystem(false);

                        dialog.dismiss();

                    }).show();
        }

    }

    /**
     * The adapter is removed and rebuilt so every row redraws with the new units; the confirmation
     * toast follows 400 ms later.
     */
    private void applyUnitSystem(boolean mksEnabled) {
        prefsEditor.putBoolean("mks_system_enabled", mksEnabled).apply();
        binding.ingredientsList.setAdapter(null);
        updateIngredientAdapter();
        binding.ingredientsList.invalidate();
        new Handler().postDelayed(this::showUnitSetToast, 400L);
    }

    private void showUnitSetToast() {
        AppUtils.showToast(
                this,
                R.string.pref_choosen3
        );
    }

    /**
     * The engine is created once per screen and its language is set in the init callback; the
     * progress listener is set on every resume, replacing the previous one.
     */
    private void initTts() {
        if (tts == null) {
            tts = new TextToSpeech(this, this::setTtsLanguage);
        }

        // A rate of 0.8 reads steps a little slower than normal speech.
        if (tts != null) tts.setSpeechRate(0.8f);
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                // Listening stops as soon as speech starts so the recognizer does not hear the
                // app.
                isTtsIdle = false;
                stopListeningOnUi();
            }

            @Override
            public void onDone(String utteranceId) {
                // After the last step the index returns to 0, the controls are hidden and the
                // session's callback is cleared; UI work goes through runOnUiThread because this
                // callback can run off the main thread.
                if (isLastSegment) {
                    ttsSegmentIndex = 0;
                    runOnUiThread(() -> {
                        binding.voiceControlsLayout.setVisibility(View.GONE);
                        binding.handsFreeButton.setVisibility(View.VISIBLE);
                        refreshStepText();
                    });
                    stopListeningOnUi();
                    setVoiceCallback(null);
                } else {
                    // After any other step the app is idle again; with voice commands on,
                    // listening restarts with a fresh retry budget.
                    isTtsIdle = true;
                    runOnUiThread(() -> {
                        binding.voicePlayButton.setVisibility(View.VISIBLE);
                        binding.voicePauseButton.setVisibility(View.GONE);
                        binding.voiceRepeatButton.setVisibility(View.VISIBLE);
                    });
                    if (prefs.getBoolean("enableVoiceCommand", false)) {
                        speechErrorCount = 0;
                        startListeningOnUi();
                    }
                }
            }

            @Override
            public void onError(String utteranceId) {
                System.out.println("tts error " + utteranceId);
            }
        });
    }

    /**
     * The language comes from the stored preference and is set only when the engine started.
     */
    private void setTtsLanguage(int status) {
        if (status != TextToSpeech.ERROR && tts != null) {
            Locale myLocale = new Locale(AppUtils.getTtsLanguage(prefs));
            tts.setLanguage(myLocale);
        }
    }

    /**
     * Binds every control on the screen; called once from onCreate.
     */
    private void bindClickListeners() {
        binding.favouriteLayout.setOnClickListener(this::performFavouriteClick);
        binding.favouriteCountText.setOnClickListener(this::performFavouriteClickAgain);
        binding.favouriteIcon.setOnClickListener(this::onFavouriteClick);
        binding.unitConversionButton.setOnClickListener(this::onUnitConversionClick);

        binding.richValueInfoButton.setOnClickListener(this::showRichValueInfo);
        binding.viewCountLayout.setOnClickListener(this::showViewCountMessage);

        binding.appBar.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.State state) {
                // Expanded shows the large photo button and, when the recipe has a video, the play
                // button; any other state shows the small photo button and hides play.
                if (state == AppBarStateListener.State.EXPANDED) {

                    binding.expandedPhotoButton.setVisibility(View.VISIBLE);
                    binding.collapsedPhotoButton.setVisibility(View.GONE);

                    if (hasVideo) {
                        binding.playVideoButton.setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.expandedPhotoButton.setVisibility(View.GONE);
                    binding.collapsedPhotoButton.setVisibility(View.VISIBLE);

                    binding.playVideoButton.setVisibility(View.GONE);

                }
            }
        });

        binding.playVideoButton.setOnClickListener(this::onVideoClick);
        binding.videoLayout.setOnClickListener(this::onVideoLayoutClick);
        binding.videoIcon.setOnClickListener(this::onVideoIconClick);
        binding.recipeImage.setOnClickListener(this::onPhotoClick);

        binding.servingsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Rebuilds the scaled list and the method text for the current servings; failures are
            // only logged.
            private void rescale() {
                try {
                    ingredients = scaleIngredients();
                    updateIngredientAdapter();
                    binding.methodText.setText(formatSteps(recipeDetails.getMethod()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Same as rescale, but a failure schedules one more attempt 800 ms later, for example
            // while the details have not arrived yet.
            private void rescaleWithRetry() {
                try {
                    ingredients = scaleIngredients();
                    updateIngredientAdapter();
                    binding.methodText.setText(formatSteps(recipeDetails.getMethod()));
                } catch (Exception e) {
                    e.printStackTrace();
                    new Handler().postDelayed(this::rescale, 800L);
                }
            }

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The adapter is told the position so it can mark the chosen row.
                servingAdapter.setSelectedPosition(position);
                // Only a real change rescales, 100 ms later; picking the same count, as happens
                // when the spinner is first set, does nothing.
                if (servings != (Integer) adapterView.getItemAtPosition(position)) {
                    servings = (Integer) adapterView.getItemAtPosition(position);
                    new Handler().postDelayed(this::rescaleWithRetry, 100L);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.nutritionButton.setOnClickListener(this::onNutritionClick);

        binding.mealPlannerButton.setOnClickListener(this::onMealPlannerClick);

        binding.collapsedPhotoButton.setOnClickListener(this::onActionClick);

        binding.expandedPhotoButton.setOnClickListener(this::onImageClick);

        binding.photoListButton.setOnClickListener(this::onListClick);

        binding.shoppingListIcon.setOnClickListener(this::toggleShoppingList);

        binding.handsFreeButton.setOnClickListener(this::onHandsFreeClick);

        binding.voicePlayButton.setOnClickListener(this::onSpeakClick);

        binding.voicePauseButton.setOnClickListener(this::onPauseClick);

        binding.voiceRepeatButton.setOnClickListener(this::onRepeatClick);

        binding.printButton.setOnClickListener(this::showPrintDialog);

        binding.shareButton.setOnClickListener(this::showShareSheet);

        binding.allReviewsButton.setOnClickListener(this::onAllReviewsClick);

        binding.editReviewButton.setOnClickListener(this::onEditReviewClick);

        binding.moreReviewsButton.setOnClickListener(this::onMoreReviewsClick);

        binding.writeReviewButton.setOnClickListener(this::onWriteReviewClick);

        binding.signInReviewLayout.setOnClickListener(this::onWriteReviewClick);

        binding.reviewMenuButton.setOnClickListener(this::showReportMenu);
    }

    private void onUnitConversionClick(View view) {
        openUnitConversion();
    }

    private void onPhotoClick(View view) {
        AppUtils.clickAnimation(view, 300, state -> onPhotoClickState(view, state));
    }

    /**
     * State 2 opens the full-screen image with the photo's screen position and size so the next
     * screen can start its animation from the photo's spot.
     */
    private void onPhotoClickState(View view, int state) {
        if (state == 1) {
            binding.recipeImage.setEnabled(false);
        } else if (state == 2) {
            binding.recipeImage.setEnabled(true);
            Bundle bundle = new Bundle();
            bundle.putString("bk_image_name", recipe.getImageName());

            int[] loc = new int[2];
            binding.recipeImage.getLocationOnScreen(loc);
            bundle.putIntArray("loc", loc);
            bundle.putInt("width", binding.recipeImage.getWidth());
            bundle.putInt("height", binding.recipeImage.getHeight());
            Intent fullScreenIntent = new Intent(view.getContext(), FullScreenViewActivity.class);
            fullScreenIntent.putExtras(bundle);
            startActivity(fullScreenIntent);
        }
    }

    /**
     * Non-premium users with a stored nutrition count of 2 or more get the limit dialog instead of
     * the nutrition screen.
     */
    private void onNutritionClick(View view) {
        AppUtils.clickAnimation(view, 300, null);
        int viewDailyCount = prefs.getInt("nutrition_view_daily_value", 0);

        if (!(GlobalApplication.isPremium(prefs)) && viewDailyCount >= 2) {
            HomeActivity.onDailyLimitReached(this);

            new AlertDialog.Builder(this)
                    .setTitle(R.string.daily_limit_over)
                    .setMessage(R.string.nutrition_view_daily_limit_over)
                    .setPositiveButton(R.string.go_premium_alert_txt,
                            (dialog, id) -> onPremiumDialogPositive(dialog, id)
                    )
                    .setNegativeButton(R.string.watch_video, (dialog, id) ->
                            onWatchVideoForNutrition(dialog, id)
                    ).show();
        } else {
            openNutritionValues();
        }
    }

    private void onPremiumDialogPositive(DialogInterface dialog, int id) {
        openPremiumPurchase();
    }

    /**
     * A completed rewarded video resets the nutrition counter to 0.
     */
    private void onWatchVideoForNutrition(DialogInterface dialog, int i) {

        if (AppUtils.checkNetwork(
                this,
                true)) {
            RewardAdHelper r = HomeActivity.rewardAdHelper;
            if (r != null) {
                r.showRewardedAd(this, this::resetNutritionDailyValue);
            }
        }
    }

    void resetNutritionDailyValue() {
        prefsEditor.putInt("nutrition_view_daily_value", 0).apply();
    }

    /**
     * Offers ingredients and method ticked and nutrients unticked; the PrintItem list and the
     * option arrays share indexes 0, 1 and 2, which onPrintConfirm and printFromSelection rely on.
     */
    private void showPrintDialog(View view) {

        String[] options = new String[3];
        final List<PrintItem> ll = new ArrayList<>();
        ll.add(new PrintItem(
                0, getResources().getString(R.string.ingredients_tab_name), true
        ));
        ll.add(new PrintItem(
                1, getResources().getString(R.string.method_tab_name), true
        ));
        ll.add(new PrintItem(
                2, getResources().getString(R.string.nutrients_title_msg), false
        ));
        options[0] = ll.get(0).getTitle();
        options[1] = ll.get(1).getTitle();
        options[2] = ll.get(2).getTitle();
        boolean[] checkedItems = new boolean[]{
                ll.get(0).isChecked(),
                ll.get(1).isChecked(),
                ll.get(2).isChecked()
        };


        new AlertDialog.Builder(this)
                .setTitle(R.string.title_select_print_item)
                .setCancelable(false)
                .setMultiChoiceItems(options, checkedItems,
                        (dialog, item, isChecked) ->
                                setPrintItemChecked(ll, dialog, item, isChecked))
                .setPositiveButton(R.string.print_text, (dialog, id) ->
                        onPrintConfirm(ll, dialog, id))
                .setNegativeButton(R.string.cancel_button_alert_text,
                        (dialog, id) -> onPrintCancel(dialog, id)).show();
    }

    /**
     * Keeps the PrintItem list in step with each box the user ticks or unticks.
     */
    private static void setPrintItemChecked(List<PrintItem> ll, DialogInterface dialog, int item,
                                            boolean isChecked) {
        ll.get(item).setChecked(isChecked);
    }

    /**
     * Printing needs at least one ticked item; with none, a toast asks the user to choose.
     */
    private void onPrintConfirm(List<PrintItem> ll, DialogInterface dialog, int id) {
        boolean noSelection = true;

        for (PrintItem item : ll) {
            if (item.isChecked()) {
                noSelection = false;
            }
        }

        if (!noSelection) {
            // The print button is disabled for 2 s to absorb repeated taps.
            binding.printButton.setEnabled(false);
            new Handler().postDelayed(this::enablePrintButton, 2000L);
            // A non-premium user prints once: a stored count of 0 prints and stores 1, and from
            // then on the limit dialog appears. A rewarded video prints without changing the
            // count.
            if (!GlobalApplication.isPremium(prefs) && prefs.getInt("recipe_print_use_value", 0) >= 1) {
                HomeActivity.onDailyLimitReached(this);

                new AlertDialog.Builder(this)
                        .setTitle(R.string.daily_limit_over)
                        .setMessage(R.string.recipe_print_limit_over)
                        .setPositiveButton(R.string.go_premium_alert_txt,
                                (dialog1, id1) -> onPrintPremium(dialog1, id1)
                        )
                        .setNegativeButton(R.string.watch_video, (dialog12, id12) ->
                                onPrintWatchVideo(ll, dialog12, id12)
                        ).show();
            } else {
                prefsEditor.putInt("recipe_print_use_value",
                        (prefs.getInt("recipe_print_use_value", 0) + 1)).apply();
                printRecipe(ll.get(0).isChecked(), ll.get(1).isChecked(), ll.get(2).isChecked());
            }
            dialog.dismiss();

            AnalyticsTracker.getInstance(this).trackScreen("Recipe print clicked");
            // Printing leaves the screen, so the cloud view is closed.
            endRecipeView(currentOpenRecipeId);
        } else {

            AppUtils.showToast(
                    this,
                    R.string.select_item_for_printing
            );
        }
    }

    private void printFromSelection(List<PrintItem> ll) {
        printRecipe(ll.get(0).isChecked(), ll.get(1).isChecked(), ll.get(2).isChecked());
    }

    private void onPrintPremium(DialogInterface dialog, int i) {
        AppUtils.startPurchase(this, "com.ma.chefchili.premium");
    }

    private void onPrintWatchVideo(List<PrintItem> ll, DialogInterface dialog, int i) {

        if (AppUtils.checkNetwork(
                this,
                true
        )) {

            RewardAdHelper r = HomeActivity.rewardAdHelper;
            if (r != null) {
                r.showRewardedAd(this,
                        () -> printFromSelection(ll)
                );
            }
        }
    }

    private void enablePrintButton() {

        binding.printButton.setEnabled(true);
    }

    void onPrintCancel(DialogInterface dialog, int id) {

        binding.printButton.setEnabled(true);
        dialog.dismiss();
    }

    /**
     * Builds an HTML page in the background and prints it once a WebView created on the main
     * thread has loaded it; a progress dialog covers the build.
     */
    private void printRecipe(final boolean ingredient, final boolean method, final boolean nutrition) {
        WebView webView = new WebView(this);
        ProgressDialog progressDialog = new ProgressDialog(this);

        new AsyncTaskRunner() {
            private String htmlDocument;

            @Override
            protected void onPreExecute() {
                progressDialog.setMessage(getString(R.string.loading_data));
                progressDialog.show();
            }

            @Override
            protected void doInBackground() {
                // Reads the unit-system preference so the printed quantities use the chosen units.
                boolean mksSystemEnabled = AppUtils.isMksSystemEnabled(prefs);

                List nutritions = new ArrayList<>();
                List printNutritions;

                // Nutrients are summed over the unscaled ingredients, divided by baseServings, so
                // they describe one serving whatever count is selected.
                if (nutrition) {
                    List ingredientList = baseIngredients;

                    if (!ingredientList.isEmpty()) {

                        ArrayList importantNutrientSlugs =
                                LocalDatabase.getInstance(activeActivity).getImportantNutrients();

                        for (int count = 0; count < ingredientList.size(); count++) {

                            int ingredientId = ((Ingredient) ingredientList.get(count)).getIngredientId();
                            float quantity = ((Ingredient) ingredientList
                                    .get(count)).getQuantityValue();

                            List tempNutritions =
                                    LocalDatabase.getInstance(activeActivity).getNutrients(
                                            importantNutrientSlugs,
                                            ingredientId, quantity, baseServings,
                                            false
                                    );

                            // The first ingredient's list, or the first non-empty one, becomes the
                            // running total; each later list is merged into it.
                            if (count != 0 && nutritions.size() != 0) {
                                nutritions = NutritionItem.merge(
                                        nutritions,
                                        tempNutritions
                                );
                            } else {
                                nutritions = tempNutritions;
                            }
                        }
                    }

                    printNutritions = new ArrayList<>();

                    ArrayList unitNames = new ArrayList<>();

                    if (!AppUtils.isEnglishLanguage(prefs)) {
                        unitNames =
                                LocalDatabase.getInstance(activeActivity).getUnitNames();
                    }

                    Locale locale =
                            AppUtils.getLocale(prefs, true);

                    for (NutritionItem item : (List<NutritionItem>) nutritions) {
                        // Values of "0.0" or "0.00" are dropped, and every kept value gets a
                        // locale-formatted number and a unit, localized when the app language is
                        // not English.
                        if (item.getValue() != null && !item.getValue().equalsIgnoreCase("0.0")
                                && !item.getValue().equalsIgnoreCase("0.00")) {

                            item.setDisplayValue(AppUtils.formatNumber(item.getValue(), locale) + " " + localizeUnit(unitNames, item.getUnit()));

                            printNutritions.add(item);
                        }
                    }
                } else {
                    printNutritions = nutritions;
                }

                ArrayList localizedNames = !AppUtils.isEnglishLanguage(prefs)
                        ? LocalDatabase.getInstance(activeActivity).getLocalizedUnits()
                        : null;

                try {

                    HtmlBuilder printBuilder = new HtmlBuilder();

                    // The page uses the scaled ingredients and the selected servings, with the
                    // method rescaled by formatSteps; any build failure leaves no document, and
                    // nothing is printed.
                    htmlDocument = printBuilder.build(
                            activeActivity, recipe.getName(), recipe.getImageName(), AppUtils.formatTime
                                    (RecipeDetailActivity.this, recipe.getTime()),
                            servings, ingredients, recipeDetails.getTags(), formatSteps(recipeDetails.getMethod()),
                            printNutritions, ingredient, method, nutrition, mksSystemEnabled, localizedNames
                    );
                } catch (Exception e) {
                    htmlDocument = null;
                    e.printStackTrace();
                }

            }

            @Override
            protected void onPostExecute() {
                progressDialog.dismiss();
                String document = htmlDocument;
                if (document != null) {
                    // The page is loaded from a string with no base URL, and printing starts only
                    // once loading finishes.
                    webView.loadDataWithBaseURL(null, document, "text/html",
                            "UTF-8", null);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            try {
                                printWebView(view);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Links are not intercepted; the WebView loads them itself.
                            return false;
                        }
                    });
                }
            }
        }.execute();
    }

    private void printWebView(WebView view) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        // The print job takes the WebView's content as a document named "doc", with default print
        // attributes.
        PrintDocumentAdapter adapter = view.createPrintDocumentAdapter("doc");
        String jobName = getString(R.string.app_name) + " Document";
        if (adapter != null && printManager != null) {
            printManager.print(jobName, adapter, new PrintAttributes.Builder().build());
        }
    }

    /**
     * Copies every base ingredient and sets its quantity to base / baseServings * servings.
     * English symbols keep a dot decimal so Float.parseFloat can read the result in any locale.
     * For example 3 for 4 servings becomes 4.5 at 6 servings, and 1 for 3 servings becomes 0.33 at
     * 1 serving.
     */
    private ArrayList scaleIngredients() {
        ArrayList ingredientList = new ArrayList<>();
        if (baseIngredients != null) {
            for (Ingredient bi : (ArrayList<Ingredient>) baseIngredients) {
                Ingredient newIngredient = new Ingredient(
                        bi.getEntryId(),
                        bi.getName(),
                        bi.getLocalName(),
                        bi.getQuantity(),
                        bi.getUnit(),
                        bi.getIngredientId(),
                        bi.getCategory(),
                        bi.getType(),
                        bi.getNote(),
                        bi.getImageName(),
                        bi.getPreparation(),
                        bi.getQuantityValue(),
                        bi.getUnitValue(),
                        bi.isInShoppingList()
                );
                try {

                    // A quantity that is not a number, such as a text amount, throws here, and the
                    // copy keeps the base quantity.
                    double newValue = (Float.parseFloat(bi.getQuantity()) / baseServings) * servings;
                    DecimalFormatSymbols otherSymbol = new DecimalFormatSymbols(Locale.ENGLISH);
                    // Values below 1 keep two decimals and larger values one, so 0.333 prints as
                    // 0.33 and 1.26 as 1.3.
                    NumberFormat formatter = new DecimalFormat((newValue < 1 ? "#.##" : "###.#"), otherSymbol);
                    newIngredient.setQuantity(formatter.format(newValue));
                    newIngredient.setQuantityValue(Float.parseFloat(formatter.format(bi.getQuantityValue() / baseServings * servings)));

                    // Ingredients already in the shopping list have their stored quantity updated
                    // to the scaled value on a background thread.
                    if (newIngredient.isInShoppingList()) {
                        Executors.newSingleThreadExecutor().execute(() -> saveIngredientUsage(newIngredient));
                    }
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }

                ingredientList.add(newIngredient);
            }
        }

        return ingredientList;
    }

    /**
     * Looks up the local ingredient id by name and writes the new quantity for this recipe's
     * shopping entry; failures are only logged.
     */
    private void saveIngredientUsage(Ingredient freshIngredientForUpdate) {

        try {
            int ingredientId =
                    LocalDatabase.getInstance(this).getIngredientIdByName(freshIngredientForUpdate.getName());

            GlobalApplication
                    .getShoppingDb()
                    .updateQuantity(
                            recipeId,
                            ingredientId,
                            freshIngredientForUpdate.getQuantity()
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onMealPlannerClick(View view) {

        // The button is disabled during its animation; the first use ever shows a one-time hint
        // before the planner opens.
        AppUtils.clickAnimation(view, 300, state -> {

            if (state == 1) {
                binding.mealPlannerButton.setEnabled(false);
            } else if (state == 2) {
                binding.mealPlannerButton.setEnabled(true);

                if (prefs.getBoolean("mealPlannerFirstLoad", true)) {
                    AppUtils.showToast(
                            view.getContext(),
                            R.string.first_time_menu_planner_msg
                    );

                    prefsEditor.putBoolean("mealPlannerFirstLoad", false).apply();
                }
                openMealPlanner();
            }
        });
    }

    /**
     * Passes the recipe's id, name, image, calories and time; the result comes back to
     * showPlannedSnackbar.
     */
    private void openMealPlanner() {
        endRecipeView(currentOpenRecipeId);
        Bundle bundle = new Bundle();
        bundle.putInt("recipe_id", recipe.getId());
        bundle.putString("recipe_name", recipe.getName());
        bundle.putString("recipe_image", recipe.getImageName());
        bundle.putString("recipe_calorie", calories);
        bundle.putString("recipe_time", recipe.getTime());
        Intent intent = new Intent(this, MealPlannerActivity.class);
        intent.putExtras(bundle);
        mealPlannerLauncher.launch(intent);
    }

    private void showShareSheet(View view) {
        new RecipeShareTask().execute();
    }

    /**
     * Builds plain share text in the background: a header, the title, numbered ingredients with
     * formatted quantities when there are any, the method, and the store listing address built
     * from the package name.
     */
    private class RecipeShareTask extends AsyncTaskRunner {
        private String shareText;
        /**
         * Created with activeActivity as its context, so the task must be started while the screen
         * is alive.
         */
        ProgressDialog shareProgressDialog = new ProgressDialog(RecipeDetailActivity.this.activeActivity);

        @Override
        protected void doInBackground() {
            StringBuilder sb = new StringBuilder("");
            String recipeTitle = recipe.getName();
            sb.append(getString(R.string.app_share_msg)).append(" : ").append("\n\n");

            sb.append(" ------ ").append(getString(R.string.recipe_title)).append(" ------ ").append("\n");
            sb.append(recipeTitle);

            ArrayList localizedNames = !AppUtils.isEnglishLanguage(prefs)
                    ? LocalDatabase.getInstance(activeActivity).getLocalizedUnits()
                    : null;

            // A locked recipe has no ingredients, so its share text skips this section.
            if (ingredients != null && !ingredients.isEmpty()) {

                StringBuilder ingredientsTitle = new StringBuilder("");
                ingredientsTitle.append("\n\n");

                ingredientsTitle.append(" ------ ").append(getString(R.string.ingredients_tab_name)).append(" ------ ").append("\n");

                boolean mksSystemEnabled = prefs.getBoolean("mks_system_enabled", false);

                IngredientFormatter formatter = new IngredientFormatter();

                Locale locale = AppUtils.getLocale(prefs, true);

                int count = 1;

                for (Ingredient ingredient : (ArrayList<Ingredient>) ingredients) {

                    // Each line reads "n. Name  -  quantity"; for example the first entry starts
                    // "1. " and the counter grows by one per ingredient.
                    ingredientsTitle.append(count).append(". ").append(AppUtils.capitalize(
                            ingredient.getName())).append("\t\t  -  ").append
                            (formatter.formatQuantity(mksSystemEnabled, ingredient.getQuantity(), ingredient.getUnit(),
                                    localizedNames
                                    , locale)).append("\n");

                    count = count + 1;
                }

                sb.append(ingredientsTitle.toString());
            }
            sb.append("\n").append(" ------ ").append(getString(R.string.method_tab_name)).append(" ------ ").append("\n");
            // Double line breaks in the method become single ones so the shared steps are compact.
            sb.append(formatSteps(recipeDetails.getMethod()).replaceAll("\n\n", "\n")).append("\n\n");
            sb.append("__________________________\n").append(getString(R.string.recipe_share_app_link_title)).append("\n");
            sb.append("https://play.google.com/store/apps/details?id=")
                    .append(getPackageName()).append("\n");
            shareText = sb.toString();

        }

        @Override
        protected void onPostExecute() {
            shareProgressDialog.dismiss();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.setType("text/plain");
            Context context = RecipeDetailActivity.this;
            context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_options_menu)));
            AnalyticsTracker.getInstance(binding.shareButton.getContext()).trackScreen("Recipe share clicked");
        }

        @Override
        protected void onPreExecute() {
            shareProgressDialog.setMessage(getString(R.string.loading_data));
            shareProgressDialog.show();
        }
    }

    /**
     * Matches the recipe's comma-separated appliance names, case-insensitive, against the local
     * appliance tags; the result follows the tags' order, each tag appearing at most once. With no
     * match, or no names, the section is hidden.
     */
    private void showAppliances(RecyclerView applianceList, String appliances) {

        if (appliances != null && appliances.trim().length() > 0) {
            ArrayList gears = LocalDatabase.getInstance(this).getTags("appliance", 0);
            ArrayList applianceItems = new ArrayList<>();

            for (CourseItem tag : (ArrayList<CourseItem>) gears) {

                for (String name : appliances.split(",")) {
                    if (name != null && name.trim().length() > 0 && tag.getName().equalsIgnoreCase(name)) {
                        ApplianceItem appliance = new ApplianceItem();
                        appliance.setName(tag.getName());
                        appliance.setImage(tag.getImage());
                        applianceItems.add(appliance);
                        break;
                    }
                }
            }
            if (applianceItems.size() > 0) {
                applianceList.setVisibility(View.VISIBLE);
                binding.appliancesTitle.setVisibility(View.VISIBLE);
                binding.appliancesDivider.setVisibility(View.VISIBLE);

                applianceList.setHasFixedSize(false);
                // A grid with one row laid out horizontally gives a single scrolling row of
                // appliances.
                applianceList.setLayoutManager(new GridLayoutManager(this, 1,
                        GridLayoutManager.HORIZONTAL, false));
                // Motion event splitting is off so two appliances cannot be pressed at once.
                applianceList.setMotionEventSplittingEnabled(false);
                applianceList.setAdapter(new ApplianceAdapter(applianceItems,
                        this, (view, position) ->
                        onApplianceClick(applianceList,
                                applianceItems
                                , view, position)));

            } else {
                binding.appliancesTitle.setVisibility(View.GONE);
                binding.appliancesDivider.setVisibility(View.GONE);
                applianceList.setVisibility(View.GONE);
            }
        } else {
            binding.appliancesTitle.setVisibility(View.GONE);
            binding.appliancesDivider.setVisibility(View.GONE);
            applianceList.setVisibility(View.GONE);
        }

    }

    private void onApplianceClick(RecyclerView applianceList, ArrayList items, View view, int position) {
        AppUtils.bounceAnimation(view, state -> onApplianceClickState(applianceList, items, position, state));
    }

    /**
     * State 1 disables the list during the bounce; state 2 re-enables it and opens the recipes
     * filtered by that appliance.
     */
    private void onApplianceClickState(RecyclerView applianceList, ArrayList items, int position, int state) {
        if (state == 1) {
            applianceList.setEnabled(false);
        } else if (state == 2) {
            applianceList.setEnabled(true);
            openRecipeList(((ApplianceItem) items.get(position)).getName(), "appliance");
        }
    }

    /**
     * The filter map holds one key with a one-element list, so the list screen shows recipes
     * matching that single value.
     */
    private void openRecipeList(String name, String filterKey) {
        Bundle bundle = new Bundle();
        HashMap map = new HashMap<>();
        ArrayList list = new ArrayList<>();
        list.add(name);
        map.put(filterKey, list);
        bundle.putParcelable("recipe_from_parcelable", new RecipeFrom.Builder("bkFromCourseList").setFilters(map).build());
        bundle.putString("title", name);
        Intent intent = new Intent(this, RecipeListActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1126);
    }

    /**
     * A new adapter is made for each details load; the section is hidden in menu-feature mode.
     */
    private void showTags(ArrayList tags) {

        binding.tagsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.tagsList.setHasFixedSize(false);

        RecyclerView.Adapter adapter = new TagAdapter(tags, this, (requestCode, data) ->
                onTagResult(
                        requestCode,
                        data
                ));
        binding.tagsList.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        binding.tagsLayout.setVisibility(isMenuFeature ? View.GONE : View.VISIBLE);
    }

    /**
     * The tag adapter reports an intent and a code: code 201 starts the intent for a result with
     * code 2, and any other code starts it directly with an analytics event naming its table.
     */
    private void onTagResult(int requestCode, Intent data) {
        if (requestCode != 201) {
            String tableName = data.getStringExtra("tableName");
            AnalyticsTracker.getInstance(this).trackEvent("user_action", (tableName + " clicked"), "from detail");
            startActivity(data);
        } else {
            startActivityForResult(data, 2);
        }

        // Opening a tag leaves the screen, so the cloud view is closed.
        endRecipeView(currentOpenRecipeId);
    }

    /**
     * The interstitial counter is reset only when the ad actually showed, so a failed ad still
     * leaves the next back press due for one.
     */
    private void goBackAfterAd(boolean shown) {
        if (shown) {
            prefsEditor.putInt(
                    "recipeDetailsInterstitialCount",
                    0
            ).apply();
        }
        super.onBackPressed();

    }

    /**
     * Opens the favourites list and marks this screen's result with 2.
     */
    private void openEdubank(View view) {
        endRecipeView(currentOpenRecipeId);
        Intent intent = new Intent(this, RecipeListActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("recipe_from_parcelable", new RecipeFrom.Builder("EduBank").build());
        bundle.putString("title", getString(R.string.edubank));
        bundle.putBoolean("fromFavorites", true);

        intent.putExtras(bundle);
        startActivity(intent);
        setResult(2);
    }

    /**
     * The first favourite ever shows a sign-in prompt that can be skipped; a successful sign-in
     * reloads reviews 3.5 s later if the screen still exists.
     */
    private void addToFavourites(final View view) {

        if (prefs.getBoolean("first_item_favorited", true)) {

            showLoginDialog(true,
                    getString(R.string.sign_in_msg_edubank),
                    getString(R.string.skip_button_text),
                    true, true, false, new DownloadCallback() {
                        private void finishLogin() {
                            if (activeActivity != null) {
                                refreshReviews(true);
                            }
                        }

                        @Override
                        public void onProgress(int progress, int max) {
                        }

                        @Override
                        public void onFailure() {
                        }

                        @Override
                        public void onSuccess() {
                            AnalyticsTracker.getInstance(activeActivity).trackEvent("login_behaviour", "Firebase login", "from edubank");

                            new Handler().postDelayed(this::finishLogin, 3500L);
                        }

                        @Override
                        public void start() {
                        }
                    }
            );

            prefsEditor.putBoolean("first_item_favorited", false).apply();
        }

        binding.favouriteIcon.setImageDrawable(AppCompatResources.getDrawable(
                this, R.drawable.icn_edubank3_selected));

        binding.favouriteCountText.setBackground(AppCompatResources.getDrawable(
                this, R.drawable.edubank_count_white_bg));

        binding.favouriteCountText.setTextColor(ContextCompat.getColor(
                this, R.color.black));

        // The favourite flag is set on the model, the cloud flag only with sync on, and the change
        // is sent to the user session before the local count is updated.
        recipe.setFavourite(true);
        if (isCloudSyncEnabled()) {
            recipe.setFavouriteFlag(true);
        }
        UserSession.addFavourite(recipe, getString(R.string.app_name));
        changeFavouriteCount(recipe.getId(), 1);

        Snackbar.make(
                view, R.string.successfully_added_to_favourites,
                Snackbar.LENGTH_LONG)
                .setAnchorView(binding.snackbarAnchor)
                .setAction(R.string.open_favourites, this::openEdubank)
                .setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action_color))
                .show();

        updateFavouriteState(true);

        AnalyticsTracker.getInstance(this).trackScreen("Edubank added");
    }

    private void updateFavouriteInDb() {
        GlobalApplication.getDatabase().updateFavourite(
                recipe.getId(),
                recipe.isFavourite(),
                recipe.getFavouriteFlag()
        );
    }

    /**
     * Mirrors addToFavourites without the sign-in prompt and without a daily limit.
     */
    private void removeFromFavourites(View view) {
        binding.favouriteIcon.setImageDrawable(AppCompatResources.getDrawable(
                this, R.drawable.icn_edubank3_unselected));

        binding.favouriteCountText.setBackground(AppCompatResources.getDrawable(this, R.drawable.edubank_count_black_bg));

        binding.favouriteCountText.setTextColor(ContextCompat.getColor(this, R.color.white));

        recipe.setFavourite(false);

        if (isCloudSyncEnabled()) {
            recipe.setFavouriteFlag(false);
        }
        UserSession.removeFavourite(recipe.getId());

        changeFavouriteCount(recipe.getId(), -1);

        Snackbar.make(
                view, R.string.successfully_removed_from_favourites,
                Snackbar.LENGTH_LONG
        ).setAnchorView(binding.snackbarAnchor).show();

        updateFavouriteState(false);
    }

    /**
     * Adds or removes one from the stored count; the badge shows only with sync on and a count
     * above 0, while its text reads "0" at zero or below.
     */
    private void updateFavouriteState(boolean added) {
        if (added) {
            recipe.setFavouriteCount(recipe.getFavouriteCount() + 1);
        } else {
            recipe.setFavouriteCount(recipe.getFavouriteCount() - 1);
        }

        if (isCloudSyncEnabled() && recipe.getFavouriteCount() > 0) {
            binding.favouriteCountText.setVisibility(View.VISIBLE);
        } else {
            binding.favouriteCountText.setVisibility(View.INVISIBLE);
        }

        binding.favouriteCountText.setText((recipe.getFavouriteCount() > 0) ? AppUtils.formatCount(recipe.getFavouriteCount()) : "0");

        UserSession.updateFavouriteCount(
                recipe.getId(),
                added,
                success -> {
                }
        );

        // The local database update runs on a background thread, reading the flags already set on
        // recipe.
        Executors.newSingleThreadExecutor().execute(this::updateFavouriteInDb);

        if (favouriteUpdates == null) {
            favouriteUpdates = new ArrayList<>();
        }

        // Only the latest change per recipe is reported back to the caller.
        Map item = null;

        // Any earlier entry for this recipe is dropped before the new one is added; for example
        // adding then removing recipe 7 leaves only {7: false}.
        for (Map update : (ArrayList<Map>) favouriteUpdates) {

            if (update.containsKey(recipe.getId())) {

                item = update;
                break;
            }
        }

        if (item != null) {
            favouriteUpdates.remove(item);
        }

        item = new HashMap<>();
        item.put(recipe.getId(), added);

        favouriteUpdates.add(item);

    }

    /**
     * Needs a network; ads are prepared first and the video opens at the end of a 20 ms click
     * animation.
     */
    private void onVideoButtonClick(View view) {
        if (AppUtils.checkNetwork(this, true)) {
            prepareVoiceAd();
            AppUtils.clickAnimation(view, 20, state -> onVideoClickState(view, state));
        }
    }

    private void onVideoClickState(View view, int state) {
        if (state == 1) {
            view.setEnabled(false);
        } else if (state == 2) {
            view.setEnabled(true);
            openYoutubeVideo();
        }
    }

    /**
     * Shows the banner and removes the native ad for users who are not ad-free.
     */
    private void prepareVoiceAd() {

        if (!GlobalApplication.isAdFree(prefs)) {

            showAdBanner();
            hideAdIfShownLater();
        }
    }

    /**
     * Non-premium users get two hands-free uses per stored count: with the count at 2 or more the
     * limit dialog shows instead.
     */
    private void onHandsFreeClick(View view) {
        AppUtils.clickAnimation(view, 300, null);
        if (activeActivity != null) {
            if (!GlobalApplication.isPremium(prefs) && prefs.getInt("handsfree_daily_value", 0) >= 2) {
                HomeActivity.onDailyLimitReached(this);
                new AlertDialog.Builder(this)
                        .setTitle(R.string.daily_limit_over)
                        .setMessage(R.string.hands_free_view_daily_limit_over)
                        .setPositiveButton(R.string.go_premium_alert_txt,
                                (dialog, id) -> onHandsFreePremium(dialog, id))
                        .setNegativeButton(R.string.watch_video,
                                (dialog, id) -> onHandsFreeWatchVideo(dialog, id))
                        .show();
            } else {
                setVoiceCallback(this);
                binding.handsFreeButton.setVisibility(View.GONE);
                binding.voiceControlsLayout.setVisibility(View.VISIBLE);

                // The first use shows the voice-command dialog, whose buttons count the use and
                // start speaking; later uses count here.
                if (prefs.getBoolean("firstTimeStartCooking", true)) {

                    showVoiceCommandDialog();
                    binding.handsFreeButton.setVisibility(View.GONE);
                    binding.voiceControlsLayout.setVisibility(View.VISIBLE);
                } else {
                    if (!GlobalApplication.isPremium(prefs)) {

                        prefsEditor.putInt("handsfree_daily_value", (prefs.getInt("handsfree_daily_value", 0) + 1)).apply();

                        // The message shows the uses left: a stored count of 0 becomes 1 and shows
                        // 1 left, and a count of 1 becomes 2 and shows none left.
                        int avlCount = 2 - prefs.getInt("handsfree_daily_value", 0);

                        String msg = (avlCount == 0 ? getString(R.string.no_more_chances_left) : avlCount + getString(R.string.handsfree_free_chances_left_msg));

                        AppUtils.showMessage(this, msg);
                    }
                    if (prefs.getBoolean("enableVoiceCommand", false)) {

                        // With voice commands on, speech starts only once the microphone
                        // permission is granted; otherwise the request's result calls
                        // onPermissionHandled, which starts it.
                        if (AppUtils.hasRecordAudioPermission(this)) {

                            speakNextStep();
                        } else {

                            AppUtils.requestRecordAudioPermission(this, 2022);
                        }

                    } else {
                        speakNextStep();
                    }
                }
                AnalyticsTracker.getInstance(this).trackScreen("HandsFree clicked");
            }
        }
    }

    private void onHandsFreePremium(DialogInterface dialog, int id) {
        openPremiumPurchase();
    }

    private void onHandsFreeWatchVideo(DialogInterface dialog, int id) {
        if (AppUtils.checkNetwork(this, true)) {
            RewardAdHelper r = HomeActivity.rewardAdHelper;
            if (r != null) {
                r.showRewardedAd(this, this::resetHandsFreeDailyValue);
            }
        }
    }

    /**
     * A completed rewarded video gives back both hands-free uses.
     */
    private void resetHandsFreeDailyValue() {
        prefsEditor.putInt("handsfree_daily_value", 0).apply();
    }

    /**
     * Opens the reviews screen for this recipe, in edit mode when writeReview is true; the result
     * returns under request code 1888.
     */
    final void openReviews(boolean writeReview) {
        if (AppUtils.canOpenReviews(this,
                null)) {
            endRecipeView(currentOpenRecipeId);
            Intent intent = new Intent(this, RecipeReviewsActivity.class);
            intent.putExtra("term_id", recipe.getId());
            intent.putExtra("term_name", recipe.getName());
            intent.putExtra("imageName", recipe.getImageName());
            intent.putExtra("free_status", recipe.isFree());
            intent.putExtra("intent_for_review_edit", writeReview);
            startActivityForResult(intent, 1888);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("Recipe detail onActivityResult called");
        // Code 1889 is the photo and video screen, which reloads reviews only when it reports a
        // review; 1888 is the reviews screen.
        if (requestCode != 1888) {
            if (requestCode == 1889 && resultCode == Activity.RESULT_OK && data != null
                    && data.getBooleanExtra("is_review_reported", false)) {
                refreshReviews(true);
            }
        } else if (resultCode == Activity.RESULT_OK && data != null) {
            // A plain return reloads the user's own review but keeps the cached latest review; a
            // refresh, delete or report drops the cache and queries again.
            if (!data.getBooleanExtra("is_recipe_refreshed", false)
                    && !data.getBooleanExtra("is_recipe_review_deleted", false)
                    && !data.getBooleanExtra("is_review_reported", false)) {
                refreshReviews(false);
            } else {
                refreshReviews(true);
            }
        }
    }

    /**
     * The observer is made once, but each call attaches it to the LiveData the view model returns
     * for this recipe and user.
     */
    private void loadUserReview(final boolean reload) {

        this.reloadLatestReview = reload;

        if (userReviewObserver == null)
            userReviewObserver = given -> onUserReviewLoaded(given);
        reviewViewModel.getUserReview(recipeId, UserSession.getCurrentUser())
                .observe(this, userReviewObserver);

    }

    private void onUserReviewLoaded(UserReview review) {
        // The user's own review counts when it has a rating above 0 or a comment; otherwise the
        // latest review of any user is shown.
        if (review != null && (review.getRating() > 0.0F || !AppUtils.isNullOrEmpty(review.getComment()))) {
            showUserReview(review);
        } else {
            binding.editReviewButton.setVisibility(View.GONE);
            // A reload queries the latest review again; otherwise a cached result, even null, is
            // reused; with nothing cached it is queried.
            if (reloadLatestReview) {
                latestReview = null;
                hasLatestReview = false;
                observeLatestReview();
            } else if (hasLatestReview) {
                showLatestReview(latestReview);
            } else {
                latestReview = null;
                observeLatestReview();
            }
        }
    }

    private void observeLatestReview() {
        if (latestReviewObserver == null)
            latestReviewObserver = given -> onLatestReviewLoaded(given);
        reviewViewModel.getLatestReview(recipeId)
                .observe(this, latestReviewObserver);

    }

    /**
     * A null review is stored too, and showLatestReview then falls back to the sign-in or action
     * prompts.
     */
    private void onLatestReviewLoaded(UserReview review) {
        this.latestReview = review;
        hasLatestReview = true;
        showLatestReview(review);
    }

    /**
     * Reviews are only loaded with cloud sync on; otherwise the review area keeps its initial
     * state.
     */
    final void refreshReviews(boolean reload) {
        if (isCloudSyncEnabled())
            loadUserReview(reload);

    }

    /**
     * Shows the user's own review with an edit button and no report options; a missing photo or
     * name is taken from the session.
     */
    private void showUserReview(UserReview review) {
        binding.signInReviewLayout.setVisibility(View.GONE);
        binding.userReviewCard.setVisibility(View.VISIBLE);
        binding.userReviewDivider.setVisibility(View.VISIBLE);
        binding.editReviewButton.setVisibility(View.VISIBLE);
        binding.reviewActionsLayout.setVisibility(View.GONE);
        binding.reviewCommentLayout.setVisibility(View.GONE);
        binding.reviewOptionsLayout.setVisibility(View.GONE);

        if (TextUtils.isEmpty(review.getUserPhoto())) {
            review.setUserPhoto(UserSession.getUserPhotoUrl());
        }

        AppUtils.loadDefaultUserImage(this, binding.reviewerImage, R.drawable.user_default, true);

        if (TextUtils.isEmpty(review.getUserName())) {
            review.setUserName(UserSession.getUserName(this));
        }
        if (review.getUserName() != null && !review.getUserName().trim().isEmpty()) {
            binding.reviewerName.setText(review.getUserName());
        } else if (!UserSession.isGuest()) {
            binding.reviewerName.setText(getString(R.string.chefchili_user_text));
            binding.updateNameButton.setVisibility(View.VISIBLE);
            binding.updateNameButton.setOnClickListener(v -> onLoginForReview(review, v));
        }

        // Created time is in milliseconds and is shown through the app's date format.
        Timestamp timeStamp = new Timestamp(review.getCreatedTime());

        binding.reviewDate.setText(AppUtils.getDateFormat(this)
                .format(timeStamp));

        AppUtils.tintRatingBar(this, binding.reviewRating, review.getRating());
        binding.reviewRating.setRating(review.getRating());

        if (review.getComment() != null && review.getComment().length() > 0) {
            binding.reviewCommentLayout.setVisibility(View.VISIBLE);
            binding.reviewComment.setText(review.getComment());
        } else {
            binding.reviewCommentLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Shows another user's latest review with report options; user type 1 shows the guest label.
     */
    private void showLatestReview(UserReview review) {
        if (review != null) {
            binding.signInReviewLayout.setVisibility(View.GONE);
            binding.userReviewCard.setVisibility(View.VISIBLE);
            binding.userReviewDivider.setVisibility(View.VISIBLE);
            binding.reviewActionsLayout.setVisibility(View.VISIBLE);
            binding.editReviewButton.setVisibility(View.GONE);
            binding.reviewCommentLayout.setVisibility(View.GONE);
            binding.reviewOptionsLayout.setVisibility(View.VISIBLE);

            boolean isGuest = review.getUserType() == 1;
            AppUtils.loadUserImage(this, isGuest, review.getUserName(), review.getUserPhoto(), binding.reviewerImage,
                    R.drawable.user_default, true, true);
            binding.reviewerName.setText(isGuest ? getResources().getString(R.string.sign_in_guest_text) : review.getUserName());

            Timestamp timeStamp = new Timestamp(review.getCreatedTime());
            binding.reviewDate.setText(AppUtils.getDateFormat(this).format(timeStamp));

            AppUtils.tintRatingBar(this, binding.reviewRating, review.getRating());
            binding.reviewRating.setRating(review.getRating());

            if (review.getComment() != null && review.getComment().length() > 0) {
                binding.reviewCommentLayout.setVisibility(View.VISIBLE);
                // Comments from user types 0, 1 and 2 are shown; for any other type the comment
                // area stays visible but empty.
                if (review.getUserType() != 0 && review.getUserType() != 2) {
                    if (review.getUserType() == 1) {
                        binding.reviewComment.setText(review.getComment());
                    } else {
                        binding.reviewComment.setText("");
                    }
                } else {
                    binding.reviewComment.setText(review.getComment());
                }
            } else {
                binding.reviewCommentLayout.setVisibility(View.GONE);
            }
        } else {
            // With no review, the area falls back to sign-in for signed-out users and to review
            // actions for signed-in ones.
            if (UserSession.getCurrentUser() == null) {
                binding.signInReviewLayout.setVisibility(View.VISIBLE);
                binding.reviewActionsLayout.setVisibility(View.GONE);
            } else {
                binding.reviewActionsLayout.setVisibility(View.VISIBLE);
                binding.signInReviewLayout.setVisibility(View.GONE);
            }
            binding.userReviewCard.setVisibility(View.GONE);
            binding.userReviewDivider.setVisibility(View.GONE);
            binding.reviewCommentLayout.setVisibility(View.GONE);
            binding.editReviewButton.setVisibility(View.GONE);
        }
    }

    /**
     * A successful sign-in hides the update button and shows the new name on the review.
     */
    private void onLoginForReview(UserReview review, View v) {

        refreshLoginState(res -> onLoginResult(review, res));
    }

    private void onLoginResult(UserReview review, boolean success) {
        if (success) {
            binding.updateNameButton.setVisibility(View.GONE);

            review.setUserName(UserSession.getUserName(this));
            binding.reviewerName.setText(review.getUserName());

        }
    }

    /**
     * The native ad is destroyed only when its container has height and the ad view is shown.
     */
    private void hideAdIfShown() {
        if (binding.nativeAdContainer.getHeight() > 0) {
            try {
                if (binding.nativeAdView.isShown()) {
                    binding.nativeAdView.destroyNativeAd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void hideAdIfShownLater() {
        // Posted to the container so its height is read after the pending layout pass.
        binding.nativeAdContainer.post(this::hideAdIfShown);
    }

    private void hideAdContainer() {

        binding.bottomAdLayout.setVisibility(View.GONE);
    }

    private void loadAppliancesForRecipe() {
        showAppliances(binding.appliancesList, recipe.getAppliances());
    }

    private void scrollToTopDelayed() {
        new Handler().postDelayed(this::scrollToTop, 10L);
    }

    /**
     * Scrolls the content to the top and expands the app bar; failures are only logged.
     */
    private void scrollToTop() {
        try {
            if (binding.scrollView != null) {
                binding.scrollView.fullScroll(View.FOCUS_UP);
                binding.scrollView.scrollTo(0, 0);
                binding.appBar.setExpanded(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The shopping state is updated first so the button matches the new list; a fresh adapter is
     * then built with baseServings so rows can compute their own scaled values. recipe,
     * ingredients and baseIngredients must all be set.
     */
    private void updateIngredientAdapter() {
        updateShoppingState(ingredients);
        ingredientAdapter = new IngredientAdapter
                (ingredients, baseServings, this,
                        recipe.getName(), recipeId, (requestCode, data) ->
                        onIngredientAction(
                                requestCode,
                                data
                        ));
        binding.ingredientsList.setAdapter(ingredientAdapter);

        ingredientAdapter.notifyDataSetChanged();
    }

    /**
     * Code 206 starts the adapter's intent for a result with code 3217; any other code starts it
     * directly. Either way the cloud view is closed since the user leaves the screen.
     */
    private void onIngredientAction(int requestCode, Intent data) {
        if (requestCode != 206) {
            startActivity(data);
        } else {
            startActivityForResult(data, 3217);
        }

        endRecipeView(currentOpenRecipeId);
    }

    private void showRichValueInfo(final View view) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.richValueInfoMsg)
                .setPositiveButton(R.string.close, (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * The message replaces "@" with the other viewers, so a count of 5 shows 4; with 1 or fewer
     * nothing shows.
     */
    private void showViewCountMessage(View v) {

        if (currentViewCount > 1) {
            AppUtils.showMessage(this, getString(R.string.recipe_current_view_msg).replaceAll("@", AppUtils.formatCount(currentViewCount - 1)));
        }
    }

    private void openUnitConversion() {
        startActivity(new Intent(this, UnitConversionActivity.class));
    }

    /**
     * Passes the scaled ingredients and the selected servings, so the nutrition screen works from
     * what the list shows; a null list is sent as empty.
     */
    private void openNutritionValues() {
        endRecipeView(currentOpenRecipeId);

        Intent intent = new Intent(this, NutritionValuesActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("title", recipe.getName().trim());

        if (ingredients == null) {
            ingredients = new ArrayList<>();
        }

        bundle.putParcelableArrayList("ingredient_list", ingredients);
        bundle.putInt("bk_recipe_serving_count", servings);
        bundle.putString("bk_image_name", recipe.getImageName());
        bundle.putBoolean("isRecipeImageClick", true);

        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Reports the latest review shown, not the user's own; the result handler stores the report
     * locally and closes the progress dialog.
     */
    final void reportReview() {
        if (AppUtils.checkNetwork(
                this, true)) {
            final ProgressDialog progressDialog =
                    new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.report_progress));
            progressDialog.show();
            UserSession.reportReview(latestReview, response ->
                    onReportReviewResult(this, progressDialog, response)
            );
        }
    }

    /**
     * Success stores the report with status 1, which leads to a review reload; either way the
     * progress dialog closes with a toast.
     */
    private void onReportReviewResult(Context context, ProgressDialog progressDialog, boolean result) {
        if (result) {
            saveReportedReview(latestReview, 1);
            AppUtils.showToast(
                    context,
                    R.string.report_item_success
            );

            progressDialog.dismiss();

        } else {

            AppUtils.showToast(
                    context,
                    R.string.report_fail
            );

            progressDialog.dismiss();
        }
    }

    /**
     * The time is the edited time, or the created time when it was never edited; the user is the
     * author's id, or the email when the id is empty.
     */
    private void saveReportedReview(UserReview review, int status) {
        ReviewReport report = new ReviewReport();
        report.setReviewId(review.getReviewId());
        report.setStatus(status);
        long editedTime = review.getEditedTime();
        report.setTime(editedTime == 0L ? review.getCreatedTime() : editedTime);
        String email = review.getUserEmail();
        report.setUser(!AppUtils.isNullOrEmpty(review.getUserId()) ? review.getUserId() : email);
        // The reviews are reloaded once the report is stored, as they leave reported ones out.
        Executors.newSingleThreadExecutor().execute(() -> {
            GlobalApplication.getDatabase().insertReviewReport(report);
            runOnUiThread(() -> refreshReviews(true));
        });
    }

    /**
     * Needs a network before asking for confirmation; the confirm handler checks again.
     */
    final void confirmReportUser() {
        if (AppUtils.checkNetwork(
                this, true)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.report_user_message)
                    .setPositiveButton(R.string.report_ok_button, (dialog, id) ->
                            onReportUserConfirm(
                                    dialog,
                                    id
                            )
                    )
                    .setNegativeButton(R.string.cancel_title_case, (dialog, id) -> dialog.dismiss()).show();
        }
    }

    /**
     * The author's id is preferred over the email; when both are missing nothing is sent. The
     * dialog closes in every case.
     */
    private void onReportUserConfirm(DialogInterface dialog, int id) {
        if (AppUtils.checkNetwork(
                this, true)) {
            String userId = latestReview.getUserId();
            String reportedUser = latestReview.getUserEmail();
            if (!AppUtils.isNullOrEmpty(userId)) {
                reportedUser = userId;
            }

            if (reportedUser != null) {

                final String user = reportedUser;
                final long time = System.currentTimeMillis();

                final ProgressDialog progressDialog =
                        new ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.report_progress));
                progressDialog.show();
                UserSession.reportUser(reportedUser, userId, time,
                        response -> onReportSubmitted(
                                user, time, userId, this, progressDialog, response));
            }
        }
        dialog.dismiss();
    }

    /**
     * Success stores the report on a background thread; either way the progress dialog closes with
     * a toast.
     */
    private void onReportSubmitted(String user, long time, String userId
            , Context context, ProgressDialog progressDialog,
                                   boolean result) {
        if (result) {
            Executors.newSingleThreadExecutor().execute(() ->
                    saveReport(user, time, userId)
            );

            AppUtils.showToast(
                    context,
                    R.string.report_user_success
            );

            progressDialog.dismiss();

        } else {

            AppUtils.showToast(
                    context,
                    R.string.report_fail
            );

            progressDialog.dismiss();
        }
    }

    /**
     * Runs off the main thread; the report is stored under the reported user, and also under
     * userId when that is not null and differs. Reviews reload on the main thread 300 ms later.
     */
    private void saveReport(String user, long time, String userId) {
        database.insertReport(new ReportRecord(user, 1, time));
        if (userId != null && !userId.equalsIgnoreCase(user)) {
            database.insertReport(new ReportRecord(userId, 1, time));
        }

        runOnUiThread(this::scheduleReviewRefresh);
    }

    private void scheduleReviewRefresh() {
        new Handler().postDelayed(() -> refreshReviews(true), 300L);
    }

    /**
     * A non-blank video URL shows the video area and play button and sets hasVideo for the app bar
     * listener; the small video icon stays hidden in both cases.
     */
    private void updateVideoVisibility() {
        if (recipe.getVideoUrl() != null && recipe.getVideoUrl().trim().length() > 0) {
            binding.videoIcon.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.VISIBLE);
            hasVideo = true;
            binding.playVideoButton.setVisibility(View.VISIBLE);

        } else {
            binding.videoIcon.setVisibility(View.GONE);
            binding.videoLayout.setVisibility(View.GONE);
            hasVideo = false;
            binding.playVideoButton.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a network; the cloud view is closed before the purchase screen opens.
     */
    private void openPremiumPurchase() {
        if (AppUtils.checkNetwork(
                this, true)) {
            endRecipeView(currentOpenRecipeId);
            startActivity(AppUtils.getPurchaseIntent(this, "com.ma.chefchili.premium"));
        }
    }

    /**
     * The animation only disables the button while it runs; the reviews open at once.
     */
    private void onAllReviewsClick(final View view) {
        AppUtils.clickAnimation(view, 300, state -> view.setEnabled(state != 1));
        openReviews(false);
    }

    private void onEditReviewClick(View view) {
        AppUtils.clickAnimation(view, 300, state -> view.setEnabled(state != 1));
        openReviews(true);
    }

    private void onMoreReviewsClick(View view) {
        AppUtils.clickAnimation(view, 300, state -> view.setEnabled(state != 1));
        openReviews(false);
    }

    /**
     * A signed-in user reloads reviews and opens the list; anyone else gets a sign-in prompt whose
     * success reloads reviews.
     */
    private void onWriteReviewClick(final View view) {
        AppUtils.clickAnimation(view, 300, state ->
                view.setEnabled(state != 1));
        if (AppUtils.checkNetwork(
                this, true)) {
            if (UserSession.getCurrentUser() != null) {
                refreshReviews(true);
                openReviews(false);
            } else {
                showLoginDialog(true, getString(R.string.sign_in_msg_review),
                        null,
                        true, true, false, new ReviewLoginCallback(this, view));
            }
        }
    }

    private void removeAllFromShoppingList() {
        GlobalApplication.getShoppingDb().deleteByRecipe(
                recipeId
        );
    }

    /**
     * Add-all saves every ingredient on its own background thread, looked up by name, and marks
     * both lists; remove-all deletes this recipe's entries and clears the flags in both lists.
     */
    private void toggleShoppingList(View view) {
        boolean allAdded = allIngredientsState.isInShoppingList();
        if (!allAdded) {
            for (int i = 0; i < ingredients.size(); i++) {
                Ingredient item = (Ingredient) ingredients.get(i);
                // Ingredients without a type get the default type before they are saved.
                if (item.getType() == null) {
                    item.setType(getString(R.string.base_ingredient_default_type));
                }
                int ingredientId = LocalDatabase.getInstance(this).getIngredientIdByName(item.getName());
                int position = i;
                Executors.newSingleThreadExecutor().execute(() -> saveShoppingItem(ingredientId, position));
                item.setInShoppingList(true);
                ((Ingredient) baseIngredients.get(i)).setInShoppingList(true);
            }
            Snackbar.make(view, R.string.shopping_single_ingredient_added_msg, Snackbar.LENGTH_SHORT)
                    .setAnchorView(binding.snackbarAnchor)
                    .setAction(R.string.shopping_view_list, this::openShoppingList)
                    .setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action_color))
                    .show();
            ingredientAdapter.notifyDataSetChanged();
            allIngredientsState.setInShoppingList(true);
            updateShoppingButton(allIngredientsState);
            AnalyticsTracker.getInstance(this).trackScreen("Shopping list added");
        } else {
            Executors.newSingleThreadExecutor().execute(this::removeAllFromShoppingList);
            Snackbar.make(view, R.string.shopping_all_ingredients_removed_msg, Snackbar.LENGTH_SHORT)
                    .setAnchorView(binding.snackbarAnchor)
                    .show();
            allIngredientsState.setInShoppingList(false);
            updateShoppingButton(allIngredientsState);
            for (int i = 0; i < ingredients.size(); i++) {
                ((Ingredient) ingredients.get(i)).setInShoppingList(false);
                ((Ingredient) baseIngredients.get(i)).setInShoppingList(false);
            }
            ingredientAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the ingredient by position when the task runs, then updates the stored entry for this
     * recipe and ingredient if one exists, or inserts a new one.
     */
    private void saveShoppingItem(int ingredientId, int position) {
        Ingredient item = (Ingredient) ingredients.get(position);
        ShoppingItem shoppingItem = new ShoppingItem(recipeId, recipe.getName(), ingredientId, item.getName(),
                item.getQuantity(), 0, item.getUnit(), item.getIngredientId(), item.getType(), item.getNote());
        if (GlobalApplication.getShoppingDb().countItems(recipeId, ingredientId) > 0) {
            GlobalApplication.getShoppingDb().update(shoppingItem);
        } else {
            GlobalApplication.getShoppingDb().insert(shoppingItem);
        }
    }

    private void openShoppingList(View v) {
        endRecipeView(currentOpenRecipeId);
        startActivity(new Intent(this, ShoppingListActivity.class));
    }

    /**
     * Opens the video player with autoplay, using the recipe image as the shared element for the
     * transition; returning reloads the native ad through videoLauncher.
     */
    private void openYoutubeVideo() {
        Bundle bundle = new Bundle();
        bundle.putString("title", recipe.getName());
        bundle.putString("url", recipe.getVideoUrl());
        bundle.putBoolean("bk_auto_play", true);

        Intent intent = new Intent(this, YoutubePlayerActivity.class);
        intent.putExtras(bundle);

        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.recipeImage, "youtube_play");
        videoLauncher.launch(intent, options);

        AnalyticsTracker.getInstance(this).trackEvent("recipe_interaction", "Preparation video", "Played");
    }

    /**
     * Each of the three video controls passes itself, so the click animation runs on the control
     * the user pressed.
     */
    private void onVideoClick(View v) {
        onVideoButtonClick(binding.playVideoButton);
    }

    private void onVideoIconClick(View v) {
        onVideoButtonClick(binding.videoIcon);
    }

    private void onVideoLayoutClick(View v) {
        onVideoButtonClick(binding.videoLayout);
    }

    private void onSpeakClick(View view) {
        speakNextStep();
    }

    private void onRepeatClick(View view) {
        repeatStep();
    }

    private void onPauseClick(View view) {
        pauseSpeech();
    }

    /**
     * Needs a network; a signed-in user goes straight to the photo and video screen.
     */
    void checkAndOpenRecipePhotoAndVideo(View view, String source) {

        AnalyticsTracker.getInstance(this).trackEvent("user_action", "Media Contribution page open", source);

        if (AppUtils.checkNetwork(
                this, true)) {
            if (UserSession.getCurrentUser() != null) {
                openRecipePhotoVideo(this, false);
            } else {
                showLoginDialog(true, getString(R.string.sign_in_msg_photo_video),
                        null, true, true, false, new DownloadCallback() {
                            @Override
                            public void onProgress(int progress, int max) {
                            }

                            @Override
                            public void onFailure() {
                            }

                            // After sign-in a progress dialog holds for 2.5 s, reviews reload, and
                            // the photo and video screen opens 0.8 s later.
                            @Override
                            public void onSuccess() {
                                if (activeActivity != null) {

                                    AnalyticsTracker.getInstance(activeActivity).trackEvent("login_behaviour", "Firebase login", "from recipe photo");

                                    final ProgressDialog progressDialog = new ProgressDialog(view.getContext());
                                    progressDialog.setMessage(getString(R.string.loading_data));
                                    progressDialog.show();
                                    new Handler().postDelayed(() -> {
                                        progressDialog.dismiss();
                                        refreshReviews(true);
                                        new Handler().postDelayed(() ->
                                                openRecipePhotoVideo(view.getContext(), true), 800L);
                                    }, 2500L);
                                }
                            }

                            @Override
                            public void start() {
                            }
                        });
            }
        }
    }

    /**
     * The cloud view is closed after 5 ms, or after 1.5 s following a sign-in; the screen's result
     * returns under request code 1889.
     */
    private void openRecipePhotoVideo(Context context, boolean afterLogin) {
        new Handler().postDelayed(() -> endRecipeView(currentOpenRecipeId), afterLogin ? 1500L : 5L);
        Intent intent = new Intent(context, RecipePhotoVideoActivity.class);
        intent.putExtra("term_id", recipe.getId());
        intent.putExtra("term_name", recipe.getName());
        intent.putExtra("imageName", recipe.getImageName());
        startActivityForResult(intent, 1889);
    }

    /**
     * Reuses the report menu with the edit item hidden and the report item retitled for comments;
     * picks go to ReportMenuListener.
     */
    private void showReportMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.menu_report_option, popup.getMenu());
        MenuItem editItem = popup.getMenu().findItem(R.id.option_edit_item);
        MenuItem reportItem = popup.getMenu().findItem(R.id.option_report_item);
        editItem.setVisible(false);
        reportItem.setTitle(R.string.report_user_comment);
        reportItem.setIcon(R.drawable.icn_report_comment_icon);
        popup.setForceShowIcon(true);
        popup.setOnMenuItemClickListener(new ReportMenuListener(this));
        popup.show();
    }

    /**
     * First-run dialog that asks whether to enable voice commands; it cannot be cancelled and
     * spans 90% of the screen width.
     */
    private void showVoiceCommandDialog() {
        final Dialog dialog = createVoiceCommandDialog();
        dialog.findViewById(R.id.title_ll2).setVisibility(View.GONE);

        View voiceCommandYes = dialog.findViewById(R.id.voice_command_yes);

        View voiceCommandNo = dialog.findViewById(R.id.voice_command_no);

        voiceCommandYes.setOnClickListener(v -> onVoiceYes(dialog, v));

        voiceCommandNo.setOnClickListener(v -> onVoiceNo(dialog, v));

        dialog.setCancelable(false);
        dialog.show();

        dialog.getWindow().setLayout((int) (AppUtils.getScreenWidth(this) * 0.9),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * With the microphone permission, voice commands are enabled and speaking starts; without it
     * the permission is requested, and the result both saves the choice and starts speaking.
     * Non-premium users are charged one use either way.
     */
    private void onVoiceYes(Dialog dialog, View v) {

        if (AppUtils.hasRecordAudioPermission(this)) {

            prefsEditor
                    .putBoolean("firstTimeStartCooking", false)
                    .putBoolean("enableVoiceCommand", true)
                    .apply();

            speakNextStep();
        } else {

            AppUtils.requestRecordAudioPermission(this, 2022);
        }

        if (!GlobalApplication.isPremium(prefs)) {
            prefsEditor.putInt("handsfree_daily_value", (prefs.getInt("handsfree_daily_value", 0) + 1)).apply();

            int avlCount = 2 - prefs.getInt("handsfree_daily_value", 0);

            String msg = (avlCount == 0 ? getString(R.string.no_more_chances_left) : avlCount + getString(R.string.handsfree_free_chances_left_msg));

            AppUtils.showMessage(this, msg);
        }
        dialog.dismiss();
    }

    /**
     * Turns voice commands off, charges non-premium users one use, and starts reading without
     * listening.
     */
    private void onVoiceNo(Dialog dialog, View v) {

        prefsEditor
                .putBoolean("firstTimeStartCooking", false)
                .putBoolean("enableVoiceCommand", false)
                .apply();

        if (!GlobalApplication.isPremium(prefs)) {
            prefsEditor.putInt("handsfree_daily_value", (prefs.getInt("handsfree_daily_value", 0) + 1)).apply();

            int avlCount = 2 - prefs.getInt("handsfree_daily_value", 0);

            String msg = (avlCount == 0 ? getString(R.string.no_more_chances_left) : avlCount + getString(R.string.handsfree_free_chances_left_msg));

            AppUtils.showMessage(this, msg);
        }

        speakNextStep();
        dialog.dismiss();
    }

    private void showFavouriteHint() {
        new Handler().postDelayed(this::showFavouriteShowcase, 200L);
    }

    /**
     * A one-item showcase over the favourite area that closes on any touch and lets the target
     * itself be tapped.
     */
    private void showFavouriteShowcase() {
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this);
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(20L);
        sequence.setConfig(config);
        sequence.setOnItemShownListener((view, id) -> noOpShowcase(view, id));
        sequence.setOnItemDismissedListener((view, id) -> noOpShowcaseDismiss(view, id));

        sequence.addSequenceItem(new MaterialShowcaseView.Builder(this)
                .setTarget(binding.favouriteShowcaseTarget)
                .setTitleText(getResources().getString(R.string.edubank))
                .setTitleTextColor(ContextCompat.getColor(this, R.color.showcase_title_color))
                .setContentText(getResources().getString(R.string.favourite_hint_msg))
                .setContentTextColor(ContextCompat.getColor(this, R.color.showcase_message_color))
                .setDismissText(getResources().getString(R.string.favourite_hint_ok))
                .setDismissTextColor(ContextCompat.getColor(this, R.color.showcase_dismiss_button_color))
                .setDismissStyle(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)).setTargetTouchable(true)
                .setDismissOnTouch(true).withRectangleShape().build()
        );
        sequence.start();
    }

    private static void noOpShowcase(MaterialShowcaseView view, int id) {

    }

    private static void noOpShowcaseDismiss(MaterialShowcaseView view, int id) {

    }

    /**
     * The snackbar shows only when the planner reports the meal was planned; its action opens the
     * planner list.
     */
    void showPlannedSnackbar(ActivityResult result) {
        if (result.getData() != null && result.getData().getBooleanExtra(
                "bk_is_meal_planned", false
        )) {

            try {
                Snackbar.make(
                        findViewById(android.R.id.content),
                        R.string.remove_planned_menu_title_msg,
                        Snackbar.LENGTH_LONG)
                        .setAnchorView(binding.snackbarAnchor)
                        .setAction(R.string.open_text_button, this::openMealPlannerList)
                        .setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action_color))
                        .show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the dialog listing the three voice commands; the numbers are formatted in the app
     * locale and command words from the bold list are set in bold.
     */
    private Dialog createVoiceCommandDialog() {

        Dialog dialog = new Dialog(new ContextThemeWrapper(this,
                R.style.dialogThemeWithParentWidth));
        dialog.setContentView(R.layout.dialog_voice_command_dialog);

        TextView voiceCommandPlay = dialog.findViewById(R.id.play);
        TextView voiceCommandRepeat = dialog.findViewById(R.id.repeat);
        TextView voiceCommandFinish = dialog.findViewById(R.id.finish);

        NumberFormat nf = NumberFormat.getInstance(
                AppUtils.getAppLocale(
                        prefs
                ));

        voiceCommandPlay.setText(boldVoiceText(nf.format(1L)
                + ":- " + getString(R.string.voice_play)
                + "/" + getString(R.string.voice_next) + " " + getString(R.string.voice_play_help)));
        voiceCommandRepeat.setText(boldVoiceText(nf.format(2L) + ":- " + getString(R.string.voice_repeat) + " " + getString(R.string.voice_repeat_help)));
        voiceCommandFinish.setText(boldVoiceText(nf.format(3L) + ":- " + getString(R.string.voice_end)
                + "/" + getString(R.string.voice_finish) + " " + getString(R.string.voice_finish_help)));

        return dialog;
    }

    /**
     * Returns the localized name whose key matches the unit, case-insensitive, or the unit itself
     * when there is no list or no match; unitId must not be null.
     */
    private String localizeUnit(ArrayList localizedNames, String unitId) {
        if (localizedNames != null) {
            for (LocalizedName ln : (ArrayList<LocalizedName>) localizedNames) {
                if (unitId.equalsIgnoreCase(ln.getKey())) {
                    return ln.getValue();
                }
            }
        }

        return unitId;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Any memory trim, which includes the app leaving the foreground, closes the cloud view;
        // onResume counts it again.
        endRecipeView(currentOpenRecipeId);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            setupToolbar("", true, binding.drawerLayout, binding.toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Done on every resume so speech is ready whenever hands-free is started.
        initTts();
        // The screen is rebuilt once the sign-in state has changed since it was opened.
        if (!sessionChecked) {
            // The sign-in state was not captured at setup because cloud sync was off; if sync is
            // on now, the screen is rebuilt.
            if (isCloudSyncEnabled()) {
                countedRecipeId = 0;
                new Handler().postDelayed(this::initRecipeScreen, 1200L);
            }
        } else if (!wasSignedIn && !UserSession.isGuest()) {
            countedRecipeId = 0;
            new Handler().postDelayed(this::initRecipeScreen, 1200L);
        }

        // Counts the view up again after a screen change or memory trim counted it down; recipe
        // must already be loaded.
        if (viewCountPending) {
            incrementViewCount(recipe.getId());
            viewCountPending = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activeActivity = null;
        stopSpeechSession();
        // The recognizer and the speech engine hold system services until they are released.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        if (tts != null) {
            tts.shutdown();
        }
        // A screen destroyed without finish, as on rotation, stops its title timer and stats
        // listener here.
        if (photoTitleTimer != null) {
            photoTitleTimer.cancel();
        }
        if (statsListener != null) {
            statsListener.remove();
        }
    }

    @Override
    public void finish() {
        // Changed favourites are returned to the caller as an OK result before the activity
        // finishes.
        ArrayList updates = this.favouriteUpdates;
        if (updates != null && updates.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra("bk_recipe_fav_update_list", this.favouriteUpdates);
            setResult(Activity.RESULT_OK, intent);
            System.out.println("Recipe detail: Edubank update size:" + this.favouriteUpdates.size());
        }
        super.finish();
        // The recipe's cloud view is closed after the result is set, and the open id is cleared.
        updatePreviousRecipe(currentOpenRecipeId);
        currentOpenRecipeId = 0;
        if (statsListener != null) {
            try {
                statsListener.remove();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void closeScreen() {
        finish();
    }

    /**
     * The drawer closes first. For users who are not ad-free, every second back press shows an
     * interstitial: a stored count of 0 goes back and stores 1, and a count of 1 or more shows the
     * ad and then goes back.
     */
    @Override
    public void onBackPressed() {

        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {

            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (!GlobalApplication.isAdFree(prefs)) {

            int counts = prefs.getInt("recipeDetailsInterstitialCount", 0);

            if (counts >= 1) {
                showInterstitialAd(this::goBackAfterAd);
            } else {
                prefsEditor.putInt("recipeDetailsInterstitialCount", counts + 1).apply();
                super.onBackPressed();
            }
        } else {

            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions
            , int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2022 is the microphone request made for hands-free; the answer is saved as the
        // voice-command preference, and a denial may show the denied-permission dialog.
        if (requestCode == 2022) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                prefsEditor
                        .putBoolean("firstTimeStartCooking", false)
                        .putBoolean("enableVoiceCommand", true)
                        .apply();
            } else {
                prefsEditor
                        .putBoolean("firstTimeStartCooking", false)
                        .putBoolean("enableVoiceCommand", false)
                        .apply();
                if (AppUtils.canShowPermissionDialog()) {

                    AppUtils.showPermissionDeniedDialog(
                            this,
                            "record_audio_permission_deny_count",
                            R.string.permission_record_audio_msg,
                            R.drawable.voice_recorder
                    );
                }
            }

            // The active session, if any, continues whether or not the permission was granted.
            VoiceCallback callback = voiceCallback;
            if (callback != null) {
                callback.onPermissionHandled();
            }
        }
    }

    /**
     * Bolds the first occurrence of each word from the resource list found in the text; failures
     * leave the text as it is.
     */
    private Spannable boldVoiceText(String word) {

        String[] list = getResources().getStringArray
                (R.array.voice_bold_text_array);

        Spannable wordToSpan = new SpannableString(word);
        try {
            for (String s : list) {

                if (word.contains(s)) {

                    wordToSpan.setSpan(new StyleSpan(Typeface.BOLD),
                            word.indexOf(s), word.indexOf(s) + s.length()
                            , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return wordToSpan;

    }

    /**
     * Null stays null; otherwise the text goes through UnitConverter, scaled by servings /
     * baseServings when the text has scalable quantities and the counts differ, for example 6 / 4
     * = 1.5.
     */
    private String formatSteps(String steps) {
        if (steps == null)
            return null;
        UnitConverter uc = new UnitConverter();
        // Quantities marked with "@#@" are rescaled to the selected serving count.
        if (steps.contains("@#@")) {
            if (baseServings != servings) {
                return uc.format(uc.scale(steps, (float) servings / baseServings));
            }
            return uc.format(steps);
        }
        return uc.format(steps);
    }

    /**
     * Every listed destination leaves this screen, so the cloud view is closed first; the base
     * activity then handles the navigation.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.nav_activity_tracker:
            case R.id.nav_all_recipes:
            case R.id.nav_appliance:
            case R.id.nav_article:
            case R.id.nav_bmi_calc:
            case R.id.nav_calories:
            case R.id.nav_change_food_preferences:
            case R.id.nav_contribute:
            case R.id.nav_cook_with:
            case R.id.nav_cooking_type:
            case R.id.nav_course:
            case R.id.nav_edubank:
            case R.id.nav_faq:
            case R.id.nav_feature1:
            case R.id.nav_feature2:
            case R.id.nav_feature3:
            case R.id.nav_feature4:
            case R.id.nav_feature5:
            case R.id.nav_food_channel:
            case R.id.nav_food_community:
            case R.id.nav_food_type:
            case R.id.nav_home:
            case R.id.nav_menu_planner:
            case R.id.nav_settings:
            case R.id.nav_shopping_list:
            case R.id.nav_taste_bud:
            case R.id.nav_recent_recipes:
            case R.id.nav_search:
            case R.id.nav_tips:
            case R.id.nav_upgrade_to_premium:
            case R.id.nav_user_reviews:
            case R.id.nav_yoga:
                endRecipeView(currentOpenRecipeId);
                break;
            default:
                break;
        }

        return super.onNavigationItemSelected(item);
    }

    /**
     * Static so the prompt holds no hidden reference to the screen beyond the one it is given;
     * success logs the sign-in and reloads reviews 3.5 s later.
     */
    private static final class ReviewLoginCallback implements DownloadCallback {
        private final RecipeDetailActivity activity;
        private final View view;

        private ReviewLoginCallback(RecipeDetailActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        @Override
        public void onProgress(int progress, int max) {
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onSuccess() {
            AnalyticsTracker.getInstance(view.getContext()).trackEvent("login_behaviour",
                    "Firebase login", "from review");

            new Handler().postDelayed(() -> activity.refreshReviews(true), 3500L);
        }

        @Override
        public void start() {
        }
    }

    /**
     * Maps report menu picks to edit, report review and report user; any other item is left
     * unhandled.
     */
    private static final class ReportMenuListener implements PopupMenu.OnMenuItemClickListener {
        private final RecipeDetailActivity activity;

        private ReportMenuListener(RecipeDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            if (id == R.id.option_edit_item) {
                activity.openReviews(true);
                return true;
            } else if (id == R.id.option_report_item) {
                activity.reportReview();
                return true;
            } else if (id == R.id.option_report_user) {
                activity.confirmReportUser();
                return true;
            }
            return false;
        }
    }

    /**
     * Removing is always allowed; premium users add freely, and others add while the stored daily
     * count is below 3, each add raising it by one. At 3 the limit dialog offers purchase or a
     * rewarded video.
     */
    private void onFavouriteClick(View view) {
        if (recipe != null) {
            if (recipe.isFavourite()) {

                removeFromFavourites(view);
            } else if (GlobalApplication.isPremium(prefs)) {

                addToFavourites(view);
            } else if (prefs.getInt("edubank_daily_value", 0) < 3) {
                prefsEditor.putInt("edubank_daily_value", (prefs.getInt("edubank_daily_value", 0) + 1)).apply();
                addToFavourites(view);
            } else {
                HomeActivity.onDailyLimitReached(this);

                new AlertDialog.Builder(this)
                        .setTitle(R.string.daily_limit_over)
                        .setMessage(R.string.edubank_per_day_limit_over)
                        .setPositiveButton(R.string.go_premium_alert_txt,
                                (dialog, id) -> onPremiumClick(dialog, id)
                        )
                        .setNegativeButton(R.string.watch_video,
                                (dialog, id) -> onFavouriteWatchVideo(view, dialog, id)
                        ).show();
            }
        }
    }

    private void onFavouriteWatchVideo(View view, DialogInterface dialog, int id) {
        if (AppUtils.checkNetwork(
                this,
                true)) {
            RewardAdHelper r = HomeActivity.rewardAdHelper;
            if (r != null) {
                r.showRewardedAd(activeActivity, () -> onFavouriteWatch(view));
            }
        }
    }

    private void onPremiumClick(DialogInterface dialog, int id) {
        openPremiumPurchase();
    }

    /**
     * The reward sets the count to 1, so the user gets this add and one more before the limit; the
     * add follows 100 ms later.
     */
    private void onFavouriteWatch(View view) {
        prefsEditor.putInt("edubank_daily_value", 1).apply();
        new Handler().postDelayed(() -> addToFavourites(view), 100L);
    }

    private void recordRecipeViewAsync(int id) {
        Executors.newSingleThreadExecutor().execute(() -> recordRecipeView(id));
    }

    /**
     * Runs off the main thread; after each insert, history beyond 20 entries is trimmed with a
     * query supplied by LocalDatabase.
     */
    private void recordRecipeView(int id) {
        try {
            RecipeView recipeView = new RecipeView();
            recipeView.setRecipeId(id);
            database.insertRecipeView(recipeView);
            // Only the latest recipe views are kept.
            if (database.getRecipeViewCount() > 20) {
                String query = LocalDatabase.getInstance(this).getTrimRecipeViewQuery();
                database.executeRawQuery(new SimpleSQLiteQuery(query));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With keto on, each open raises a total and a per-phase counter; phases 1 and 2 then check
     * for an upgrade after 14 and 30 days, and phase 3 only counts.
     */
    private void trackKetoViewCount() {
        if (GlobalApplication.isKetoEnabled(this)) {
            int currentKetoPhase = GlobalApplication.getKetoPhase(prefs);
            prefsEditor.putInt("sp_keto_phase_recipe_view_count",
                    (prefs.getInt("sp_keto_phase_recipe_view_count", 0) + 1)).apply();
            switch (currentKetoPhase) {
                case 1:
                    prefsEditor.putInt("sp_keto_phase_1_recipe_view_count",
                            (prefs.getInt("sp_keto_phase_1_recipe_view_count", 0) + 1)).apply();
                    checkKetoPhaseUpgrade(currentKetoPhase, 14 * DateUtils.DAY_IN_MILLIS);
                    break;
                case 2:
                    prefsEditor.putInt("sp_keto_phase_2_recipe_view_count",
                            (prefs.getInt("sp_keto_phase_2_recipe_view_count", 0) + 1)).apply();
                    checkKetoPhaseUpgrade(currentKetoPhase, 30 * DateUtils.DAY_IN_MILLIS);
                    break;
                case 3:
                    prefsEditor.putInt("sp_keto_phase_3_recipe_view_count",
                            (prefs.getInt("sp_keto_phase_3_recipe_view_count", 0) + 1)).apply();
                    break;
            }
        }

    }

    /**
     * The first check stores today as the start date and returns. Once the period has passed since
     * then, the upgrade dialog shows if the views in this phase reach 10% of the phase's recipes,
     * with integer division: 250 recipes need 25 views, and at least one view is always required.
     */
    private void checkKetoPhaseUpgrade(int currentKetoPhase, long expiryDay) {

        long currentDate = System.currentTimeMillis();
        long fromDate = prefs.getLong("sp_keto_phase_recipe_first_open_date", 0L);
        if (fromDate == 0L) {
            prefsEditor.putLong("sp_keto_phase_recipe_first_open_date", currentDate).apply();
            return;
        }

        if (currentDate >= fromDate + expiryDay) {

            System.out.println(" Keto Phase Upgrade call: date true");
            KetoCounts ketoCounts = LocalDatabase.getInstance(this)
                    .getKetoCounts(true, null, null);
            String message = getString(R.string.keto_phase_2_upgrade_msg);
            int thresholdRecipeCount = 0;
            int recipeViewCount = 0;
            switch (currentKetoPhase) {
                case 1:
                    thresholdRecipeCount = ketoCounts.getPhase1Count() * 10 / 100;
                    recipeViewCount = prefs.getInt("sp_keto_phase_1_recipe_view_count", 0);
                    message = getString(R.string.keto_phase_2_upgrade_msg);
                    break;
                case 2:
                    thresholdRecipeCount = ketoCounts.getPhase2Count() * 10 / 100;
                    recipeViewCount = prefs.getInt("sp_keto_phase_2_recipe_view_count", 0);
                    message = getString(R.string.keto_phase_3_upgrade_msg);
                    break;
            }
            System.out.println("Phase:" + currentKetoPhase + " total recipe view:"
                    + recipeViewCount + " recipe % count:" + thresholdRecipeCount);
            if (recipeViewCount > 0 && recipeViewCount >= thresholdRecipeCount) {

                System.out.println(" Keto Phase Upgrade call: Recipe view count true");
                new AlertDialog.Builder(this).setMessage(message)
                        .setTitle(R.string.keto_phase_text_on_setting).setCancelable(false)
                        .setPositiveButton(R.string.keto_phase_upgrade_button_start,
                                (dialog, id) -> onKetoStartClick(dialog, id))
                        .setNegativeButton(R.string.keto_phase_upgrade_button_skip,
                                (dialog, id) -> onKetoSkip(currentDate, dialog, id)).show();
            }
        }

    }

    /**
     * Skipping restarts the period from today, so the next offer comes after another full period.
     */
    private void onKetoSkip(long currentDate, DialogInterface dialog, int id) {

        dialog.dismiss();
        prefsEditor.putLong("sp_keto_phase_recipe_first_open_date", currentDate).apply();
    }

    private void onKetoStartClick(DialogInterface dialog, int id) {
        showKetoFragment(true);
        dialog.dismiss();
    }

    /**
     * A new phase above 0 is saved, restarts the period, closes the cloud view and restarts the
     * app from the splash screen; -1 only restarts the period; other values change nothing.
     */
    @Override
    public void onKetoPhaseChanged(int status) {
        if (status > 0) {
            if (GlobalApplication.getKetoPhase(prefs) != status) {
                GlobalApplication.setKetoPhase(prefs, status);
                prefsEditor.putLong("sp_keto_phase_recipe_first_open_date", System.currentTimeMillis()).apply();
                endRecipeView(currentOpenRecipeId);
                System.out.println("Calling splash from Recipe Detail after Keto Phase upgrade");
                AppUtils.restartFromSplash(this);
            }
        } else if (status == -1) {
            prefsEditor.putLong("sp_keto_phase_recipe_first_open_date", System.currentTimeMillis()).apply();
        }
    }

    /**
     * Uses the framework DialogFragment and fragment manager, not the support versions.
     */
    private void showKetoFragment(boolean isCancelable) {
        DialogFragment ketoPhaseDialogFragment = new KetoPhaseDialogFragment();
        ketoPhaseDialogFragment.setCancelable(isCancelable);
        ketoPhaseDialogFragment.show(getFragmentManager(), "keto_fragment_tag");
    }
}

/*
 * Shows an ingredient's list of benefits, with an optional video and social links, and uses
 * counters in shared preferences to decide when to show ads and premium offers. onCreate first
 * checks the app session and loads preferences and extras. It then builds the layout, reads the
 * ingredient name, title, video key and benefit list from the intent, and fills in the list, title
 * and thumbnail. Tapping the thumbnail or a link button runs a click animation that keeps the view
 * disabled until it ends, then opens the player or the link. Leaving the screen alternates between
 * a plain exit and an interstitial ad, and repeated visits over more than a day lead to a premium
 * offer.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppSession;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;

import com.seltavik.cc.chinese.R;

import app.databinding.ActivityBenefitsBinding;

import java.util.ArrayList;

import adapters.BenefitsAdapter;

public class BenefitsActivity extends NavigationBaseActivity {
    private ActivityBenefitsBinding binding;
    /**
     * Preferences and editor are assigned only in checkPrerequisites, so every method that reads
     * or writes a counter relies on that having run first in onCreate.
     */
    private SharedPreferences prefs2;
    private SharedPreferences.Editor prefsEditor2;
    private String title,mediaUrl,ingredientName;
    /**
     * Captured in checkPrerequisites and read in readArgumentsAndSetup; it stays null if the
     * session check ends the screen early.
     */
    private Bundle extras = null;
    /**
     * Filled from the "benefit_list" parcelable extra; a null or empty list makes populateBenefits
     * close the screen.
     */
    private ArrayList benefitList;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts; the
     * returned result drives no decision.
     */
    ActivityResultLauncher<Intent> youtubeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> handleVideoResult(result));

    private void openVideo() {
        Bundle bundle = new Bundle();
        // The player gets a title made of the formatted ingredient name and the benefits subtitle,
        // the raw media value as its url, and an autoplay flag.
        bundle.putString("title",
                ingredientName+" - "+getString(R.string.sub_title_benefits));
        bundle.putString("url", mediaUrl);
        bundle.putBoolean("bk_auto_play", true);

        Intent intent = new Intent(this, YoutubePlayerActivity.class);
        intent.putExtras(bundle);

        // The shared-element transition named "youtube_play" animates the video block into the
        // player screen.
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this,
                        binding.layoutVideo,
                        "youtube_play"
                );

        youtubeLauncher.launch(intent, options);

        AnalyticsTracker.getInstance(this).trackEvent("recipe_interaction","Preparation video","Ingredient Played");
    }

    /**
     * Loads the ad when the next back press will show it, so this counter test matches the one in
     * onBackPressed.
     */
    private void showInterstitialIfNeeded() {
        int countValue = prefs2.getInt("nutrient_values_interstitial_count", 0);
        if (countValue>=1){
            loadInterstitialAd();
        }
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_benefits);
    }
    private void openPremiumStore(DialogInterface dialog, int which) {
        AppUtils.startPurchase(this,
                "com.ma.chefchili.premium");
    }

    /**
     * Callback from showInterstitialAd. The counter is reset only when the ad reports it was
     * closed, so otherwise it stays at 1 and the next exit tries the ad again.
     */
    private void finishAfterAd(boolean adClosed) {
        if (adClosed) {
            prefsEditor2.putInt("nutrient_values_interstitial_count", 0).apply();
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Ad-free users leave at once. For others the counter makes exits alternate: at 0 it
        // becomes 1 and the screen closes, and at 1 or more the interstitial is shown and
        // finishAfterAd closes the screen. Any exception still closes the screen.
        if (!GlobalApplication.isAdFree(prefs2)) {
            try {
                int interstitialCount = prefs2.getInt("nutrient_values_interstitial_count", 0);
                if (interstitialCount >= 1) {
                    showInterstitialAd(this::finishAfterAd);
                } else {
                    prefsEditor2.putInt("nutrient_values_interstitial_count", interstitialCount + 1).apply();
                    super.onBackPressed();
                }
            } catch (Exception e) {
                e.printStackTrace();
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    // result 1: waiting started, result 2: waiting finished
    private void onLinkShareResult(View v, String link,int result) {
        // The link opens only after the animation ends, and the view stays disabled meanwhile to
        // block repeated taps.
        if (result == 1) {
            v.setEnabled(false);
        } else if (result == 2) {
            v.setEnabled(true);
            AppUtils.openUrl(this, link);
        }
    }
    private void onVideoPlayResult(View v,int result) {
        // Both the play button and the click area are disabled, because either one can start the
        // player.
        if (result == 1) {
            v.setEnabled(false);
            binding.videoClickArea.setEnabled(false);
        } else if (result == 2) {
            v.setEnabled(true);
            binding.videoClickArea.setEnabled(true);
            openVideo();
        }
    }
    private void onInstagramClick(View v) {
        setupLinkClick(v, "https://www.instagram.com/example_kitchen/");
    }
    private void onFacebookClick(View v) {
        setupLinkClick(v, "https://www.facebook.com/ExampleKitchen/");
    }

    private void onAppLinkClick(View v) {
        // The website target comes from preferences rather than a fixed address.
        setupLinkClick(v,AppUtils.getAppLinkUrl(prefs2));
    }
    private void onTiktokClick(View v) {
        setupLinkClick(v, "https://www.tiktok.com/@example_kitchen");
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    private void playVideo(View v){
        // The animation and the player start only when the network check passes.
        if(AppUtils.checkNetwork(this,true)){
            AppUtils.clickAnimation(v,30,result->
                    onVideoPlayResult(v,result));
        }
    }
    private void showTipsDialog(View v) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.benefits_tips_msg)
                .setPositiveButton(
                        R.string.close,
                        (dialog, which) -> dismissDialog(dialog, which)
                )
                .show();
    }

    private void onPlayVideoClick(View v) {
        // The tap is handled on btnPlay instead of the tapped area, so btnPlay is the view that
        // animates. Both are disabled while waiting (see onVideoPlayResult).
        playVideo(binding.btnPlay);
    }

    private void populateBenefits(){
        // When there is nothing to show, the screen closes with a toast, but the rest of
        // readArgumentsAndSetup still runs afterwards.
        if(benefitList == null || benefitList.isEmpty() ) {
            AppUtils.showToast(this, R.string.no_tips_found_for_this_ingredient);
            finish();
        }else{
            BenefitsAdapter benefitsAdapter = new BenefitsAdapter(this,benefitList);
            binding.recyclerBenefits.setAdapter(benefitsAdapter);
            if(!GlobalApplication.isPremium(prefs2)){
                // The counter is read before this visit's increment, so the visit in progress is
                // counted: a stored 0 gives 2-(0+1)=1 chance left, and a stored 1 gives 0 and the
                // no-more-chances message.
                int tipsLeft = 2-(prefs2.getInt("view_tips_daily_use_value", 0)+1);
                String msg;
                if(tipsLeft==0){
                    msg = getString(R.string.no_more_chances_left);
                }else{
                    msg = tipsLeft +getString(R.string.tips_free_chances_left_msg);
                }
                AppUtils.showToast(this,msg);
            }
            // Incremented for every user, premium or not, after the message, so the message
            // reflects the earlier value.
            prefsEditor2.putInt("view_tips_daily_use_value", prefs2.getInt("view_tips_daily_use_value", 0)+1).apply();

            String bodyTitle = "";
            // A missing title falls back to the ingredient name.
            if(title==null || title.isEmpty()){
                title = ingredientName;
            }
            if(mediaUrl != null && !mediaUrl.trim().isEmpty() ){
                String value="";
                // With a video, the header names both when they differ, ignoring case: title
                // "Golden Milk" and ingredient "Turmeric" give "Golden Milk (Turmeric)".
                if(title.equalsIgnoreCase(ingredientName)){
                    value = title;
                }else{
                    value = title + " ("+ingredientName+")";
                }
                bodyTitle = value;
                // The trimmed media value is used as the video key in the YouTube thumbnail path.
                // The not-available drawable is passed as the fallback, and exceptions are only
                // logged.
                String ytThumbnailUrl ="https://img.youtube.com/vi/"+mediaUrl.trim()+"/mqdefault.jpg";
                try {
                    AppUtils.loadImage(ytThumbnailUrl, binding.ivVideoThumbnail, R.drawable.icn_video_not_available,false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                bodyTitle = title;
                // Without a video, both the player block and its header are hidden, leaving only
                // the title.
                binding.layoutVideo.setVisibility(View.GONE);
                binding.layoutVideoHeader.setVisibility(View.GONE);
            }
            binding.tvTitle.setText(bodyTitle);
        }
    }

    private void trackClicksAndPremiumPrompt() {
        int clickCount = prefs2.getInt("benefits_click_count", 0);
        int updatedCount = clickCount + 1;
        prefsEditor2.putInt("benefits_click_count", updatedCount).apply();
        // The first visit only records the start time. Later visits show the offer once more than
        // 86400000 ms (24 hours) have passed and at least three visits are counted, for example a
        // third visit two days later. Showing it resets both the count and the start time; premium
        // users are never reset and keep counting.
        if (prefs2.getLong("benefits_initial_time_log", -1) == -1) {
            prefsEditor2.putLong("benefits_initial_time_log", System.currentTimeMillis()).apply();
        } else {
            // more than a day since the first logged visit and at least 3 visits
            if (System.currentTimeMillis() - prefs2.getLong("benefits_initial_time_log", -1) > 86400000L && updatedCount >= 3) {
                if (!GlobalApplication.isPremium(prefs2)) {
                    new AlertDialog.Builder(this).setMessage(R.string.benefits_premium_msg).setPositiveButton(R.string.go_premium_alert_txt, this::openPremiumStore).show();
                    prefsEditor2.putInt("benefits_click_count", 0).putLong("benefits_initial_time_log", System.currentTimeMillis()).apply();

                }
            }
        }
    }
    private void setupLinkClick(View v, String link) {
        AppUtils.clickAnimation(v,300,result->onLinkShareResult(v,link,result));
    }

    /**
     * Launcher callback; it reads the result code and discards it.
     */
    private static void handleVideoResult(ActivityResult result) {
        result.getResultCode();
    }

    private void readArgumentsAndSetup() {
        ingredientName = extras.getString("baseIngredientName");
        title = extras.getString("title");
        mediaUrl = extras.getString("bk_media_url");
        benefitList = extras.getParcelableArrayList("benefit_list");
        // Names go through formatName only when present; null values stay null.
        if(title != null){
            title = AppUtils.formatName(title);
        }
        if(ingredientName!= null){
            ingredientName = AppUtils.formatName(ingredientName);
        }
        // Order matters: populateBenefits needs the binding, preferences and layout manager, and
        // setupListeners wires views that populateBenefits may have hidden.
        setupToolbar(getString(R.string.sub_title_benefits),true,null,binding.toolbar);
        loadBannerAd();
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        binding.recyclerBenefits.setLayoutManager(llManager);
        populateBenefits();
        setupListeners();
        trackClicksAndPremiumPrompt();
    }

    /**
     * Returns true when the session state is 0, after restarting the session and finishing, so
     * onCreate stops before inflating the layout. Otherwise it loads the extras and preferences
     * that all later steps need.
     */
    private boolean checkPrerequisites() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }
        extras = getIntent().getExtras();
        prefs2 = getSharedPrefs(this);
        prefsEditor2 = prefs2.edit();
        showInterstitialIfNeeded();
        AnalyticsTracker.getInstance(this).trackScreen("Ingredient Benefit page");

        return false;
    }
    private void setupListeners(){
        // One-shot listener: it removes itself on its first call, then sets the thumbnail height
        // to width / 1.7, so 340 px wide gives 200 px high.
        binding.ivVideoThumbnail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.ivVideoThumbnail.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int width = binding.ivVideoThumbnail.getMeasuredWidth();
                double fixedRatio = 1.7;
                int newHeight = (int) (width / fixedRatio);

                ViewGroup.LayoutParams params = binding.ivVideoThumbnail.getLayoutParams();
                params.height = newHeight;
                binding.ivVideoThumbnail.requestLayout();
            }
        });
        binding.videoClickArea.setOnClickListener(this::onPlayVideoClick);
        binding.btnTips.setOnClickListener(this::showTipsDialog);
        binding.btnInstagram.setOnClickListener(this::onInstagramClick);
        binding.btnFacebook.setOnClickListener(this::onFacebookClick);
        binding.btnWebsite.setOnClickListener(this::onAppLinkClick);
        binding.btnTiktok.setOnClickListener(this::onTiktokClick);
        // The TikTok button is hidden when AppUtils says so, but its listener stays attached.
        if(AppUtils.shouldHideTiktok(this)){
            binding.btnTiktok.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops here when the session had to be restarted, so the binding is never created in that
        // case.
        if(checkPrerequisites())return;
        initBinding();
        readArgumentsAndSetup();
    }
}

/*
 * Shows an exit confirmation with yes and not-now buttons and, unless the user is ad-free, a
 * medium rectangle banner ad below them. Every close goes through finish, which returns RESULT_OK
 * with is_to_app_exit set to whether yes was tapped; the caller decides from that extra. onCreate
 * asks for a window with no title before super.onCreate. It then checks the session, binds the
 * layout, fills the texts and the ad, and wires the buttons.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.databinding.AppExitBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppSession;

import com.seltavik.cc.chinese.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AppExitActivity extends NavigationBaseActivity {

    private AppExitBinding binding;
    private SharedPreferences preferences;
    /**
     * Set only by the yes button. finish and onBackPressed read it.
     */
    private boolean exitConfirmed;

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_app_exit);
    }

    private void onConfirmClick(View view) {
        exitConfirmed = true;
        finish();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void setupViews() {
        preferences = getSharedPrefs(this);
        binding.titleText.setText(getString(R.string.exit));
        binding.messageText.setText(getResources().getString(R.string.exit_app_msg));
        binding.yesButton.setText(getString(R.string.yes));
        binding.notNowButton.setText(getString(R.string.not_now));
        // Runs after preferences is assigned above, which loadAd needs to decide whether to show
        // an ad.
        loadAd();
    }

    private boolean checkSession() {
        AppSession.refresh();
        if (AppSession.state == 0) {
            AppSession.restart(this);
            finish();
            return true;
        }
        AnalyticsTracker.getInstance(this).trackScreen("App Exit page");
        return false;
    }

    private void setupListeners() {
        binding.yesButton.setOnClickListener(view -> onConfirmClick(view));
        binding.notNowButton.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * Returns with no ad when preferences is still null. Ad-free users get a container of height
     * 0, so it takes no space. Otherwise a new AdView replaces any earlier child of the container.
     */
    public void loadAd() {
        try {
            SharedPreferences preferences = this.preferences;
            if (preferences == null) {
                return;
            }

            if (!GlobalApplication.isAdFree(preferences)) {
                binding.adContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.adContainer.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.adContainer.removeAllViews();

                AdView adView = new AdView(this);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);

                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                adView.setAdUnitId(getString(R.string.admob_banner_id));
                adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                binding.adContainer.addView(adView);

                try {
                    adView.loadAd(adRequestBuilder.build());
                    // A failed load sets the container height to 0. A successful one restores
                    // wrap-content height and lays out the container and the ad again.
                    adView.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            binding.adContainer.getLayoutParams().height = 0;
                            binding.adContainer.requestLayout();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            binding.adContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            binding.adContainer.requestLayout();
                            adView.requestLayout();
                        }
                    });
                } catch (Exception adException) {
                    // If starting the load throws, the container still collapses to 0 height.
                    if (binding.adContainer != null) {
                        binding.adContainer.getLayoutParams().height = 0;
                        binding.adContainer.requestLayout();
                    }
                    adException.printStackTrace();
                }
            } else {
                binding.adContainer.getLayoutParams().height = 0;
            }
        } catch (Exception adLoadException) {
            // Any other exception is only printed; the dialog stays usable without the ad.
            adLoadException.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // The result is RESULT_OK for both buttons, so a caller must read is_to_app_exit, not the
        // result code, to tell them apart.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("is_to_app_exit", exitConfirmed);
        setResult(RESULT_OK, resultIntent);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored until exit is confirmed, so the dialog can only be left through its
        // buttons.
        if (!exitConfirmed) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature has to come before any content is set, so it runs before super.onCreate
        // and bindLayout.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);

        if (checkSession()) {
            return;
        }

        bindLayout();
        setupViews();
        setupListeners();
    }
}

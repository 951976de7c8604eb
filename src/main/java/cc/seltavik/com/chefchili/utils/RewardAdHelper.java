/*
 * Keeps at most one loaded rewarded ad. loadAd fills the field from the load callback.
 * showRewardedAd uses the ad and then drops it; with none ready, it tells the user and starts a
 * new load so that a later try can succeed.
 */
package cc.seltavik.com.chefchili.utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.seltavik.cc.chinese.R;

/**
 * The rewarded video that a daily limit offers. A reward runs only once a loaded video was
 * watched; here the ads stand-in never fills, so none is ever granted.
 */
public class RewardAdHelper {

    private RewardedAd rewardedAd;

    public void loadAd(Context context) {
        RewardedAd.load(context, context.getString(R.string.admob_rewarded_id), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // The callback runs later, so a show call made before it arrives finds no
                        // ad.
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedAd = null;
                    }
                });
    }

    /** Shows the loaded video, whose end runs onReward; without one the user is told so. */
    public void showRewardedAd(Activity activity, Runnable onReward) {
        if (rewardedAd == null) {
            AppUtils.showToast(activity, R.string.reward_video_not_available);
            loadAd(activity);
            return;
        }
        rewardedAd.show(activity, onReward);
        // A rewarded ad is shown once, so the field is cleared and the next show needs another
        // load.
        rewardedAd = null;
    }
}

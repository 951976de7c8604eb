/*
 * Stand-in for Google Mobile Ads' rewarded video (the ad service is not rebuilt here). It never
 * fills: every load reports a failure on the main thread, so no reward is ever earned.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAd {

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    /**
     * Takes a Runnable here; the SDK passes an OnUserEarnedRewardListener with a RewardItem.
     */
    public abstract void show(Activity activity, Runnable onUserEarnedReward);
}

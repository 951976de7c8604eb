/* Stand-in for Google Mobile Ads' ad listener (the ad service is not rebuilt here). */
package com.google.android.gms.ads;

/**
 * The SDK's listener also has opened, closed, clicked and impression callbacks.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}

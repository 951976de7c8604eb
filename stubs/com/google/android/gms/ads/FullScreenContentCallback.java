/* Stand-in for Google Mobile Ads' full-screen ad callback (the ad service is not rebuilt here). */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}

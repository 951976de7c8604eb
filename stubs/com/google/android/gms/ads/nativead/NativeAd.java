/* Stand-in for Google Mobile Ads' native ad (the ad service is not rebuilt here): none is ever loaded. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

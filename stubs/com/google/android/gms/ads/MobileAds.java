/* Stand-in for Google Mobile Ads' SDK start (the ad service is not rebuilt here). */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    /** The stand-in has no service to start. */
    public static void initialize(Context context) {
    }
}

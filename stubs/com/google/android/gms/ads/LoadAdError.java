/* Stand-in for Google Mobile Ads' load error (the ad service is not rebuilt here). */
package com.google.android.gms.ads;

public class LoadAdError {

    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    /** Always 3, no fill: the stand-in has no other error. */
    public int getCode() {
        return 3;
    }

    @Override
    public String toString() {
        // Only the message; the SDK's error gives a JSON text.
        return message;
    }
}

/*
 * Stand-in for the native-ad TemplateView of Google's native templates (not served here). Native
 * ads never fill, so it stays an empty frame; the recipe screen adds the members it calls.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the ad in the template; none is ever delivered. */
    public void setNativeAd(NativeAd nativeAd) {
    }

    public void destroyNativeAd() {
        // The real template destroys its native ad; this only empties the frame.
        removeAllViews();
    }
}

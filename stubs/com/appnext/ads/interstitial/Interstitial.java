// Stand-in for the Appnext SDK's interstitial: no ad network is here, so a load reports an error
// on the main looper, unless a test turns fill on; then it loads, and showAd() closes at once.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

public class Interstitial {
    public static boolean fill;
    private final String placementId;
    private OnAdLoaded loaded;
    private OnAdClosed closed;
    private OnAdError error;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setBackButtonCanClose(boolean canClose) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded loaded) {
        this.loaded = loaded;
    }

    public void setOnAdClosedCallback(OnAdClosed closed) {
        this.closed = closed;
    }

    public void setOnAdErrorCallback(OnAdError error) {
        this.error = error;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) loaded.adLoaded(placementId, AppnextAdCreativeType.STATIC);
            else error.adError("No Ads");
        });
    }

    public void showAd() {
        closed.onAdClosed();
    }
}

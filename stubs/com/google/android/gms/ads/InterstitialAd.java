// Stand-in for Google Mobile Ads' interstitial: no ad network is here, so a load reports no fill
// on the main looper, unless a test turns fill on; then it loads, and show() closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public static boolean fill;
    private AdListener listener = new AdListener() {
    };

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) listener.onAdLoaded();
            else listener.onAdFailedToLoad(3);
        });
    }

    /**
     * Closes even unloaded, unlike Google's show().
     */
    public void show() {
        listener.onAdClosed();
    }
}

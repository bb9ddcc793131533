// Stand-in for Google Mobile Ads' banner: a plain bar with the word "Ad" where the banner goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(0xFF000000);
        setBackgroundColor(0xFFFFC107);
        setMinHeight(120);
        setMinWidth(480);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Requests no ad, unlike Google's loadAd.
     */
    public void loadAd(AdRequest adRequest) {
    }
}

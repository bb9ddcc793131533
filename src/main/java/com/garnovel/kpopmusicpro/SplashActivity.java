/*
 * Splash screen that turns a remote config result into an AdConfig, optionally shows an
 * interstitial, then opens MainActivity. onConfigResult, an override of BaseActivity's hook, reads
 * each key through apiClient, fills adConfig and calls showAds. showAds either starts the main
 * screen at once or loads an AdMob interstitial. When AdMob fails, it falls back to an Appnext
 * interstitial, and these paths end in startMainActivity once an ad closes or the fallback errors.
 * isResumed and pendingAdCallback hold back ad callbacks that arrive while the activity is stopped
 * until onStart.
 */
package com.garnovel.kpopmusicpro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.garnovel.kpopmusicpro.base.BaseActivity;
import com.garnovel.kpopmusicpro.extendable.AdConfig;
import com.garnovel.kpopmusicpro.extendable.UILApplication;

public class SplashActivity extends BaseActivity {


    /**
     * A single instance, filled in place by onConfigResult and passed on whole by each
     * startMainActivity call.
     */
    final AdConfig adConfig = new AdConfig();
    /**
     * True from onRestart or onStart until onStop or onDestroy; it gates both ad shows and the
     * Appnext error path.
     */
    boolean isResumed;
    // An ad callback that came while the splash was stopped, run again when it starts.
    Runnable pendingAdCallback;

    /**
     * Stores the config on the application object, where later screens can reach it, then finishes
     * the splash so Back does not return here.
     */
    public void startMainActivity(AdConfig adConfig) {
        ((UILApplication) getApplication()).setAdConfig(adConfig);
        startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    public void onConfigResult(String result, Boolean firstLoad) {
        // getJsonString returns null for a missing key or an unparsable result, and each check
        // below treats that like an empty value.
        final String bannerAd = apiClient.getJsonString(result, "AdmobBanner");
        final String interstitialAd = apiClient.getJsonString(result, "AdmobInterstitial");
        final String virality = apiClient.getJsonString(result, "Virality");
        final String moreAppsUrl = apiClient.getJsonString(result, "MoreAppsUrl");
        final String item1_text = apiClient.getJsonString(result, "item1_text");
        final String item2_text = apiClient.getJsonString(result, "item2_text");
        final String item3_text = apiClient.getJsonString(result, "item3_text");
        final String item1_url = apiClient.getJsonString(result, "item1_url");
        final String item2_url = apiClient.getJsonString(result, "item2_url");
        final String item3_url = apiClient.getJsonString(result, "item3_url");

        //Banner enabled
        if (bannerAd != null && !bannerAd.isEmpty()) {
            adConfig.setBannerEnabled(true);
            adConfig.setBannerId(bannerAd);
        } else adConfig.setBannerEnabled(false); //Banner disabled, via JSON itself

        //Interstitial enabled
        if (interstitialAd != null && !interstitialAd.isEmpty()) {
            handleInterstitialId(interstitialAd);
            adConfig.setInterstitialEnabled(true);
            adConfig.setInterstitialId(interstitialAd);
        } else adConfig.setInterstitialEnabled(false); //Interstitial disabled

        // Only the string 1 enables virality, and null, empty or 0 disables it; any other value,
        // such as "yes", leaves the setting unchanged.
        if (virality != null && !virality.isEmpty() && !virality.equalsIgnoreCase("0")) {
            if (virality.equalsIgnoreCase("1"))
                adConfig.setVirality(true);
        } else adConfig.setVirality(false);

        // A value of 0 switches more apps off just like a missing key, so MoreAppsUrl "0" leads to
        // setMoreAppsEnabled(false).
        if (moreAppsUrl != null && !moreAppsUrl.isEmpty() && !moreAppsUrl.equalsIgnoreCase("0")) {
            adConfig.setMoreAppsEnabled(true);
            adConfig.setMoreAppsUrl(moreAppsUrl);
        } else
            adConfig.setMoreAppsEnabled(false);

        // Each item is set only when both its text and url are non-null; empty strings still pass,
        // and a half-missing pair leaves that item unset.
        if (item1_text != null && item1_url != null) {
            adConfig.setItem1Text(item1_text);
            adConfig.setItem1Url(item1_url);
        }
        if (item2_text != null && item2_url != null) {
            adConfig.setItem2Text(item2_text);
            adConfig.setItem2Url(item2_url);
        }
        if (item3_text != null && item3_url != null) {
            adConfig.setItem3Text(item3_text);
            adConfig.setItem3Url(item3_url);
        }

        // This runs only after every field is set, because each startMainActivity call in showAds
        // hands adConfig on.
        showAds();
    }

    public void showAds() {
        if (adConfig.interstitialEnabled) {

            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(adConfig.interstitialId);
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);

            // The Appnext interstitial is created up front, but it is loaded only from
            // onAdFailedToLoad, so at most one network shows an ad.
            Appnext.init(getApplicationContext());
            final Interstitial appnextAd = new Interstitial(this, "YOUR_APPNEXT_PLACEMENT_ID");
            appnextAd.setBackButtonCanClose(true);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    startMainActivity(adConfig); // *** This onAdClosed triggers when an ad is closed. After that do the main activity start from here ***
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    //Appnext Ad start
                    Log.e("AppNext", "Admob Error");
                    appnextAd.loadAd();
                    appnextAd.setOnAdLoadedCallback(new OnAdLoaded() {
                        @Override
                        public void adLoaded(String bannerID, AppnextAdCreativeType creativeType) {
                            // Ads are shown only while the activity is started, so an ad never
                            // appears over another app after the user leaves; it shows on return.
                            if (isResumed)
                                appnextAd.showAd();
                            else pendingAdCallback = () -> adLoaded(bannerID, creativeType);
                        }
                    });
                    // Closing the fallback ad leads to the main screen, just as the AdMob
                    // onAdClosed path does.
                    appnextAd.setOnAdClosedCallback(new OnAdClosed() {
                        @Override
                        public void onAdClosed() {
                            startMainActivity(adConfig);
                        }
                    });
                    appnextAd.setOnAdErrorCallback(new OnAdError() {
                        @Override
                        public void adError(String error) {
                            // If the fallback also fails while the activity is stopped, the main
                            // screen is started when it starts again.
                            if (isResumed)
                                startMainActivity(adConfig);
                            else pendingAdCallback = () -> adError(error);

                        }
                    });
                }

                //Appnext ad ends
                @Override
                public void onAdLoaded() {
                    // A load that arrives while the activity is stopped is stored and replayed by
                    // onStart, which then shows the ad. Each deferral overwrites
                    // pendingAdCallback, so only the latest one survives.
                    if (isResumed)
                        interstitialAd.show();
                    else pendingAdCallback = this::onAdLoaded;

                }


            });

        } else {
            // With interstitials off, the splash moves on at once without loading any ad.
            startMainActivity(adConfig);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared here as well as in onStop, so an ad callback arriving after destruction is
        // stored instead of acted on.
        isResumed = false;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStart follows onRestart and sets the same flag, so this only makes it true slightly
        // earlier.
        isResumed = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isResumed = true;
        // Taking the callback and clearing the field before running it means it runs at most once,
        // and anything stored during the run is not erased afterwards.
        Runnable callback = pendingAdCallback;
        pendingAdCallback = null;
        if (callback != null) callback.run();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // From here until the next onStart, ad loads and Appnext errors are parked in
        // pendingAdCallback instead of acting.
        isResumed = false;
    }
}

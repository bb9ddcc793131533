/*
 * Holds the ad and "more apps" settings as public fields: setters write them and readers read the
 * fields directly. Being Serializable lets one object travel as an Intent extra to NowPlaying. A
 * new object has every flag false and every string null until something sets them.
 */
package com.garnovel.kpopmusicpro.extendable;

import java.io.Serializable;

//----------Ad settings from the remote config, passed between the screens
public class AdConfig implements Serializable {
    /**
     * Each flag is stored apart from its id, so a banner id can be present while bannerEnabled is
     * false; readers must check the flag.
     */
    public boolean bannerEnabled, interstitialEnabled, virality, moreAppsEnabled;
    public String bannerId, interstitialId, moreAppsUrl;
    /**
     * Three numbered text and URL pairs; nothing here ties a text to its URL, so either may be
     * null alone.
     */
    public String item1Text, item1Url, item2Text, item2Url, item3Text, item3Url;

    public void setBannerEnabled(boolean bannerEnabled) { this.bannerEnabled = bannerEnabled; }
    public void setBannerId(String bannerId) { this.bannerId = bannerId; }
    public void setInterstitialEnabled(boolean interstitialEnabled) { this.interstitialEnabled = interstitialEnabled; }
    public void setInterstitialId(String interstitialId) { this.interstitialId = interstitialId; }
    public void setVirality(boolean virality) { this.virality = virality; }
    public void setMoreAppsEnabled(boolean moreAppsEnabled) { this.moreAppsEnabled = moreAppsEnabled; }
    public void setMoreAppsUrl(String moreAppsUrl) { this.moreAppsUrl = moreAppsUrl; }
    public void setItem1Text(String item1Text) { this.item1Text = item1Text; }
    public void setItem1Url(String item1Url) { this.item1Url = item1Url; }
    public void setItem2Text(String item2Text) { this.item2Text = item2Text; }
    public void setItem2Url(String item2Url) { this.item2Url = item2Url; }
    public void setItem3Text(String item3Text) { this.item3Text = item3Text; }
    public void setItem3Url(String item3Url) { this.item3Url = item3Url; }
}

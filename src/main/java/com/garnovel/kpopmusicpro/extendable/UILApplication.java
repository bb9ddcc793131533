package com.garnovel.kpopmusicpro.extendable;

import android.app.Application;

public class UILApplication extends Application {
    //The ad settings, set by the splash screen for the screens after it
    private AdConfig adConfig;

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * Null until setAdConfig runs, as when MainActivity opens without the splash.
     */
    public AdConfig getAdConfig() {
        return adConfig;
    }
}

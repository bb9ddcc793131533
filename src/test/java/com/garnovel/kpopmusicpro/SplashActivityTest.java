/*
 * Runs SplashActivity against a local ConfigServer whose JSON file each test rewrites. The tests
 * check how the served settings become the application's AdConfig, and that MainActivity follows
 * whether or not an interstitial fills. Before each test a new temp file and server are made and
 * the stub InterstitialAd is set not to fill; the server is stopped after each test.
 */
package com.garnovel.kpopmusicpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnovel.kpopmusicpro.extendable.AdConfig;
import com.garnovel.kpopmusicpro.extendable.UILApplication;
import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import configservice.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Both ad ids are non-empty and Virality is "1", so every flag these keys drive comes out
     * true.
     */
    private static final String BOTH_ADS = "{\"AdmobBanner\": \"b1\", \"AdmobInterstitial\": \"i1\", \"Virality\": \"1\"}";
    private Path configs;
    private HttpServer server;

    @Before
    public void startConfigService() throws Exception {
        configs = Files.createTempFile("configs", ".json");
        server = ConfigServer.start(configs);
        Launcher.useConfigService(server);
        // fill is static, so it is reset here; without this, a test that turned it on would carry
        // over into the next.
        InterstitialAd.fill = false;
    }

    @After
    public void stopConfigService() {
        server.stop(0);
    }

    // Serves this config for the app (null: none).
    private void serve(String config) throws Exception {
        // Settings are keyed by package name; null writes an empty object, so the package is
        // unknown and ConfigServer answers 404.
        Files.writeString(configs, config == null ? "{}" : "{\"com.garnovel.kpopmusicpro\": " + config + "}");
    }

    // The splash, once it has started MainActivity, with this config served.
    private SplashActivity splash(String config) throws Exception {
        serve(config);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // If nothing started within nextActivity's five seconds, it gives null and getComponent
        // throws.
        assertEquals(MainActivity.class.getName(), Launcher.nextActivity(splash).getComponent().getClassName());
        return splash;
    }

    @Test
    public void configFillsAdConfigAndOpensMainScreenWhenNoAdFills() throws Exception {
        AdConfig config = ((UILApplication) splash(BOTH_ADS).getApplication()).getAdConfig();
        assertTrue(config.bannerEnabled && config.interstitialEnabled && config.virality);
        assertEquals("b1", config.bannerId);
        assertEquals("i1", config.interstitialId);
    }

    @Test
    public void emptyOrZeroTurnsFlagsOffOnlyOneTurnsViralityOnItemsNeedTextAndUrl() throws Exception {
        SplashActivity splash = splash("{\"Virality\": \"1\", \"MoreAppsUrl\": \"m1\", \"item1_text\": \"t1\", \"item1_url\": \"u1\"}");
        assertTrue(splash.adConfig.moreAppsEnabled);
        // Called directly with firstLoad false to parse a second result on the same splash.
        // Virality "2" leaves virality true as it was. item1 keeps t1 because the new text comes
        // without a URL, and item2 stays null for the same reason.
        splash.onConfigResult("{\"AdmobBanner\": \"\", \"Virality\": \"2\", \"MoreAppsUrl\": \"0\", \"item1_text\": \"t2\", \"item2_text\": \"t2\"}", false);
        assertFalse(splash.adConfig.bannerEnabled || splash.adConfig.moreAppsEnabled);
        assertTrue(splash.adConfig.virality);
        assertEquals("t1", splash.adConfig.item1Text);
        assertNull(splash.adConfig.item2Text);
        splash.onConfigResult("{\"Virality\": \"0\"}", false);
        assertFalse(splash.adConfig.virality);
    }

    @Test
    public void unknownPackageOrServiceDownTurnsAdsOffAndOpensMainScreen() throws Exception {
        assertFalse(splash(null).adConfig.bannerEnabled);
        // Once the server is stopped the request fails, and ads come out off even though BOTH_ADS
        // is in the file.
        server.stop(0);
        AdConfig config = splash(BOTH_ADS).adConfig;
        assertFalse(config.bannerEnabled || config.interstitialEnabled);
    }

    @Test
    public void adShowsOnlyWhileSplashIsStartedAndMainScreenOpensAfterItOrItsFailure() throws Exception {
        // With fill on, the interstitial loads and the stub closes it as soon as it is shown, so
        // MainActivity still starts; nothing may be logged under the AppNext tag in that case.
        InterstitialAd.fill = true;
        splash(BOTH_ADS);
        assertTrue(ShadowLog.getLogsForTag("AppNext").isEmpty());
        // An ad that loads, or fails with its fallback, while the splash is stopped is acted on when it starts.
        for (boolean fill : new boolean[] {true, false}) {
            InterstitialAd.fill = fill;
            // create() alone leaves the splash created but not started, the state this loop tests.
            ActivityController<SplashActivity> stopped = Robolectric.buildActivity(SplashActivity.class).create();
            // Waits until the splash has made its interstitial, then idles once more so that the
            // ad's posted load or failure runs while the splash is still stopped.
            Launcher.await(() -> stopped.get().interstitialAd != null);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(stopped.get()).getNextStartedActivity());
            assertEquals(MainActivity.class.getName(), Launcher.nextActivity(stopped.start().get()).getComponent().getClassName());
        }
    }
}

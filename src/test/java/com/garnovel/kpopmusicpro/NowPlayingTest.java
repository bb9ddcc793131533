/*
 * Opens NowPlaying with a title, an artist and an AdConfig whose only setting is bannerEnabled. It
 * checks that the texts are shown, that the action bar is hidden, and whether a banner is added to
 * the img layout.
 */
package com.garnovel.kpopmusicpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnovel.kpopmusicpro.extendable.AdConfig;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {

    private NowPlaying open(boolean banner) {
        // All other settings keep their defaults, false and null.
        AdConfig config = new AdConfig();
        config.setBannerEnabled(banner);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NowPlaying.class)
                .putExtra("songTitle", "Title").putExtra("songArtist", "Artist").putExtra("config", config);
        return Robolectric.buildActivity(NowPlaying.class, intent).setup().get();
    }

    @Test
    public void showsTheSongHidesTheActionBarAndAddsTheBanner() {
        NowPlaying playing = open(true);
        assertEquals("Title", ((TextView) playing.findViewById(R.id.songTitle)).getText().toString());
        assertEquals("Artist", ((TextView) playing.findViewById(R.id.songArtist)).getText().toString());
        assertFalse(playing.getSupportActionBar().isShowing());
        ViewGroup img = playing.findViewById(R.id.img);
        // The img layout has three children of its own, so the banner added after them is the
        // fourth, at index 3; here it is the stub AdView.
        assertTrue(img.getChildAt(3) instanceof AdView);
    }

    @Test
    public void bannerOffAddsNone() {
        // With the banner off, the layout keeps only its own three children.
        assertEquals(3, ((ViewGroup) open(false).findViewById(R.id.img)).getChildCount());
    }
}

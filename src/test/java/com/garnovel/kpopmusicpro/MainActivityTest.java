/*
 * Checks MainActivity against three songs put into the media store. Each song becomes a row in
 * insert order. Tapping the second row stores the whole list and index 1 and starts NowPlaying
 * with that song and the application's ad config. A second test checks that an empty media store
 * gives an adapter with no items.
 */
package com.garnovel.kpopmusicpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnovel.kpopmusicpro.extendable.AdConfig;
import com.garnovel.kpopmusicpro.extendable.UILApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsSongsAndTapSavesPlaylistAndOpensNowPlaying() throws Exception {
        for (int i = 1; i <= 3; i++) Launcher.addSong("Title " + i, "Artist " + i);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Set after the activity is built but before the tap, which is enough because onItemClick
        // reads it from the application at tap time.
        AdConfig config = new AdConfig();
        ((UILApplication) main.getApplication()).setAdConfig(config);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // All three rows must be laid out as children, since tap picks among children.
        assertEquals(3, list.getChildCount());
        assertEquals("Artist 3", ((TextView) list.getChildAt(2).findViewById(R.id.artist)).getText().toString());

        Launcher.tap(list, 1);
        PlaylistStorage storage = new PlaylistStorage(main);
        // The saved playlist is the full list, not just the tapped song, so index 2 is still
        // there.
        assertEquals("Title 3", storage.loadPlaylist().get(2).getTitle());
        assertEquals(1, storage.loadIndex());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(NowPlaying.class.getName(), intent.getComponent().getClassName());
        assertEquals("Title 2", intent.getStringExtra("songTitle"));
        assertEquals("Artist 2", intent.getStringExtra("songArtist"));
        // The same object must come back from the extra, not a copy.
        assertSame(config, intent.getSerializableExtra("config"));
    }

    @Test
    public void noSongsGivesAnEmptyList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}

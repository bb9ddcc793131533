/*
 * Checks a PlaylistStorage round trip: before anything is saved, loadPlaylist gives null and
 * loadIndex -1; saved values come back; and clearStorage returns both to those empty values.
 */
package com.garnovel.kpopmusicpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaylistStorageTest {

    @Test
    public void savedListAndIndexComeBackUntilCleared() {
        // Built on the application context, as MainActivity does through getApplicationContext.
        PlaylistStorage storage = new PlaylistStorage(RuntimeEnvironment.getApplication());
        assertNull(storage.loadPlaylist());
        assertEquals(-1, storage.loadIndex());
        storage.savePlaylist(new ArrayList<>(List.of(new Audio("Title", "Artist"))));
        storage.saveIndex(0);
        assertEquals("Artist", storage.loadPlaylist().get(0).getArtist());
        assertEquals(0, storage.loadIndex());
        storage.clearStorage();
        assertNull(storage.loadPlaylist());
        assertEquals(-1, storage.loadIndex());
    }
}

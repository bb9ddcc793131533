package com.garnovel.kpopmusicpro;

import java.io.Serializable;

//----------A song of the device, as read from the media library
public class Audio implements Serializable {
    private String title;
    private String artist;

    /**
     * Either value may be null where the media library holds none for that song.
     */
    public Audio(String title, String artist) {
        this.title = title;
        this.artist = artist;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }
}

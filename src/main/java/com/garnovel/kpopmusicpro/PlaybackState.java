package com.garnovel.kpopmusicpro;

//----------Enum class for the play states
public enum PlaybackState {
    /**
     * The two play states; there is no stopped state.
     */
    PLAYING,
    PAUSED
}

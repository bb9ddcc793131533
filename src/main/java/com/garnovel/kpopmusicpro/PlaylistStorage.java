/*
 * Persists a playlist and the current track index in a private SharedPreferences file. The Audio
 * list is stored as one Gson JSON string under audioArrayList, and the index is stored as an int
 * under audioIndex. Each method reopens the preferences from the stored context, so calls can come
 * in any order. Loading before any save yields null for the list and -1 for the index.
 */
package com.garnovel.kpopmusicpro;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PlaylistStorage {
    private  Context context;
    private SharedPreferences preferences;
    /**
     * Every method uses this exact name, leading space included, so changing it would leave
     * already saved data unread.
     */
    private final String prefsName = " com.garnovel.kpopmusicpro.STORAGE";

    //Constructor
    public PlaylistStorage(Context context){
        this.context = context;
    }
    //loading Playlist
    public  ArrayList<Audio> loadPlaylist(){
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        Gson gson = new Gson();
        String json = preferences.getString("audioArrayList", null);
        // The TypeToken keeps the generic element type, so Gson builds Audio objects rather than
        // generic maps.
        Type type = new TypeToken<ArrayList<Audio>>(){}.getType();
        return gson.fromJson(json, type);
    }

    public void saveIndex(int index){
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("audioIndex", index);
        // apply writes to disk in the background, but a loadIndex right after it already sees the
        // new value in memory.
        editor.apply();

    }
    //Saving the playlist as json
    public void savePlaylist(ArrayList<Audio> audioArrayList){
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(audioArrayList);
        editor.putString("audioArrayList", json);
        editor.apply();


    }
    //Loading index passed
    public int loadIndex(){
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return preferences.getInt("audioIndex", -1);//returns -1 if no data found

    }

    public void clearStorage(){
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        // Unlike the apply calls above, commit writes synchronously, so both keys are gone from
        // disk when this returns.
        editor.commit();

    }
}

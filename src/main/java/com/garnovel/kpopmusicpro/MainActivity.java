/*
 * Lists the device's songs and opens the player for the one tapped. onCreate fills audioList from
 * the media store before it builds the adapter over that list, so the rows show the loaded songs.
 * RecyclerItemClickListener sends taps to onItemClick. A tap stores the whole list and the tapped
 * position through PlaylistStorage, then starts NowPlaying with that song's title, artist and the
 * app-wide ad config.
 */
package com.garnovel.kpopmusicpro;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovel.kpopmusicpro.extendable.UILApplication;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements OnItemClickListener {

    ArrayList<Audio> audioList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before the adapter is created at setAdapter, which is given audioList as it
        // stands then.
        loadAudio();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new SongAdapter(audioList, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this));
    }

    //Reading the songs of the device
    private void loadAudio() {
        String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST};
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        // A null cursor leaves audioList empty, so the screen shows no rows.
        if (cursor == null) return;
        while (cursor.moveToNext()) {
            // Columns are found by the projection's own names, so index 0 is the title and 1 the
            // artist; songs keep the media store's row order.
            audioList.add(new Audio(cursor.getString(cursor.getColumnIndex(projection[0])),
                    cursor.getString(cursor.getColumnIndex(projection[1]))));
        }
        cursor.close();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped position is both stored and used to index audioList, so row n always means
        // audioList.get(n).
        PlaylistStorage storage = new PlaylistStorage(getApplicationContext());
        storage.savePlaylist(audioList);
        storage.saveIndex(position);

        Intent intent = new Intent(this, NowPlaying.class);
        intent.putExtra("songTitle", audioList.get(position).getTitle());
        intent.putExtra("songArtist", audioList.get(position).getArtist());
        // Whatever the splash put into the application; this is null if nothing was ever set.
        intent.putExtra("config", ((UILApplication) getApplication()).getAdConfig());
        startActivity(intent);
    }
}

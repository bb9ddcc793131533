/*
 * Binds a list of Audio items to RecyclerView rows. Each row is inflated from item_layout into a
 * SongViewHolder, and binding copies the item's title and artist into the holder's two text views.
 * The adapter is untyped, so onBindViewHolder casts each holder; the cast holds because every
 * holder comes from createSongViewHolder.
 */
package com.garnovel.kpopmusicpro;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class SongAdapter extends RecyclerView.Adapter {
    //Data for the RecyclerView
    List<Audio> songs = Collections.emptyList();
    Context context;


    public SongAdapter(List<Audio> songs, Context context){
        // The given list is kept by reference, so its current size is the item count and it
        // replaces the empty default.
        this.songs = songs;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createSongViewHolder(viewGroup, i);
    }


    @Override
    public int getItemCount() {
        return songs.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindSongView((SongViewHolder) viewHolder, i);
    }

    public void bindSongView(SongViewHolder holder, int position) {
        holder.titleView.setText(songs.get(position).getTitle());
        holder.artistView.setText(songs.get(position).getArtist());
    }

    public SongViewHolder createSongViewHolder(ViewGroup parent, int viewType){
        //initialise a view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        //return the view holder

        return new SongViewHolder( view );
    }


}

package com.garnovel.kpopmusicpro;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class SongAdapter extends RecyclerView.a {
    //Data for the RecyclerView
    List<Audio> songs = Collections.emptyList();
    Context context;


    public SongAdapter(List<Audio> songs, Context context){
        this.songs = songs;
        this.context = context;

    }

    @Override
    public RecyclerView.x a(ViewGroup viewGroup, int i) {
        // Creates a SongViewHolder, which the bind method below casts to.
        return createViewHolder(viewGroup, i);
    }


    @Override
    public int a() {
        // Row count follows the list directly, so changes to it need a notify call to show.
        return songs.size();
    }


    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }

    @Override
    public void a(RecyclerView.x xHolder, int i) {
        SongViewHolder holder = (SongViewHolder)xHolder;
        bindSongView(holder, i);
    }

    public void bindSongView(SongViewHolder holder, int position) {
        // position must be within the list, as the RecyclerView only asks for indices below the
        // count.
        holder.titleView.setText(songs.get(position).getTitle());
        holder.artistView.setText(songs.get(position).getArtist());
    }

    public SongViewHolder createViewHolder(ViewGroup parent, int viewType){
        //initialise a view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout, parent, false);
        //return the view holder

        return new SongViewHolder( view );
    }


}

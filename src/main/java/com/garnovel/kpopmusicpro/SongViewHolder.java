/*
 * Holds a row's title and artist text views, found once when the row is created so binding does
 * not search the view tree again.
 */
package com.garnovel.kpopmusicpro;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

class SongViewHolder extends RecyclerView.ViewHolder {
    //View Holder
    TextView titleView, artistView;

    SongViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        artistView = itemView.findViewById(R.id.artist);


    }


}

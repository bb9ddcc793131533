/*
 * Callback for a tap on a list row, giving the tapped view and its adapter position.
 */
package com.garnovel.kpopmusicpro;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}

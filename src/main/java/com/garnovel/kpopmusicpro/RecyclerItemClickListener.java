/*
 * Turns single taps on RecyclerView rows into OnItemClickListener calls. It sees touch events
 * before the list handles them and uses a GestureDetector to recognise a completed tap. It then
 * finds the row under the touch point and passes that row's view and adapter position on. The
 * event is never consumed, so scrolling keeps working.
 */
package com.garnovel.kpopmusicpro;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

//------Class for the RecyclerItemClickListener implement to be used in the RecyclerView
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

   GestureDetector gestureDetector;
   //Using the interface
    private OnItemClickListener listener;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener){
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e){
                // Returning true marks a finished single tap, which makes onTouchEvent report true
                // in onInterceptTouchEvent; other gestures give false.
                return true;
            }


        });

    }


   @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        View childView= view.findChildViewUnder(event.getX(), event.getY());


        // Because of short-circuit evaluation, the detector is only fed events that land on a row
        // while a listener is set.
        if(childView!= null && listener !=null && gestureDetector.onTouchEvent(event)){
            //Getting the position clicked
            listener.onItemClick(childView, view.getChildAdapterPosition(childView));


        }
        // Returning false leaves every event to the RecyclerView, so scrolling and flinging behave
        // as usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}

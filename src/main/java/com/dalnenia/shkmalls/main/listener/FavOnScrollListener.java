/*
 * Snaps a horizontal RecyclerView of favourite tickets or table bookings to one item when
 * scrolling stops. It then tells MyFavouriteWidget which position is showing. Only
 * onScrollStateChanged acts: width is the list's visible width, used for the edge and halfway
 * tests, and selection picks between the ticket and table-booking callbacks.
 */
package com.dalnenia.shkmalls.main.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.dalnenia.shkmalls.favourite.FavouriteView;
import com.dalnenia.shkmalls.main.widget.MyFavouriteWidget;

/**
 * Scroll listener for table book & tickets history.
 */

public class FavOnScrollListener extends RecyclerView.OnScrollListener{

    private static final String TAG = "FavOnScrollListener";

    private final MyFavouriteWidget favWidget;
    private final LinearLayoutManager layoutManager;
    private final RecyclerView.Adapter adapter;
    private int width;
    private FavouriteView.FavouriteSelection selection;

    public FavOnScrollListener(MyFavouriteWidget favWidget, LinearLayoutManager lm,
                               RecyclerView.Adapter adapter, int width, FavouriteView.FavouriteSelection sel){
        this.favWidget = favWidget;
        this.layoutManager = lm;
        this.adapter = adapter;
        this.width = width;
        this.selection = sel;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Runs only once scrolling has fully stopped, so a snap is never started in the middle of
        // a fling.
        if(newState == RecyclerView.SCROLL_STATE_IDLE){
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            View viewRight = layoutManager.findViewByPosition(lastPosition);
            int firstPosition = layoutManager.findFirstVisibleItemPosition();
            View viewLeft = layoutManager.findViewByPosition(firstPosition);

            // eLeft is where the last visible item begins and sRight is where the first visible
            // item ends.
            int eLeft = viewRight.getLeft();
            int sRight = viewLeft.getRight();

            //if last item is fully displayed or first item is start at zero
            if((viewRight.getRight() == width) || (viewLeft.getLeft()==0)){

                Log.i(TAG, "no refresh is needed");
                if(selection == FavouriteView.FavouriteSelection.FavTicket){
                    favWidget.getVisibleTicket(firstPosition);
                }else{
                    favWidget.getVisibleTableBooking(firstPosition);
                }
                return;
            }

            // With width 1080, if the last item begins before 540 (more than half shown), the list
            // snaps to it; otherwise, if the first item ends after 540, it snaps to the first.
            if(eLeft < width/2){
                recyclerView.smoothScrollToPosition(lastPosition);
                if(selection == FavouriteView.FavouriteSelection.FavTicket){
                    favWidget.getVisibleTicket(lastPosition);
                }else{
                    favWidget.getVisibleTableBooking(lastPosition);
                }
            }else if(sRight > width/2){
                recyclerView.smoothScrollToPosition(firstPosition);
                if(selection == FavouriteView.FavouriteSelection.FavTicket){
                    favWidget.getVisibleTicket(firstPosition);
                }else{
                    favWidget.getVisibleTableBooking(firstPosition);
                }
            }
            // Runs whether or not a snap happened, so the items are redrawn for the new visible
            // position.
            adapter.notifyDataSetChanged();
        }
    }
}

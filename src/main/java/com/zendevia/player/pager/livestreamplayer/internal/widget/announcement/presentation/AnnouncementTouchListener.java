/*
 * Routes a view's touch events to one of two static handlers, either the announcement view's or
 * the story block view's, chosen by the integer given at construction, so one listener class
 * serves both.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.announcement.presentation;

import android.view.MotionEvent;
import android.view.View;

import com.zendevia.storyblock.FwStoryBlockView;
import com.google.android.material.search.SearchView;

public final class AnnouncementTouchListener implements View.OnTouchListener {
    // Selects which handler this instance runs.
    public final int mode;

    public AnnouncementTouchListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                return AnnouncementView.handleTouch(v, event);
            case 1:
                return FwStoryBlockView.handleTouch(v, event);
            // Modes other than 0 and 1 return true, which reports the event as consumed so it is
            // not passed on.
            default:
                int i = SearchView.J;
                return true;
        }
    }
}

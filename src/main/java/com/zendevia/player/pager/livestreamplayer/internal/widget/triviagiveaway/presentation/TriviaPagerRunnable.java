/*
 * Holds a trivia view, a view to measure and a ViewPager2 so that a deferred task can size the
 * pager. Kind 0 calls measureFragmentAndAdjustPager and any other kind calls adjustPagerHeight,
 * and both use the same three objects.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class TriviaPagerRunnable implements Runnable {
    // Selects which handler this instance runs.
    public final int kind;
    public final View measureTarget;
    public final ViewPager2 pager;
    public final TriviaGiveawayView triviaView;

    public TriviaPagerRunnable(TriviaGiveawayView triviaGiveawayView, View view, ViewPager2 viewPager2, int kind) {
        this.kind = kind;
        this.triviaView = triviaGiveawayView;
        this.measureTarget = view;
        this.pager = viewPager2;
    }

    @Override
    public final void run() {
        // The fields are read into locals first, and then the same three are passed to whichever
        // method the kind picks.
        int i = this.kind;
        ViewPager2 viewPager2 = this.pager;
        View view = this.measureTarget;
        TriviaGiveawayView triviaGiveawayView = this.triviaView;
        switch (i) {
            case 0:
                TriviaGiveawayView.measureFragmentAndAdjustPager(triviaGiveawayView, view, viewPager2);
                return;
            default:
                TriviaGiveawayView.adjustPagerHeight(triviaGiveawayView, view, viewPager2);
                return;
        }
    }
}

/*
 * Routes clicks from the live fragment's mini views to one of four static handlers on
 * LiveFragmentV2, chosen by the selector fixed at construction, so one class can serve several
 * buttons. The fragment and view binding it was built with are passed on together with the clicked
 * view.
 */
package com.zendevia.player.pager.livestreamplayer.live;

import android.view.View;

import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentLiveV2Binding;

public final class LiveFragmentClickListener implements View.OnClickListener {

    public final int selector;

    public final LiveFragmentV2 fragment;

    public final FwLivestreamPlayerFragmentLiveV2Binding binding;

    public LiveFragmentClickListener(
            LiveFragmentV2 fragment, FwLivestreamPlayerFragmentLiveV2Binding binding, int selector
    ) {
        this.selector = selector;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                LiveFragmentV2.onQuestionMiniClicked(this.fragment, this.binding, view);
                return;
            case 1:
                LiveFragmentV2.onTriviaGiveawayMiniClicked(this.fragment, this.binding, view);
                return;
            case 2:
                LiveFragmentV2.onGiveawayMiniClicked(this.fragment, this.binding, view);
                return;
            // Any selector other than 0, 1 or 2, including negative values, falls through to the
            // poll handler, so a wrong number still runs a handler instead of failing.
            default:
                LiveFragmentV2.onPollMiniClicked(this.fragment, this.binding, view);
                return;
        }
    }
}

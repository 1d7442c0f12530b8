/*
 * Sends a click to one of three static handlers on ReplayFragmentV2, together with the fragment
 * and binding the listener was built with. The handler is chosen by a fixed selector, so one class
 * can back several mini views.
 */
package com.zendevia.player.pager.livestreamplayer.replay;

import android.view.View;

import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerFragmentReplayV2Binding;

public final class ReplayClickListener implements View.OnClickListener {
    public final int selector;

    public final ReplayFragmentV2 fragment;

    public final FwLivestreamPlayerFragmentReplayV2Binding binding;

    public ReplayClickListener(ReplayFragmentV2 replayFragmentV2, FwLivestreamPlayerFragmentReplayV2Binding fwLivestreamPlayerFragmentReplayV2Binding, int i) {
        this.selector = i;
        this.fragment = replayFragmentV2;
        this.binding = fwLivestreamPlayerFragmentReplayV2Binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ReplayFragmentV2.onPollMiniClick(this.fragment, this.binding, view);
                return;
            case 1:
                ReplayFragmentV2.onTriviaGiveawayMiniClick(this.fragment, this.binding, view);
                return;
            // Every selector other than 0 and 1 lands here. The numbering differs from
            // LiveFragmentClickListener, where 0 is the question handler and not the poll handler.
            default:
                ReplayFragmentV2.onQuestionMiniClick(this.fragment, this.binding, view);
                return;
        }
    }
}

/*
 * Sends a click to a static handler on VideoPlayerFragmentV2, picked by selector: 0 for the
 * subtitle toggle, 1 for the poll mini view, and any other value for the question mini view.
 */
package com.zendevia.player.pager.videoplayer;

import android.view.View;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int selector;

    public final VideoPlayerFragmentV2 fragment;

    public VideoPlayerClickListener(VideoPlayerFragmentV2 videoPlayerFragmentV2, int i) {
        this.selector = i;
        this.fragment = videoPlayerFragmentV2;
    }

    @Override
    public final void onClick(View view) {
        // The selector is final, so each instance calls the same handler on every click.
        switch (this.selector) {
            case 0:
                VideoPlayerFragmentV2.onSubtitleToggleClick(this.fragment, view);
                return;
            case 1:
                VideoPlayerFragmentV2.onPollMiniViewClick(this.fragment, view);
                return;
            default:
                VideoPlayerFragmentV2.onQuestionMiniViewClick(this.fragment, view);
                return;
        }
    }
}

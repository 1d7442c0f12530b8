/*
 * Gives one PollViewForVideoV2 three click behaviours chosen by kind. Kind 0 expands it through a
 * handler in PollViewForVideoV2$setupViewModel$1$1, kind 1 closes or collapses it, and any other
 * value handles a prompt click.
 */
package com.zendevia.player.common.widget.poll.presentation;

import android.view.View;

public final class PollVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final PollViewForVideoV2 pollView;

    public PollVideoClickListener(PollViewForVideoV2 pollViewForVideoV2, int kind) {
        this.kind = kind;
        this.pollView = pollViewForVideoV2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PollViewForVideoV2$setupViewModel$1$1.onExpandClick(this.pollView, view);
                return;
            case 1:
                // Only the exact value 1 reaches this branch; any other non-zero kind falls
                // through to the prompt handler.
                PollViewForVideoV2.onCloseOrCollapseClick(this.pollView, view);
                return;
            default:
                PollViewForVideoV2.onPromptClick(this.pollView, view);
                return;
        }
    }
}

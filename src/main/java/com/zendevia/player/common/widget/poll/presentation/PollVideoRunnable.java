/*
 * Task that, when run, applies one of two close layouts to a poll view: the collapsed layout for
 * kind 0 and the expanded layout for any other kind. Both handlers live in
 * PollViewForVideoV2$setupViewModel$1$1.
 */
package com.zendevia.player.common.widget.poll.presentation;

public final class PollVideoRunnable implements Runnable {
    public final int kind;
    public final PollViewForVideoV2 pollView;

    public PollVideoRunnable(PollViewForVideoV2 pollViewForVideoV2, int kind) {
        this.kind = kind;
        this.pollView = pollViewForVideoV2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PollViewForVideoV2$setupViewModel$1$1.applyCollapsedCloseLayout(this.pollView);
                return;
            default:
                PollViewForVideoV2$setupViewModel$1$1.applyExpandedCloseLayout(this.pollView);
                return;
        }
    }
}

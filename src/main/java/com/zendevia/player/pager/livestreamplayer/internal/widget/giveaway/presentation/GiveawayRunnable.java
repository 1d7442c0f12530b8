/*
 * Defers one of two GiveawayView actions, adding a giveaway or minimizing it, until run() is
 * called, for example when the runnable is posted to a handler or view. Kind 0 adds and every
 * other kind minimizes.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation;

public final class GiveawayRunnable implements Runnable {
    // Selects which handler this instance runs.
    public final int kind;
    public final GiveawayView giveawayView;

    public GiveawayRunnable(GiveawayView giveawayView, int kind) {
        this.kind = kind;
        this.giveawayView = giveawayView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GiveawayView.runAddGiveaway(this.giveawayView);
                return;
            default:
                GiveawayView.runMinimize(this.giveawayView);
                return;
        }
    }
}

/*
 * Routes clicks from the giveaway panel's buttons to one of four static GiveawayView handlers, so
 * each button gets its own listener instance that differs only in kind.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.giveaway.presentation;

import android.view.View;

public final class GiveawayClickListener implements View.OnClickListener {
    // Selects which handler this instance runs.
    public final int kind;
    public final GiveawayView giveawayView;

    public GiveawayClickListener(GiveawayView giveawayView, int kind) {
        this.kind = kind;
        this.giveawayView = giveawayView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GiveawayView.onCreateClick(this.giveawayView, view);
                return;
            case 1:
                GiveawayView.onMinimizeClick(this.giveawayView, view);
                return;
            case 2:
                GiveawayView.onEnteredCloseClick(this.giveawayView, view);
                return;
            // Kind 3 and any value outside 0 to 2 reach the winner close handler, so they all
            // behave the same.
            default:
                GiveawayView.onWinnerCloseClick(this.giveawayView, view);
                return;
        }
    }
}

/*
 * Routes clicks in the trivia giveaway to five static TriviaGiveawayView handlers: confirm, next,
 * retry, minimize and winner close. There is one listener instance per button, distinguished by
 * kind, and each handler gets the trivia view and the clicked view.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation;

import android.view.View;

public final class TriviaClickListener implements View.OnClickListener {
    // Selects which handler this instance runs.
    public final int kind;
    public final TriviaGiveawayView triviaView;

    public TriviaClickListener(TriviaGiveawayView triviaView, int kind) {
        this.kind = kind;
        this.triviaView = triviaView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TriviaGiveawayView.onConfirmClick(this.triviaView, view);
                return;
            case 1:
                TriviaGiveawayView.onNextClick(this.triviaView, view);
                return;
            case 2:
                TriviaGiveawayView.onRetryClick(this.triviaView, view);
                return;
            case 3:
                TriviaGiveawayView.onMinimizeClick(this.triviaView, view);
                return;
            // Kind 4 and any out-of-range value reach the winner close handler.
            default:
                TriviaGiveawayView.onWinnerCloseClick(this.triviaView, view);
                return;
        }
    }
}

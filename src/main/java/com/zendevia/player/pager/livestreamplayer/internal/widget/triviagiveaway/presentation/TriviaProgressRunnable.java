/*
 * Binds a trivia view and a position so that a deferred run() can apply that position through one
 * of five handlers. Kinds 0 and 1 reveal or select an answer on the view, and kinds 2, 3 and
 * everything else scroll, update or report the selection through the setup helper.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation;

public final class TriviaProgressRunnable implements Runnable {
    // Selects which handler this instance runs.
    public final int kind;
    /**
     * The index is handed unchanged to every branch, and no range check is made here.
     */
    public final int position;
    public final TriviaGiveawayView winner;

    public TriviaProgressRunnable(TriviaGiveawayView triviaGiveawayView, int position, int kind) {
        this.kind = kind;
        this.winner = triviaGiveawayView;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TriviaGiveawayView.revealAnswerAt(this.winner, this.position);
                return;
            case 1:
                TriviaGiveawayView.selectAnswerAt(this.winner, this.position);
                return;
            case 2:
                TriviaGiveawayView$setupUi$9.scrollToPosition(this.winner, this.position);
                return;
            case 3:
                TriviaGiveawayView$setupUi$9.updatePosition(this.winner, this.position);
                return;
            default:
                TriviaGiveawayView$setupUi$9.onPositionSelected(this.winner, this.position);
                return;
        }
    }
}

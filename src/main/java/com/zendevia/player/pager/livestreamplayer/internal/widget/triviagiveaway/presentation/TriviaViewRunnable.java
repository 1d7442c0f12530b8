/*
 * Gives the trivia view one runnable type for eight deferred steps, covering keyboard height
 * checks, pager height, answer and view setup, and turning full-screen visibility on or off. The
 * kind chosen at construction picks the step, and each step receives only the trivia view.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation;

public final class TriviaViewRunnable implements Runnable {
    // Selects which handler this instance runs.
    public final int kind;
    public final TriviaGiveawayView triviaView;

    public TriviaViewRunnable(TriviaGiveawayView triviaView, int kind) {
        this.kind = kind;
        this.triviaView = triviaView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TriviaGiveawayView.adjustButtonHeightForIme(this.triviaView);
                return;
            case 1:
                TriviaGiveawayView.onImeHeightCheck(this.triviaView);
                return;
            case 2:
                TriviaGiveawayView.onRevealedAnswersSet(this.triviaView);
                return;
            case 3:
                TriviaGiveawayView.onEnsurePagerHeight(this.triviaView);
                return;
            case 4:
                TriviaGiveawayView.onViewsInitialized(this.triviaView);
                return;
            case 5:
                TriviaGiveawayView.applyFullScreenVisibility(this.triviaView);
                return;
            case 6:
                TriviaGiveawayView.onAnswersSet(this.triviaView);
                return;
            // Kind 7 and any value outside 0 to 6 reset full-screen visibility.
            default:
                TriviaGiveawayView.resetFullScreenVisibility(this.triviaView);
                return;
        }
    }
}

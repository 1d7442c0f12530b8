/*
 * Keeps a trivia UI state, the answers adapter and the trivia view together so that, when run, the
 * state is passed on either as applied for kind 0 or as rendered for any other kind. Both static
 * methods take the state first, then the adapter, then the view.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation;

public final class TriviaStateRunnable implements Runnable {
    public final TriviaGiveawayUiState confirmedAnswerState;
    // Selects which handler this instance runs.
    public final int kind;
    public final TriviaGiveawayAdapter adapter;
    public final TriviaGiveawayView winner;

    public TriviaStateRunnable(TriviaGiveawayUiState triviaGiveawayUiState, TriviaGiveawayAdapter triviaGiveawayAdapter, TriviaGiveawayView triviaGiveawayView, int kind) {
        this.kind = kind;
        this.confirmedAnswerState = triviaGiveawayUiState;
        this.adapter = triviaGiveawayAdapter;
        this.winner = triviaGiveawayView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TriviaGiveawayView.onUiStateApplied(this.confirmedAnswerState, this.adapter, this.winner);
                return;
            default:
                TriviaGiveawayView.onUiStateRendered(this.confirmedAnswerState, this.adapter, this.winner);
                return;
        }
    }
}

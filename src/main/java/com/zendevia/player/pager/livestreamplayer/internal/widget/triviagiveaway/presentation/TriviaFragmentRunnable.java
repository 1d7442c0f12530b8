/*
 * Defers hiding or showing the error state of a trivia question fragment until run() is called.
 * Kind 0 hides it and every other kind shows it, each through a static method that receives only
 * the fragment.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation;

public final class TriviaFragmentRunnable implements Runnable {
    // Selects which handler this instance runs.
    public final int kind;
    public final TriviaGiveawayQuestionFragment fragment;

    public TriviaFragmentRunnable(TriviaGiveawayQuestionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TriviaGiveawayQuestionFragment.runHideErrorState(this.fragment);
                return;
            default:
                TriviaGiveawayQuestionFragment.runShowErrorState(this.fragment);
                return;
        }
    }
}

/*
 * Lets the question view queue one of two setup steps to run later. Kind 0 runs the pending setup
 * and every other kind runs the posted setup, each receiving only the question view.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation;

public final class QuestionRunnable implements Runnable {
    // Selects which handler this instance runs.
    public final int kind;
    public final QuestionViewV2 questionView;

    public QuestionRunnable(QuestionViewV2 questionView, int kind) {
        this.kind = kind;
        this.questionView = questionView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QuestionViewV2.runPendingSetup(this.questionView);
                return;
            default:
                QuestionViewV2.runPostedSetup(this.questionView);
                return;
        }
    }
}

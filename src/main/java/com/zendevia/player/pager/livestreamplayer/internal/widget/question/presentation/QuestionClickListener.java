/*
 * Sends clicks on the question widget to one of three handlers by kind. Kind 0 goes to the view
 * click handler on the state-observing helper, kind 1 to submit, and anything else to dismiss.
 * Every branch receives the question view and the clicked view.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question.presentation;

import android.view.View;

public final class QuestionClickListener implements View.OnClickListener {
    // Selects which handler this instance runs.
    public final int kind;
    public final QuestionViewV2 questionView;

    public QuestionClickListener(QuestionViewV2 questionView, int kind) {
        this.kind = kind;
        this.questionView = questionView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuestionViewV2$observeUiState$3$1.onViewClick(this.questionView, view);
                return;
            case 1:
                QuestionViewV2.onSubmitClick(this.questionView, view);
                return;
            default:
                QuestionViewV2.onDismissClick(this.questionView, view);
                return;
        }
    }
}

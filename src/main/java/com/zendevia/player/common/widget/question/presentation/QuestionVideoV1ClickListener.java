/*
 * Binds a QuestionViewForVideoV1 to a click. Kind 0 calls its submit handler and every other kind
 * its send handler, each given the question view and the clicked view.
 */
package com.zendevia.player.common.widget.question.presentation;

import android.view.View;

public final class QuestionVideoV1ClickListener implements View.OnClickListener {
    public final int kind;
    public final QuestionViewForVideoV1 questionView;

    public QuestionVideoV1ClickListener(QuestionViewForVideoV1 questionViewForVideoV1, int kind) {
        this.kind = kind;
        this.questionView = questionViewForVideoV1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuestionViewForVideoV1.handleSubmitClick(this.questionView, view);
                return;
            // Any kind other than 0, negatives included, is treated as a send click.
            default:
                QuestionViewForVideoV1.handleSendClick(this.questionView, view);
                return;
        }
    }
}

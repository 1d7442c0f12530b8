/*
 * Binds a QuestionViewV1 to a click. Kind 0 triggers its submit handler and every other kind its
 * send handler, and both receive the question view and the clicked view.
 */
package com.zendevia.player.common.widget.question.presentation;

import android.view.View;

public final class QuestionV1ClickListener implements View.OnClickListener {
    public final int kind;
    public final QuestionViewV1 questionView;

    public QuestionV1ClickListener(QuestionViewV1 questionViewV1, int kind) {
        this.kind = kind;
        this.questionView = questionViewV1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuestionViewV1.onSubmitClick(this.questionView, view);
                return;
            // All non-zero kinds reach this branch, so an unexpected kind quietly acts as send.
            default:
                QuestionViewV1.onSendClick(this.questionView, view);
                return;
        }
    }
}

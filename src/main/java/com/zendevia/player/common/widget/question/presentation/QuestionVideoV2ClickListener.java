/*
 * Binds a QuestionViewForVideoV2 to a click. Kind 0 calls its submit handler and every other kind
 * its close handler, each given the question view and the clicked view.
 */
package com.zendevia.player.common.widget.question.presentation;

import android.view.View;

public final class QuestionVideoV2ClickListener implements View.OnClickListener {
    public final int kind;
    public final QuestionViewForVideoV2 questionView;

    public QuestionVideoV2ClickListener(QuestionViewForVideoV2 questionViewForVideoV2, int kind) {
        this.kind = kind;
        this.questionView = questionViewForVideoV2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuestionViewForVideoV2.onSubmitClick(this.questionView, view);
                return;
            // Any non-zero kind closes rather than submits.
            default:
                QuestionViewForVideoV2.onCloseClick(this.questionView, view);
                return;
        }
    }
}

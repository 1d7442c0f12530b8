/*
 * Routes a click either to a poll option action (kind 0) or to the prompt handler of a PollViewV1
 * (other kinds). The single held object is cast to whichever type the branch needs.
 */
package com.zendevia.player.common.widget.poll.presentation;

import app.function.NoArgAction;

import android.view.View;

public final class PollClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;

    public PollClickListener(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PollOptionAdapter.PollOptionViewHolder.invokeOnClick((NoArgAction) this.holder, view);
                return;
            default:
                PollViewV1.onPromptClick((PollViewV1) this.holder, view);
                return;
        }
    }
}

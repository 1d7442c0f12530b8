/*
 * Forwards a dialog's cancel event to a static handler on the owning view, choosing either the
 * chat input view or the username update view by kind.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.zendevia.player.pager.livestreamplayer.internal.widget.username.presentation.UpdateUsernameView;

public final class ChatInputCancelListener implements DialogInterface.OnCancelListener {
    // Selects which handler this instance runs.
    public final int kind;
    public final FrameLayout container;

    public ChatInputCancelListener(FrameLayout container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        // Kind 0 casts the container to ChatInputViewV2 and every other kind casts it to
        // UpdateUsernameView, so a kind that does not match its container throws
        // ClassCastException when the dialog is cancelled.
        switch (this.kind) {
            case 0:
                ChatInputViewV2.onDialogCancelled((ChatInputViewV2) this.container, dialog);
                return;
            default:
                UpdateUsernameView.onDialogCancelled((UpdateUsernameView) this.container, dialog);
                return;
        }
    }
}

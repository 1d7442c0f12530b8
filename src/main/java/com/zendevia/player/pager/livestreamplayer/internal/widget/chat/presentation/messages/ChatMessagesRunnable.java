/*
 * Packages a message view, a list and a flag so that a later run() can pass them to one of two
 * static ChatMessageViewV2 methods. The constructor's parameter order fixes the kind: putting the
 * view first selects kind 1, and putting the flag first selects kind 0.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages;

import java.util.List;

public final class ChatMessagesRunnable implements Runnable {
    // Selects which handler this instance runs.
    public final int kind;
    public final boolean commitCallback;
    public final ChatMessageViewV2 messageView;
    public final List value;

    public ChatMessagesRunnable(ChatMessageViewV2 messageView, boolean commitCallback, List value) {
        this.kind = 1;
        this.messageView = messageView;
        this.commitCallback = commitCallback;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 updates the messages and kind 1 flushes the pending ones, and both receive the
        // same three values captured at construction.
        switch (this.kind) {
            case 0:
                ChatMessageViewV2.updateMessages(this.messageView, this.value, this.commitCallback);
                return;
            default:
                ChatMessageViewV2.flushPendingMessages(this.messageView, this.value, this.commitCallback);
                return;
        }
    }

    public ChatMessagesRunnable(boolean commitCallback, ChatMessageViewV2 messageView, List value) {
        this.kind = 0;
        this.commitCallback = commitCallback;
        this.messageView = messageView;
        this.value = value;
    }
}

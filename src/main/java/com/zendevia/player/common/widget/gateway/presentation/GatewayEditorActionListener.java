/*
 * Sends a text field's editor action to one of three static handlers, together with the
 * FrameLayout held since construction. A kind code fixed at construction picks the handler, and
 * that handler's boolean becomes the listener's return value.
 */
package com.zendevia.player.common.widget.gateway.presentation;

import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputView;
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input.ChatInputViewV2;

public final class GatewayEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Cast to the type the kind selects: GatewayView for 0, ChatInputView for 1, and
     * ChatInputViewV2 for anything else. A mismatched pair throws ClassCastException on the first
     * editor action.
     */
    public final FrameLayout target;

    public GatewayEditorActionListener(FrameLayout frameLayout, int kind) {
        this.kind = kind;
        this.target = frameLayout;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView receiver, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return GatewayView.onEditorAction((GatewayView) this.target, receiver, actionId, keyEvent);
            case 1:
                return ChatInputView.onEditorAction((ChatInputView) this.target, receiver, actionId, keyEvent);
            default:
                return ChatInputViewV2.handleEditorAction((ChatInputViewV2) this.target, receiver, actionId, keyEvent);
        }
    }
}

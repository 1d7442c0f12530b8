/*
 * Holds three captured objects and a kind code. On click it passes them, with the clicked view,
 * either to the mute toggle handler (kind 0) or to the play/pause handler (any other kind). The
 * fields are typed Object so that one class can serve both pairings, and each branch casts them.
 */
package com.zendevia.player.common.widget.mute;

import android.view.View;

import com.zendevia.player.common.AudioStateObservable;
import com.zendevia.player.common.widget.playpause.PlayPauseView;
import com.zendevia.player.player.controller.PlayerPlaybackController;

import kotlin.jvm.functions.Function1;

public final class MuteClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * For kind 0 this must be an AudioStateObservable and secondary a MuteToggleView. For other
     * kinds it must be a PlayPauseView and secondary a PlayerPlaybackController, or the cast in
     * onClick throws.
     */
    public final Object audioState;
    public final Function1 callback;
    public final Object secondary;

    public MuteClickListener(Object audioState, Object secondary, Function1 callback, int kind) {
        this.kind = kind;
        this.audioState = audioState;
        this.secondary = secondary;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MuteToggleView.onMuteToggleClick((AudioStateObservable) this.audioState, (MuteToggleView) this.secondary, this.callback, view);
                return;
            default:
                PlayPauseView.onPlaybackClick((PlayPauseView) this.audioState, (PlayerPlaybackController) this.secondary, this.callback, view);
                return;
        }
    }
}

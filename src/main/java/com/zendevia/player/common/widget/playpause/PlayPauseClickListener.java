/*
 * Dispatches a click to the play button handler (kind 0) or to the link item handler (any other
 * kind), passing four captured objects and the clicked view. Because the fields are untyped, the
 * kind alone decides how each field is cast.
 */
package com.zendevia.player.common.widget.playpause;

import app.function.ComposableFunction3;
import app.function.NoArgAction;

import android.view.View;

import com.zendevia.player.pager.livestreamplayer.internal.widget.link.presentation.LinkItemView;
import com.zendevia.player.player.controller.PlayerPlaybackController;

import kotlin.jvm.functions.Function1;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object primary;
    public final Object callback;
    public final Object extra;

    /**
     * Kind 0 expects, in order, a PlayButtonView, a PlayerPlaybackController, a Function1 and a
     * NoArgAction. Other kinds expect a ComposableFunction3 followed by three Strings; a null
     * String still passes its cast.
     */
    public PlayPauseClickListener(Object owner, Object primary, Object callback, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.primary = primary;
        this.callback = callback;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlayButtonView.onPlayPauseClicked((PlayButtonView) this.owner, (PlayerPlaybackController) this.primary, (Function1) this.callback, (NoArgAction) this.extra, view);
                return;
            default:
                LinkItemView.onLinkClick((ComposableFunction3) this.owner, (String) this.primary, (String) this.callback, (String) this.extra, view);
                return;
        }
    }
}

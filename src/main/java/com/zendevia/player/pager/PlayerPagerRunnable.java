/*
 * Task for a PlayerPagerView chosen by kind. Kind 0 reports the first rendered frame through a
 * handler in PlayerPagerView$observeState$1$1, and any other kind runs the view's onPostedRun
 * handler.
 */
package com.zendevia.player.pager;

public final class PlayerPagerRunnable implements Runnable {
    public final int kind;
    public final PlayerPagerView playerView;

    public PlayerPagerRunnable(PlayerPagerView playerPagerView, int kind) {
        this.kind = kind;
        this.playerView = playerPagerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PlayerPagerView$observeState$1$1.notifyFirstFrameRenderedFor(this.playerView);
                return;
            default:
                PlayerPagerView.onPostedRun(this.playerView);
                return;
        }
    }
}

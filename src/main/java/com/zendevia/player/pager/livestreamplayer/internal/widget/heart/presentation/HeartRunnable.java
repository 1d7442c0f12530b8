/*
 * Carries a heart view and one floating heart image so that a posted callback can run either the
 * first or the second phase of that heart's animation. Kind 0 runs the first phase and any other
 * kind runs the second.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation;

import android.widget.ImageView;

public final class HeartRunnable implements Runnable {
    // Selects which handler this instance runs.
    public final int kind;
    public final ImageView floatingHeart;
    public final HeartView heartView;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HeartView.runFirstPhase(this.heartView, this.floatingHeart);
                return;
            default:
                HeartView.runSecondPhase(this.heartView, this.floatingHeart);
                return;
        }
    }

    public HeartRunnable(HeartView heartView, ImageView imageView, int kind) {
        this.kind = kind;
        this.heartView = heartView;
        this.floatingHeart = imageView;
    }
}

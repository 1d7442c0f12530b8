/*
 * Does the same two-phase scheduling as the first heart runnable, but for HeartViewV2. It holds
 * the view and a floating heart image, and run() calls the first phase for kind 0 and the second
 * phase for any other kind.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation;

import android.widget.ImageView;

public final class HeartV2Runnable implements Runnable {
    // Selects which handler this instance runs.
    public final int kind;
    public final ImageView floatingHeart;
    public final HeartViewV2 heartView;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HeartViewV2.runFirstPhase(this.heartView, this.floatingHeart);
                return;
            default:
                HeartViewV2.runSecondPhase(this.heartView, this.floatingHeart);
                return;
        }
    }

    public HeartV2Runnable(HeartViewV2 heartViewV2, ImageView imageView, int kind) {
        this.kind = kind;
        this.heartView = heartViewV2;
        this.floatingHeart = imageView;
    }
}

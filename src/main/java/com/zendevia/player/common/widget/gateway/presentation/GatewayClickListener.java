/*
 * Routes a click to one of two static handlers by a kind code fixed at construction. Kind 0 goes
 * to the gateway container handler, and every other value goes to FeedViewHolder.ignoreView.
 */
package com.zendevia.player.common.widget.gateway.presentation;

import android.view.View;

import com.zendevia.videofeed.internal.adapters.FeedViewHolder;

public final class GatewayClickListener implements View.OnClickListener {
    public final int kind;

    public GatewayClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any kind other than 0, negatives included, takes the default branch.
        switch (this.kind) {
            case 0:
                GatewayView.onGatewayContainerClick(view);
                return;
            default:
                FeedViewHolder.ignoreView(view);
                return;
        }
    }
}

/*
 * Forwards every drag event on the view to GatewayView.onGatewayDrag and returns that handler's
 * boolean unchanged as the listener's answer.
 */
package com.zendevia.player.common.widget.gateway.presentation;

import android.view.DragEvent;
import android.view.View;

public final class GatewayDragListener implements View.OnDragListener {
    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        return GatewayView.onGatewayDrag(view, dragEvent);
    }
}

/*
 * Sets an oval outline forming the largest circle centered in the view, with its radius set by the
 * shorter side. Nothing is set if the view or outline is null.
 */
package com.zendevia.videofeed.internal.adapters;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        setOutline : {
            if (view == null) break setOutline;
            int height = view.getHeight();
            int width = view.getWidth();
            // For example, a 120x300 view gives radius 60 and center (60,150), so the oval is
            // (0,90,120,210).
            float radius = Math.min(width, height) / 2.0f;
            float centerX = (float)view.getWidth() / 2.0f;
            float centerY = (float)view.getHeight() / 2.0f;
            if (outline == null) break setOutline;
            // Bounds are truncated to int, so fractional centers from odd sizes round toward zero.
            outline.setOval((int)(centerX - radius), (int)(centerY - radius), (int)(centerX + radius), (int)(centerY + radius));
        }
    }
}

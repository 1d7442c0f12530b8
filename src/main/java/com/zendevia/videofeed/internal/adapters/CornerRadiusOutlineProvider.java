/*
 * Sets a rounded-rectangle outline covering the whole view, using a corner radius fixed at
 * construction.
 */
package com.zendevia.videofeed.internal.adapters;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CornerRadiusOutlineProvider extends ViewOutlineProvider {
    public final int cornerRadius;

    public CornerRadiusOutlineProvider(int cornerRadius) {
        super();
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        setOutline : {
            // A null view or outline leaves the outline unset.
            if (view == null) break setOutline;
            int radius = this.cornerRadius;
            int width = view.getWidth();
            int height = view.getHeight();
            if (outline == null) break setOutline;
            // For example, a 100x50 view with radius 8 gets rect (0,0,100,50) with 8-pixel
            // corners.
            outline.setRoundRect(0, 0, width, height, (float)radius);
        }
    }
}

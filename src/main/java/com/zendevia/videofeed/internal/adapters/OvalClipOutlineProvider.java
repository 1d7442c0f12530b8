/*
 * Sets an oval outline that is the largest circle centered in the view, so a non-square view still
 * gets a circle. Nothing is set when the view or outline is null.
 */
package com.zendevia.videofeed.internal.adapters;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OvalClipOutlineProvider extends ViewOutlineProvider {
    @Override
    public final void getOutline(View view, Outline outline) {
        setOutline : {
            if (view == null) break setOutline;
            int height = view.getHeight();
            int width = view.getWidth();
            // For example, an 80x80 view gives radius 40 and center (40,40), so the oval fills it
            // as (0,0,80,80).
            float radius = (float)Math.min(width, height) / 2.0f;
            float left = (float)view.getWidth() / 2.0f;
            float top = (float)view.getHeight() / 2.0f;
            if (outline == null) break setOutline;
            // The int casts truncate the fractional bounds that odd sizes produce.
            outline.setOval((int)(left - radius), (int)(top - radius), (int)(left + radius), (int)(top + radius));
        }
    }
}

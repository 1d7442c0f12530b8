/*
 * Supplies a rounded-rectangle outline. When fillHeight is false, the rectangle extends past the
 * view's bottom by the corner radius, which pushes the bottom rounded corners below the view's
 * bounds.
 */
package com.zendevia.videofeed.internal.adapters;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class BottomOffsetRoundRectOutlineProvider extends ViewOutlineProvider {
    public final int cornerRadius;
    public final boolean fillHeight;

    public BottomOffsetRoundRectOutlineProvider(boolean fillHeight, int cornerRadius) {
        super();
        this.fillHeight = fillHeight;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        setOutline : {
            measureView : {
                // A null view or outline leaves the outline untouched.
                if (view == null) break measureView;
                boolean fill = this.fillHeight;
                int radius = this.cornerRadius;
                int width = view.getWidth();
                int height = view.getHeight();
                int offset = 0;
                // For example, a 200x300 view with radius 16 gets rect (0,0,200,316) when
                // fillHeight is false, and (0,0,200,300) when it is true.
                if (!fill) {
                    offset = radius;
                }
                height += offset;
                float cornerSize = radius;
                if (outline == null) break setOutline;
                outline.setRoundRect(0, 0, width, height, cornerSize);
            }
        }
    }
}

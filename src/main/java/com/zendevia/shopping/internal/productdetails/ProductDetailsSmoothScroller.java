/*
 * RecyclerView smooth scroller that applies one caller-chosen snap preference to both the
 * horizontal and vertical axes.
 */
package com.zendevia.shopping.internal.productdetails;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ProductDetailsSmoothScroller extends LinearSmoothScroller {
    /**
     * Meant to be one of LinearSmoothScroller's SNAP_TO_START, SNAP_TO_END or SNAP_TO_ANY;
     * SNAP_TO_START lines up the target item's start edge with the list's start.
     */
    public final int snapPreference;

    public ProductDetailsSmoothScroller(Context context, int preference) {
        super(context);
        this.snapPreference = preference;
    }

    @Override
    public final int getHorizontalSnapPreference() {
        return this.snapPreference;
    }

    @Override
    public final int getVerticalSnapPreference() {
        return this.snapPreference;
    }
}

/*
 * Pads every item by spacing on all sides. For LinearLayoutManager lists it zeroes the cross-axis
 * sides and the outer edges of the first and last items, while grids and other layout managers
 * keep the uniform padding.
 */
package com.zendevia.videofeed.internal.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SpacingItemDecoration(
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Whether the edge adjustments for linear layouts are applied.
     */
    private val enabled: Boolean = true

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // baseline is the internal padding we want everywhere
        outRect.set(spacing, spacing, spacing, spacing)
        if (!enabled) return
        val layoutManager = parent.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so the grid check must come first or
        // grids would be trimmed too.
        when {
            // grid layouts keep the uniform spacing
            layoutManager is GridLayoutManager -> return
            // linear layouts drop the spacing on the outer edges
            layoutManager is LinearLayoutManager -> {
                val adapter = parent.adapter ?: return
                // RecyclerView.NO_POSITION matches neither first nor last, so such a view keeps
                // its main-axis spacing; a lone item is both first and last.
                val position = parent.getChildAdapterPosition(view)
                val isRtl = layoutManager.layoutDirection == View.LAYOUT_DIRECTION_RTL
                val isFirstItem = position == 0
                val isLastItem = position == adapter.itemCount - 1
                when (layoutManager.orientation) {
                    // Example: with spacing 8 and three items laid out left to right, item 0 gets
                    // left 0 and right 8, item 1 gets 8 and 8, and item 2 gets left 8 and right 0,
                    // so neighbours sit 16 apart; RTL mirrors this.
                    RecyclerView.HORIZONTAL -> {
                        outRect.top = 0
                        outRect.bottom = 0
                        if (isFirstItem) {
                            if (isRtl) outRect.right = 0 else outRect.left = 0
                        }
                        if (isLastItem) {
                            if (isRtl) outRect.left = 0 else outRect.right = 0
                        }
                    }
                    RecyclerView.VERTICAL -> {
                        if (isFirstItem) outRect.top = 0
                        if (isLastItem) outRect.bottom = 0
                        outRect.left = 0
                        outRect.right = 0
                    }
                    else -> return // unknown orientation
                }
            }
        }
    }
}

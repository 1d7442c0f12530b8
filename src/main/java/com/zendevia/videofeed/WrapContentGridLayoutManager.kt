/*
 * Grid layout manager that, when the height isn't fixed, sizes itself to fit every row by
 * measuring only the first item and assuming all rows share its height. Index errors during layout
 * are printed and ignored, and predictive item animations are turned off.
 */
package com.zendevia.videofeed

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView.Recycler
import androidx.recyclerview.widget.RecyclerView.State
import kotlin.math.ceil

/**
 * The [WrapContentGridLayoutManager] is a grid layout manager that wraps the content of its
 * child views.
 *
 */
internal class WrapContentGridLayoutManager(
    context: Context,
    spanCount: Int
) : GridLayoutManager(context, spanCount) {

    override fun isAutoMeasureEnabled() = true

    override fun supportsPredictiveItemAnimations() = false

    override fun onLayoutChildren(recycler: Recycler?, state: State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    override fun onMeasure(
        recycler: Recycler,
        state: State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val widthSize: Int = MeasureSpec.getSize(widthSpec)
        // An exact height or an empty list uses the default GridLayoutManager measuring.
        if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY || state.itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }

        var height = 0

        if (state.itemCount > 0) {
            try {
                val view: View = recycler.getViewForPosition(0)

                measureChild(view, 0, 0)
                // Rows are the item count divided by spanCount, rounded up. For example, 7 items
                // in 3 spans give 3 rows, so 200px items make 600px before padding.
                height =
                    view.measuredHeight * ceil(state.itemCount.toDouble() / spanCount).toInt()
                recycler.recycleView(view)
            } catch (e: Exception) {
                e.printStackTrace()
                // If getting or measuring the first view throws, it falls back to default
                // measuring.
                super.onMeasure(recycler, state, widthSpec, heightSpec)
                return
            }
        }

        height += paddingTop + paddingBottom

        setMeasuredDimension(widthSize, height)
    }
}

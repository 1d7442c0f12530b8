package com.zendevia.shopping.util

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A custom ViewOutlineProvider that applies rounded corners to any View.
 * 
 * @param radius The corner radius as a percentage of the view's smaller dimension (width or height).
 *               Default is 0.1f (10% of the smaller dimension).
 * @param isFixedSize If true, the corner radius is treated as a fixed value in pixels,
 *                    capped at half of the view's smaller dimension.
 *                    If false, the corner radius is treated as a percentage of the view's dimension.
 */
class RoundedCornersOutlineProvider(
    private val radius: Float = 0.1f,
    private val isFixedSize: Boolean = false
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val cornerRadius = if (isFixedSize) {
            // If it's a fixed size, we use the corner radius value
            radius
        } else {
            // If it's a percentage, we use the corner radius as a percentage of the view's smaller dimension
            val minSize = minOf(view.width, view.height)
            // For a 200x100 view at 0.1, the radius is 10px.
            minSize * radius
        }
        
        // Apply the rounded rectangle to the outline
        outline.setRoundRect(0, 0, view.width, view.height, if (isFixedSize) cornerRadius.coerceAtMost(minOf(view.width, view.height) / 2f) else cornerRadius)
    }
    
    /**
     * These instances are shared across views. They hold no per-view state and read the size on
     * every call.
     */
    companion object {
        /**
         * Predefined providers for common corner radius values
         */
        val PERCENT_10 = RoundedCornersOutlineProvider(0.1f)
        val PERCENT_20 = RoundedCornersOutlineProvider(0.2f)
        /**
         * Half the smaller side makes a square view a circle.
         */
        val CIRCLE = RoundedCornersOutlineProvider(0.5f)
    }
}

/**
 * Extension function to easily apply rounded corners to any view
 * 
 * @param cornerRadiusPercent The corner radius as a percentage of the view's smaller dimension (default: 0.1f)
 */
fun View.applyRoundedCorners(cornerRadiusPercent: Float = 0.1f) {
    this.outlineProvider = RoundedCornersOutlineProvider(cornerRadiusPercent)
    // The outline only clips the view's content when clipToOutline is set.
    this.clipToOutline = true
}

/**
 * Extension function to apply 10% rounded corners to any view
 */
fun View.applyRoundedCorners10Percent() {
    this.outlineProvider = RoundedCornersOutlineProvider.PERCENT_10
    this.clipToOutline = true
}

/**
 * Extension function to apply fixed-size rounded corners to any view
 * 
 * @param cornerRadiusDp The corner radius in dp
 */
fun View.applyRoundedCornersFixed(cornerRadiusDp: Float) {
    // At density 2.0, 8dp becomes 16px.
    val cornerRadiusPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        cornerRadiusDp,
        resources.displayMetrics
    )
    this.outlineProvider = RoundedCornersOutlineProvider(cornerRadiusPx, true)
    this.clipToOutline = true
}

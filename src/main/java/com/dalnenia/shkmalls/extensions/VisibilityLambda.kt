package com.dalnenia.shkmalls.extensions

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.positionInRoot
import com.google.android.gms.maps.model.Marker

/**
 * Callback shared by several call sites, selected by [value]:
 * 0 reports whether at least [threshold] percent of a laid-out item's height lies within its parent's bounds,
 * 1 and any other value forward [threshold] to [callback].
 */
class VisibilityLambda(val threshold: Int, val value: Int, val callback: (Any) -> Unit) : (Any) -> Any {

    /**
     * value defaults to 0, the visibility check.
     */
    constructor(threshold: Int, callback: (Any) -> Unit) : this(threshold, 0, callback)

    override fun invoke(param: Any): Any {
        when (value) {
            0 -> {
                val coordinates = param as LayoutCoordinates
                val thresholdY = coordinates.size.height * threshold / 100
                val headerY: Float = coordinates.positionInRoot().y
                val footerY: Float = coordinates.size.height + headerY
                val bound = coordinates.parentLayoutCoordinates?.boundsInRoot()
                // Without parent coordinates the callback is not called at all.
                if (bound != null) {
                    // Visible when over threshold percent of the height lies inside the parent.
                    // For example, height 200 at 30 percent gives thresholdY 60, so at least 60 px
                    // must overlap.
                    if (bound.top < footerY - thresholdY && (bound.bottom - headerY) > thresholdY) {
                        callback(true)
                    } else {
                        callback(false)
                    }
                }
                return Unit
            }

            1 -> {
                param as Int
                callback(threshold)
                return Unit
            }

            else -> {
                // Throws ClassCastException if param is not a Marker.
                param as Marker
                callback(threshold)
                // false leaves the map's default marker click behaviour in place
                return false
            }
        }
    }
}

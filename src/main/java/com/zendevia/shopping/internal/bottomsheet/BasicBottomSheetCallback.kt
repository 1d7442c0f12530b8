/*
 * Translates bottom sheet state changes into calls on the behavior's listener, reading the
 * listener again at each change.
 */
package com.zendevia.shopping.internal.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BasicBottomSheetCallback(
    private val behavior: BasicBottomSheetBehavior<out View>
    ) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Every state, including dragging and settling, is first passed raw; expanded and
        // half-expanded then both map to onExpanded.
        behavior.listener?.onStateChanged(newState)
        when(newState) {
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_HALF_EXPANDED -> behavior.listener?.onExpanded()
            BottomSheetBehavior.STATE_COLLAPSED -> behavior.listener?.onCollapsed()
            BottomSheetBehavior.STATE_HIDDEN -> behavior.listener?.onDismissed()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Mandatory implementation
    }
}

/*
 * Relays bottom sheet behavior callbacks to the sheet's own listener and to the shared view model.
 * onStateChanged records the last settled visible state and pushes every state into the shared
 * sheetState. onDismissed later reads that record to tag the dismiss tracking event as FULL or
 * PARTIAL. Both onDismissed and onTouchOutside hide the sheet by setting the behavior state to
 * hidden.
 */
package com.zendevia.shopping.internal.bottomsheet

import android.view.View
import com.zendevia.datatracking.ShoppingEvent
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.internal.shared.ScreenType
import com.zendevia.shopping.internal.toProductPayload
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetCallback(private val bottomSheet: ShoppingBottomSheet) : BottomSheetListener {
    /**
     * Stays null until the first expanded, collapsed or half expanded state arrives, and is only
     * overwritten after that, so a dismiss sees the most recent settled state.
     */
    private var lastSettledState: Int? = null

    override fun onCollapsed() {
        bottomSheet.listener?.onCollapsed()
    }

    override fun onDismissed() {
        bottomSheet.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        val sharedViewModel = bottomSheet.sharedViewModel
        val product = sharedViewModel.state.value
        // Tracking and the reset to products only run when a product is shown.
        // The listener and visibility change run either way.
        if (product != null) {
            sharedViewModel.trackEvent(
                ShoppingTrackingEvent.DismissProductSummary(
                    product.toProductPayload(),
                    if ((lastSettledState ?: sharedViewModel.sheetState.value) == BottomSheetBehavior.STATE_EXPANDED) {
                        ShoppingEvent.EventTrackingDrawerState.FULL
                    } else {
                        ShoppingEvent.EventTrackingDrawerState.PARTIAL
                    },
                ),
            )
            sharedViewModel.setScreen(ScreenType.PRODUCTS, false)
        }
        bottomSheet.listener?.onDismissed()
        bottomSheet.setVisibility(View.GONE)
    }

    override fun onExpanded() {
        bottomSheet.listener?.onExpanded()
    }

    override fun onStateChanged(newState: Int) {
        // Mirrors every behavior state; the last settled visible state lets onDismissed choose FULL or PARTIAL.
        if (newState == BottomSheetBehavior.STATE_EXPANDED ||
            newState == BottomSheetBehavior.STATE_COLLAPSED ||
            newState == BottomSheetBehavior.STATE_HALF_EXPANDED
        ) {
            // Dragging, settling and hidden states are skipped so they cannot overwrite the size
            // the sheet was shown at.
            lastSettledState = newState
        }
        bottomSheet.viewModel.sharedViewModel.sheetState.value = newState
    }

    override fun onSlideFromExpand() {
    }

    override fun onSlideToExpand() {
    }

    override fun onTouchOutside() {
        bottomSheet.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }
}

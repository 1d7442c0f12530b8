package com.zendevia.shopping.internal.bottomsheet

import android.view.View
import com.zendevia.datatracking.ShoppingEvent
import com.zendevia.shopping.ShoppingTrackingEvent
import com.zendevia.shopping.internal.shared.ScreenType
import com.zendevia.shopping.internal.toProductPayload
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

internal class BottomSheetCallback(private val bottomSheet: ShoppingBottomSheet) : BottomSheetListener {
    override fun onCollapsed() {
        bottomSheet.listener?.onCollapsed()
    }

    override fun onDismissed() {
        bottomSheet.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
        val sharedViewModel = bottomSheet.sharedViewModel
        val product = sharedViewModel.state.value
        // Tracking, the reset to products and the state clear only run when a product is shown.
        // The listener and visibility change run either way.
        if (product != null) {
            sharedViewModel.trackEvent(
                ShoppingTrackingEvent.DismissProductSummary(
                    product.toProductPayload(),
                    if (sharedViewModel.sheetState.value == BottomSheetBehavior.STATE_EXPANDED) {
                        ShoppingEvent.EventTrackingDrawerState.FULL
                    } else {
                        ShoppingEvent.EventTrackingDrawerState.PARTIAL
                    },
                ),
            )
            sharedViewModel.navigateTo(ScreenType.PRODUCTS, false)
            // The clear is launched, so the listener below may run before the state is cleared.
            sharedViewModel.scope.launch {
                sharedViewModel.clearState()
            }
        }
        bottomSheet.listener?.onDismissed()
        bottomSheet.setVisibility(View.GONE)
    }

    override fun onExpanded() {
        bottomSheet.listener?.onExpanded()
        // Same rule as PagerPageChangeCallback: expanding while on the first page clears the
        // signal.
        if (bottomSheet.binding.bottomSheetPager.currentItem == 0) {
            val sharedViewModel = bottomSheet.sharedViewModel
            sharedViewModel.scope.launch {
                sharedViewModel.clearSignal()
            }
        }
    }

    override fun onStateChanged(newState: Int) {
        // Mirrors every behavior state, which onDismissed reads to choose FULL or PARTIAL.
        bottomSheet.viewModel.sharedViewModel.sheetState.value = newState
    }

    override fun onTouchOutside() {
        // A touch outside hides the sheet rather than collapsing it.
        bottomSheet.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }
}

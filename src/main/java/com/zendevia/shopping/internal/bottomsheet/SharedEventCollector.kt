/*
 * Turns shared sheet events into actions on the sheet. Overscroll switches on the behavior's touch
 * interception, show-all-products hides the sheet, dismiss calls dismiss, and expand sets the
 * expanded state. An open-url effect opens its URL from the activity that hosts the sheet.
 */
package com.zendevia.shopping.internal.bottomsheet

import com.zendevia.common.getActivity
import com.zendevia.common.openUrl
import com.zendevia.shopping.internal.shared.ShoppingSheetEvent
import com.zendevia.shopping.internal.shared.ShowAllProductsEvent
import com.zendevia.shopping.internal.shared.DismissEvent
import com.zendevia.shopping.internal.shared.ExpandEvent
import com.zendevia.shopping.internal.shared.OpenUrlEffect
import com.zendevia.shopping.internal.shared.OverscrollEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.FlowCollector

internal class SharedEventCollector(private val bottomSheet: ShoppingBottomSheet) : FlowCollector<ShoppingSheetEvent> {
    override suspend fun emit(value: ShoppingSheetEvent) {
        when (value) {
            // OverscrollEvent is matched by equality, unlike the type checks below. When behavior
            // is null, this branch and the state-setting branches do nothing.
            OverscrollEvent -> bottomSheet.behavior?.touchIntercepted = true
            is ShowAllProductsEvent -> bottomSheet.behavior?.state = BottomSheetBehavior.STATE_HIDDEN
            is DismissEvent -> bottomSheet.dismiss()
            is ExpandEvent -> bottomSheet.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            is OpenUrlEffect -> {
                // A null URL, or no activity found for the sheet, means nothing is opened.
                value.url?.let {
                    bottomSheet.getActivity()?.openUrl(it)
                }
            }
        }
    }
}

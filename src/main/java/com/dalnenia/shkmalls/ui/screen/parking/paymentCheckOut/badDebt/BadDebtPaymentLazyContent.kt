/*
 * Fills a lazy list for the bad-debt payment screen in a fixed order: a header, one row per
 * receipt, the gross total, then an action row that gets the view model with the expanded and
 * loading states.
 */
package com.dalnenia.shkmalls.ui.screen.parking.paymentCheckOut.badDebt

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.dalnenia.shkmalls.share.viewmodel.payment.ParkingPaymentViewModel

class BadDebtPaymentLazyContent(
    val receipts: List<Any?>,
    val grossTotal: Double,
    val viewModel: ParkingPaymentViewModel,
    val expandedState: State<*>,
    val loadingState: State<*>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = badDebtHeaderLambda)
        val contentType = BadDebtItemsDefault1
        // The row count follows receipts.size, so an empty list shows only the header, total and
        // actions; key = null makes Compose key rows by position.
        scope.items(
            count = receipts.size,
            key = null,
            contentType = BadDebtItemsDefault3(
                contentType,
                receipts,
            ),
            itemContent = BadDebtItemsDefault4(
                receipts
            )
        )
        scope.item {
            BadDebtGrossTotalItem(grossTotal)
        }
        scope.item {
            BadDebtActionsItem(viewModel, expandedState, loadingState)
        }
    }
}

/*
 * Builds the confirm-redeem-by-spending list by adding four items to a LazyListScope in a fixed
 * order: header, a lambda-supplied item, title, then body.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.ConfirmRedeemParkingBySpendingViewModel

/**
 * An instance can be passed directly as LazyColumn content. Each invoke adds the items again in
 * the same order, and that order is the on-screen order.
 */
class ConfirmRedeemBySpendingListContent(
    private val viewModel: ConfirmRedeemParkingBySpendingViewModel,
    private val titleState: State<*>,
    private val contentState: State<*>,
    private val footerState: State<*>,
    private val selectedState: MutableState<*>,
    private val dialogState: MutableState<*>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            ParkingConfirmRedeemBySpendingHeader(viewModel = viewModel)
        }
        // The item content is a lambda value passed by reference, not an inline block, so it
        // cannot read this instance's fields or states.
        scope.item(content = parkingConfirmRedeemBySpendingLambda)

        scope.item {
            ParkingConfirmRedeemBySpendingTitle(title = titleState)
        }

        // The body is the only item that receives the view model together with the remaining
        // states. The selected and dialog states are typed MutableState, so the body is able to
        // write them.
        scope.item {
            ParkingConfirmRedeemBySpendingBody(
                viewModel = viewModel,
                content = contentState,
                footer = footerState,
                selected = selectedState,
                dialog = dialogState
            )
        }
    }
}

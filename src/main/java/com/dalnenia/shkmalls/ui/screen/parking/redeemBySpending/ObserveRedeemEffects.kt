/*
 * Feeds the redeem-by-spending view model's effect streams into the UI. Empty-receipt results go
 * into the shared error state, and navigation events go to the nav controller.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeRedeemEffects(
    model: PrivoRoBySpendingViewModel,
    state: MutableState<Output.Error>,
    controller: NavController
) {
    // Each flow gets its own launch so both are collected at once; a single coroutine would never
    // reach the second collect.
    launch {
        // The flow must emit Output.Error values, because the cast fails for any other type.
        model.isEmptyReceiptList().collect { empty ->
            state.value = empty as Output.Error
        }
    }
    launch { model.getNavigate().collect(PrivoRoBySpendingNavigationCollector(controller)) }
}

/*
 * Turns each navigation event from the view model into a NavController call. Close pops the back
 * stack, and ConfirmToRedeem opens the confirmation bottom sheet by route.
 */
package com.dalnenia.shkmalls.ui.screen.parking.redeemBySpending

import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.viewmodel.parking.redeemspending.PrivoRoBySpendingViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class PrivoRoBySpendingNavigationCollector(
    private val controller: NavController
) : FlowCollector<PrivoRoBySpendingViewModel.PrivoRoBySpendingNavigation> {
    override suspend fun emit(value: PrivoRoBySpendingViewModel.PrivoRoBySpendingNavigation) {
        when (value) {
            // Close is matched by equality, while ConfirmToRedeem is matched by type, and any data
            // it carries is ignored here.
            PrivoRoBySpendingViewModel.PrivoRoBySpendingNavigation.Close -> controller.popBackStack()
            is PrivoRoBySpendingViewModel.PrivoRoBySpendingNavigation.ConfirmToRedeem -> {
                // The route string must match a destination registered in the nav graph, or
                // navigate throws.
                controller.navigate("ParkingConfirmToRedeemBySpendingBottomSheetNav")
            }
        }
    }
}

/*
 * Turns each navigation event from the redeem screen's flow into a NavController call: Back pops
 * one destination, and Close opens the confirm-to-redeem bottom sheet route.
 */
package app.parking.redeem

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

internal class NavigationEventHandler(
    private val navController: NavController
) : FlowCollector<RedeemHoursNavigation> {
    override suspend fun emit(value: RedeemHoursNavigation) {
        when (value) {
            RedeemHoursNavigation.Back -> navController.navigateUp()
            is RedeemHoursNavigation.Close -> navController.navigate(
                route = "ParkingConfirmToRedeemBottomSheetNav"
            )
        }
    }
}

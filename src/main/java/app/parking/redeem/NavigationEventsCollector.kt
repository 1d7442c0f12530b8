/*
 * Suspends while collecting dialogEvents, passing each navigation event to NavigationEventHandler.
 */
package app.parking.redeem

import androidx.navigation.NavController

internal suspend fun NavigationEventsCollector(
    redeemViewModel: RedeemHoursState,
    navController: NavController
) {
    redeemViewModel.dialogEvents.collect(NavigationEventHandler(navController))
}

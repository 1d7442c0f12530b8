/*
 * Maps a numeric action index to one back-navigation behaviour on the given NavHostController, so
 * callers can hand out a plain () -> Unit callback.
 */
package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavHostController
import campaign.LocalCampaignTabStatus
import com.dalnenia.shkmalls.utils.refreshIfResumed

class NavigateBackAction(
    val navController: NavHostController,
    val actionIndex: Int
) : () -> Unit {
    override operator fun invoke() {
        // The index selects which navigation action this instance performs.
        when (actionIndex) {
            // Indices 7 and 10 refresh the current screen instead of leaving it.
            7, 10 -> {
                navController.refreshIfResumed()
            }
            12 -> {
                // popBackStack returns false when no MyCampaignListScreen entry is on the stack.
                // Only then is a fresh list opened on the Campaign tab, with the entries above
                // Home cleared and Home kept.
                if (!navController.popBackStack("MyCampaignListScreen/{status}", false)) {
                    navController.navigate(
                        MyCampaignListScreenDestination.getDestination(
                            LocalCampaignTabStatus.Campaign
                        )
                    ) {
                        popUpTo(Screen.Home.toRoute())
                    }
                }
            }
            0, 1, 2, 3, 4, 5, 6, 8, 9, 11, 13, 14, 15, 16, 17, 18 -> {
                navController.t()
            }
            else -> {
                navController.navigate("ParkingPaymentFailScreen")
            }
        }
    }
}

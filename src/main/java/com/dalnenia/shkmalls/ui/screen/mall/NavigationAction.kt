/*
 * Maps an integer action type to one step on the given NavController. Type 4 navigates forward to
 * a reward history route, types 7 to 9 and 18 pop back to fixed routes, and any other type pops a
 * single entry.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.navigation.NavController

// Shared back and route navigation for several screens, picked by action type.
class NavigationAction(private val actionType: Int, private val navController: NavController) : () -> Unit {

    override fun invoke() {
        when (actionType) {
            4 -> {
                val dest = "MyRewardHistoryScreen"
                navController.navigate(dest)
            }
            7, 8, 9 -> {
                // With inclusive false the parking route stays on the stack and becomes the top
                // entry.
                navController.popBackStack("ParkingScreenNav?mallId={mallId},selectedTab={selectedTab},", false)
            }
            18 -> {
                val dest = "PaymentPinTurnstileScreen"
                navController.popBackStack(dest, false)
            }
            else -> {
                navController.popBackStack()
            }
        }
    }
}

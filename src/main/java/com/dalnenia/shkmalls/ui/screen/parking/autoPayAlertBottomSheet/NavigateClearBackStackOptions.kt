/*
 * Serves as a NavOptionsBuilder block whose only effect is one popBackStack on the captured
 * controller, whatever the index. It sets nothing on the builder it receives.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

class NavigateClearBackStackOptions(
    private val index: Int,
    private val navController: NavController
): Function1<NavOptionsBuilder, Unit> {
    /**
     * The pop happens when the options block is evaluated, which is before the navigation that
     * uses these options takes place.
     */
    override fun invoke(it: NavOptionsBuilder) {
        // Every variant performs the same call on the nav controller
        when (index) {
            0 -> {
                navController.popBackStack()
            }
            1 -> {
                navController.popBackStack()
            }
            2 -> {
                navController.popBackStack()
            }
            3 -> {
                navController.popBackStack()
            }
            4 -> {
                navController.popBackStack()
            }
            else -> {
                navController.popBackStack()
            }
        }
    }
}

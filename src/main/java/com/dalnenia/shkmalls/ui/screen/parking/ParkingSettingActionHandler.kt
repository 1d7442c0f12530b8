package com.dalnenia.shkmalls.ui.screen.parking

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.dalnenia.shkmalls.navigation.MyWalletListScreenDestination
import com.dalnenia.shkmalls.navigation.Screen

/**
 * Dispatches on [kind]: 0 to 2 are the sheet's click actions on a NavController [target];
 * any other value wraps [target], a [ParkingTab], in a new state.
 */
class ParkingSettingActionHandler(
    private val target: Any,
    private val kind: Int,
) : () -> Any {

    /**
     * Every branch except else casts target to NavController and throws ClassCastException for
     * anything else.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            (target as NavController).popBackStack()
            // Returned explicitly so this branch yields Unit whatever t() returns.
            Unit
        }
        1 -> {
            // The route is a literal string and must match the registered screen name.
            (target as NavController).navigate(Screen.MyVehicleListScreen.route)
        }
        2 -> {
            (target as NavController).navigate(
                MyWalletListScreenDestination.getDestination(
                    false
                )
            )
        }
        else -> mutableStateOf(target as ParkingTab)
    }
}

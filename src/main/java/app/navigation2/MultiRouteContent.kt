/*
 * Renders one of two destinations from a single composable-content class, chosen by the index
 * fixed at construction. Index 0 shows the point history screen. Any other value shows the parking
 * payment success screen, with its arguments read from the back-stack entry.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.listing.PointHistoryScreen
import app.parking.payment.ParkingPaymentResultSuccessScreen
import parking.ParkingPaymentType

internal class MultiRouteContent(
    private val navigator: NavController,
    private val routeIndex: Int,
) : Function4<@JvmWildcard AnimatedContentScope, @JvmWildcard NavBackStackEntry, @JvmWildcard Composer, @JvmWildcard Int, @JvmWildcard Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // If there are no arguments, the grace period is 0. A missing parkingPaymentType makes the
        // non-null cast throw.
        when (routeIndex) {
            0 -> PointHistoryScreen(navigator, composer, 0)
            else -> ParkingPaymentResultSuccessScreen(
                gracePeriodMins = backStackEntry.arguments?.getInt("gracePeriodMins") ?: 0,
                navigator,
                parkingPaymentType = backStackEntry.arguments?.getSerializable("parkingPaymentType") as ParkingPaymentType,
                composer,
                0,
            )
        }

    }

}

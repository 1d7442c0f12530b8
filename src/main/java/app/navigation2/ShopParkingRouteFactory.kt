/*
 * Chooses one of three destination bodies by the kind fixed at construction: 0 the restaurant web
 * view, 1 the parking payment screen, and any other value the reward list. Each call reads its
 * route's arguments from the back-stack entry's bundle and passes them, with the navigator and
 * composer, to the screen. String arguments arrive wrapped in EncodedString and are unwrapped
 * through value.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import animation.transition.AnimatedContentScope
import app.redeem.ParkingPaymentScreen
import app.reward.detail2.RewardListScreen
import com.dalnenia.shkmalls.model.EncodedString
import restaurant.RestaurantGuluWebView

class ShopParkingRouteFactory(private val navigator: NavController, private val kind: Int) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val args = backStackEntry.arguments
                // url is required and throws when missing, while shopDetail is optional and passes
                // null.
                RestaurantGuluWebView(
                    url = args?.getParcelable<EncodedString>("url")?.value ?: throw NullPointerException("parcel value not found"),
                    shopDetail = backStackEntry.arguments?.getParcelable<EncodedString>("shopDetail")?.value,
                    navigator, composer, 0
                )
            }
            1 -> {
                val args = backStackEntry.arguments
                // carPlate, location and the session response string are required; a missing one
                // throws before the screen is composed.
                val carPlate = args?.getParcelable<EncodedString>("carPlate")
                    ?: throw NullPointerException("parcel value not found")
                val location = backStackEntry.arguments?.getParcelable<EncodedString>("location")
                    ?: throw NullPointerException("parcel value not found")
                // The hour and minute fall back to 0 when absent; for example, hour 2 with no
                // minute yields 2 h 0 min.
                val parkingTimeHour = backStackEntry.arguments?.getInt("parkingTimeHour") ?: 0
                val parkingTimeMin = backStackEntry.arguments?.getInt("parkingTimeMin") ?: 0
                // outstandingAmount has a non-null Double cast, so its absence throws.
                val outStandingAmount = backStackEntry.arguments?.getSerializable("outstandingAmount") as Double
                val createSessionResponseGsonStr = backStackEntry.arguments?.getParcelable<EncodedString>("createSessionResponseGsonStr")
                    ?: throw NullPointerException("parcel value not found")
                ParkingPaymentScreen(
                    carPlate = carPlate.value,
                    location = location.value,
                    parkingTimeHour = parkingTimeHour,
                    parkingTimeMin = parkingTimeMin,
                    outStandingAmount = outStandingAmount,
                    createSessionResponseGsonStr = createSessionResponseGsonStr.value,
                    navigator, composer, 0
                )
            }
            else -> {
                // A missing isMyReward reads as false.
                val isMyReward = backStackEntry.arguments?.getBoolean("isMyReward") ?: false
                RewardListScreen(0, composer, navigator, isMyReward)
            }
        }
    }
}

/*
 * Selects one of three destination bodies by the kind fixed at construction: 0 the restaurant web
 * view, 1 the contactless-parking add-vehicle failure screen, and any other value the scanned
 * reward-code result. Each call pulls that route's arguments from the back-stack entry's bundle
 * and passes them to the screen.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import animation.transition.AnimatedContentScope
import app.parking.contactless.ContactlessParkingAddVehicleFailScreen
import app.reward.detail2.MyRewardDetailScanResultWithUniqueCodeScreen
import com.dalnenia.shkmalls.model.EncodedInteger
import com.dalnenia.shkmalls.model.EncodedString
import app.myreward.QrCodeResultType as RewardCodeDisplayType
import restaurant.RestaurantGULUWebViewScreen

class CodeRouteFactory(private val navigator: NavController, private val kind: Int) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                val args = backStackEntry.arguments
                // mallId is mandatory: a missing bundle or entry throws instead of composing with
                // no mall.
                RestaurantGULUWebViewScreen(
                    mallId = args?.getParcelable<EncodedInteger>("mallId")?.value
                    ?: throw NullPointerException("parcel value not found"),
                    0, composer, navigator)
            }
            1 -> {
                // This route takes no arguments from the entry.
                ContactlessParkingAddVehicleFailScreen(navigator, composer, 0)
            }
            else -> {
                val args = backStackEntry.arguments
                val code = args?.getParcelable<EncodedString>("code")
                    ?: throw NullPointerException("parcel value not found")
                // displayType uses a non-null cast, so it must be present, while isMyReward below
                // reads as false when the bundle or key is absent.
                val displayType = backStackEntry.arguments?.getSerializable("displayType") as RewardCodeDisplayType
                val isMyReward = backStackEntry.arguments?.getBoolean("isMyReward") ?: false
                MyRewardDetailScanResultWithUniqueCodeScreen(
                    code = code.value,
                    displayType = displayType,
                    isMyReward = isMyReward,
                    navigator, composer, 0
                )
            }
        }
    }
}

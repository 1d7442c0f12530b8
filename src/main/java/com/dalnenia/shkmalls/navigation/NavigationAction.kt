/*
 * Bundles four navigation side effects into one NoArgAction, choosing the branch by the integer
 * kind. The owner and args are held as Any and are cast only inside the chosen branch. Kinds 0 and
 * 2 navigate to a failure route built from bottom-sheet arguments. Kind 1 logs an analytics event
 * instead of navigating, and any other kind pops the back stack to a detail screen. Callers must
 * pair each kind with the matching owner and argument types, because a mismatch throws
 * ClassCastException when invoke runs.
 */
package com.dalnenia.shkmalls.navigation

import androidx.navigation.NavHostController
import com.dalnenia.shkmalls.navigation.BadDebtConfirmPaymentBottomSheetNavDestination.BadDebtConfirmPaymentBottomSheetNavArgs
import com.dalnenia.shkmalls.navigation.WelmeVoInAppBrowserNavDestination.WelmeVoInAppBrowserNavArgs
import com.dalnenia.shkmalls.navigation.RewardConfirmPaymentBottomSheetNavDestination.RewardConfirmPaymentBottomSheetNavArgs
import com.dalnenia.shkmalls.navigation.RewardRedeemFullQueueScreenNavDestination.RewardRedeemFullQueueScreenNavArgs
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import app.function.NoArgAction

/**
 * Action that picks its behaviour by [kind]; [owner] is the navigation controller or the
 * analytics helper, [args] the navigation arguments it works on.
 */
class NavigationAction(val kind: Int, val owner: Any, val args: Any) : NoArgAction {
    /**
     * Fixes kind to 3, so actions built this way always reach the else branch that pops back to
     * the reward or event detail screen.
     */
    constructor(navArgs: RewardRedeemFullQueueScreenNavArgs, navController: NavHostController) : this(3, navController, navArgs)


    override fun invoke() {
        when (kind) {
            0 -> {
                val navArgs = args as BadDebtConfirmPaymentBottomSheetNavArgs
                val route = BadDebtPaymentFailScreenDestination.buildRoute(
                    navArgs.badDebtReceipts,
                    navArgs.grossTotal
                )
                (owner as NavHostController).navigate(route)
            }
            1 -> {
                val navArgs = args as WelmeVoInAppBrowserNavArgs
                val event = WelmeVoEvent.WelmeVoInfoScreenOpen(
                    navArgs.entrance.value,
                    navArgs.isEnoughPoint,
                    navArgs.welmeVoInvalidMsg,
                )
                (owner as FirebaseAnalyticsHelper).logEvent(event)
            }
            2 -> {
                val navArgs = args as RewardConfirmPaymentBottomSheetNavArgs
                // Passes null for the three positional arguments between rewardId and isPointOnly,
                // so only the redeem type, id and point-only flag come from the bottom sheet.
                val route = RewardRedeemFailScreenNavDestination.createRoute(
                    navArgs.rewardRedeemType,
                    navArgs.rewardId,
                    null,
                    null,
                    null,
                    navArgs.isPointOnly
                )
                (owner as NavHostController).navigate(route)
            }
            else -> {
                val navArgs = args as RewardRedeemFullQueueScreenNavArgs
                val navController = owner as NavHostController
                // With inclusive = false the matched detail destination stays on the stack and
                // becomes current. The inner when is used as an argument, so it must be exhaustive
                // over RewardType, which is why Reward and Event need no else.
                navController.popBackStack(
                    when (navArgs.rewardType) {
                        RewardType.Reward -> RewardDetailScreenDestination.buildRoute(navArgs.rewardId, null, null)
                        RewardType.Event -> EventDetailScreenDestination.buildRoute(navArgs.rewardId)
                    }, inclusive = false
                )
            }
        }
    }
}

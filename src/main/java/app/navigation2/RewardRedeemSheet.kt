/*
 * Builds the reward-redeem confirm sheet from a back stack entry. It reads the redeem type, reward
 * id and point-only flag into nav args and creates back, pay and click callbacks. It then shows
 * ConfirmPaymentBottomSheet with the redeem type passed through.
 */
package app.navigation2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.callbacks.RewardBackCallback
import app.callbacks.RewardRedeemConfirmCallback
import app.home3.MixedEventHandler
import app.payment.ui2.ConfirmPaymentBottomSheet
import app.result.RewardRedeemType

fun RewardRedeemSheet(onAction: NavController): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val args = RewardConfirmPaymentBottomSheetNavArgs(
        rewardRedeemType = backStackEntry.arguments?.getSerializable("rewardRedeemType") as RewardRedeemType,
        rewardId = backStackEntry.arguments?.getString("rewardId").orEmpty(),
        isUseAllPoint = backStackEntry.arguments?.getBoolean("isPointOnly") ?: false,
    )
    val onBack = remember(onAction, args) { RewardBackCallback(onAction, args) }
    val onPay = remember(onAction, args) { RewardRedeemConfirmCallback(onAction, args) }
    val onPaymentHandler = remember(onAction) { MixedEventHandler(onAction) }
    ConfirmPaymentBottomSheet(
        onBack = onBack,
        onPay = onPay,
        onClick = onPaymentHandler,
        rewardRedeemType = args.rewardRedeemType,
        navController = onAction,
    )
}

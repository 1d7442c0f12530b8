/*
 * Builds the bad-debt confirm-payment sheet content from a back stack entry. It reads the receipts
 * and gross total under the keys BadDebtArgs names and wraps them in nav args. It then passes
 * back, pay and click callbacks to ConfirmPaymentBottomSheet with no reward redeem type.
 */
package app.navigation2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.callbacks.BackCallback
import app.callbacks.BadDebtConfirmCallback
import app.parking.autopay.MultiActionHandler
import app.payment.ui2.ConfirmPaymentBottomSheet
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

fun BadDebtSheet(onAction: NavController): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    val args = BadDebtConfirmPaymentBottomSheetNavArgs(
        badDebtReceipts = backStackEntry.arguments?.getParcelable<BadDebtReceipts>("badDebtReceipts") ?: throw NullPointerException("parcel value not found"),
        grossTotal = backStackEntry.arguments?.getSerializable("grossTotal") as Double
    )
    val onBack = remember(onAction) { BackCallback(onAction) }
    val onPay = remember(onAction, args) { BadDebtConfirmCallback(onAction, args) }
    val onPaymentHandler = remember(onAction) { MultiActionHandler(onAction) }
    ConfirmPaymentBottomSheet(
        onBack = onBack,
        onPay = onPay,
        rewardRedeemType = null,
        onClick = onPaymentHandler,
        navController = onAction
    )
}

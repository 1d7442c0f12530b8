/*
 * Builds the bad-debt payment fail screen's route and holds its typed arguments.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

public class BadDebtPaymentFailScreenDestination {
    public companion object {
        /**
         * Uri.encode escapes characters such as '/' and '{' in each value, so the receipts and the
         * total each stay a single path segment, with the receipts first.
         */
        public fun buildRoute(badDebtReceipts: BadDebtReceipts, grossTotal: Double): String = buildString {
            append("BadDebtPaymentFailScreen/")
            append("${Uri.encode(a.toJson(badDebtReceipts))}/")
            append("${Uri.encode(a.toJson(grossTotal))}")
        }
    }

    public data class BadDebtPaymentFailScreenArgs(
        public val badDebtReceipts: BadDebtReceipts,
        public val grossTotal: Double,
    )
}

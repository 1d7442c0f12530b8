package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

public class BadDebtConfirmPaymentBottomSheetNavDestination {
    public companion object {
        /** As the fail screen's route: each value as URI-encoded JSON, receipts before the total. */
        public fun buildRoute(badDebtReceipts: BadDebtReceipts, grossTotal: Double): String =
            "BadDebtConfirmPaymentBottomSheetNav/${Uri.encode(a.toJson(badDebtReceipts))}/${Uri.encode(a.toJson(grossTotal))}"
    }

    /**
     * Both are required; grossTotal is a non-null Double.
     */
    public data class BadDebtConfirmPaymentBottomSheetNavArgs(
        public val badDebtReceipts: BadDebtReceipts,
        public val grossTotal: Double,
    )
}

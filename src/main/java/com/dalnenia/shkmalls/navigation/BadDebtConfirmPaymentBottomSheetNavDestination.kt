package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

public class BadDebtConfirmPaymentBottomSheetNavDestination {
    public companion object

    /**
     * Both are required; grossTotal is a non-null Double.
     */
    public data class BadDebtConfirmPaymentBottomSheetNavArgs(
        public val badDebtReceipts: BadDebtReceipts,
        public val grossTotal: Double,
    )
}

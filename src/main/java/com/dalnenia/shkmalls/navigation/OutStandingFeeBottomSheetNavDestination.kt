/*
 * Builds the string route for the outstanding-fee bottom sheet, whose three values match the
 * fields of the nested argument class.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri.encode
import com.compose.type_safe_args.annotation.gson
import com.dalnenia.shkmalls.model.baddebt.BadDebtReceipts

public class OutStandingFeeBottomSheetNavDestination {
    public data class OutStandingFeeBottomSheetNavArgs(
        public val badDebtReceipts: BadDebtReceipts,
        public val grossTotal: Double,
        public val isBlock: Boolean,
    )

    public companion object {
        /**
         * The receipts and the total go through Gson and then URL encoding, so the JSON characters
         * stay inside one path segment; isBlock is written as true or false.
         */
        public operator fun
            invoke(
            badDebtReceipts: BadDebtReceipts,
            grossTotal: Double,
            isBlock: Boolean,
        ): String = "OutStandingFeeBottomSheetNav/${encode(gson.toJson(badDebtReceipts))}/${encode(gson.toJson(grossTotal))}/${isBlock}"
    }
}

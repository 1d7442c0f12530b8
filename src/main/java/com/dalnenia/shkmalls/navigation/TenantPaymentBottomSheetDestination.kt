package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

/**
 * Destination: TenantPaymentBottomSheet
 */
class TenantPaymentBottomSheetDestination {
    /**
     * The companion object is empty. Only the nested args class carries data, and amount in it is
     * optional.
     */
    companion object

    /**
     * Route/function argument when you need to get arguments for [TenantPaymentBottomSheet].
     */
    data class TenantPaymentBottomSheetArgs(
        val orderID: EncodedString,
        val expireTime: Long,
        val amount: EncodedString?,
    ) {
    }
}

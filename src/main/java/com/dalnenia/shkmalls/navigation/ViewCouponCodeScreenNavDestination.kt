/*
 * Holds the single argument of the coupon code screen, a non-null EncodedString, so a value must
 * always be supplied.
 */
package com.dalnenia.shkmalls.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.dalnenia.shkmalls.model.EncodedString

class ViewCouponCodeScreenNavDestination() {
    @StabilityInferred(parameters = 1)
    data class ViewCouponCodeScreenNavArgs(
        val uniqueCode: EncodedString,
    )

    companion object
}

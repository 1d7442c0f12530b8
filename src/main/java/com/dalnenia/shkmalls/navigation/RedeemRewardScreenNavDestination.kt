/*
 * Holds the single EncodedString argument of the redeem reward screen. The companion object
 * declares no members.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

class RedeemRewardScreenNavDestination private constructor() {
    companion object

    data class RedeemRewardScreenNavArgs(
        val modelStr: EncodedString,
    )

}

/*
 * Defines the arguments for the reward-redeem loading screen and builds its route as a prefix plus
 * five slash-separated segments in field order. rewardType, enqueueStatus and the final segment
 * pass through a.toJson and Uri.encode, while rewardId and the banner flag are written directly.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.reward.EnqueueStatus
import com.dalnenia.shkmalls.model.reward.RewardListPhases
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

class RewardRedeemLoadingScreenNavDestination {
    data class RewardRedeemLoadingScreenNavArgs(
        val rewardId: String,
        val isFormBanner: Boolean,
        val rewardType: RewardRedeemType?,
        val enqueueStatus: EnqueueStatus,
        val rewardListPhases: RewardListPhases?,
    )

    companion object {
        /**
         * rewardId is nullable here although the args field is not. A null id becomes the text
         * null, e.g. RewardRedeemLoadingScreenNav/null/false/...
         */
        fun createRoute(
            rewardId: String?,
            isFormBanner: Boolean,
            rewardType: RewardRedeemType?,
            enqueueStatus: EnqueueStatus
        ) = buildString {
            append("RewardRedeemLoadingScreenNav/")
            append(rewardId)
            append("/")
            // Written as true or false.
            append(isFormBanner)
            append("/")
            append(Uri.encode(a.toJson(rewardType)))
            append("/")
            append(Uri.encode(a.toJson(enqueueStatus)))
            append("/")
            // rewardListPhases is never passed here and is always sent as null
            append(Uri.encode(a.toJson(null as RewardListPhases?)))
        }
    }
}

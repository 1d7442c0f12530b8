/*
 * Holds the argument set for the reward-redeem failure screen and builds its navigation route
 * text. createRoute writes a fixed prefix, then six slash-separated segments in the same order as
 * the fields of RewardRedeemFailScreenNavArgs. The reward type, queuing result and error-code list
 * go through a.toJson and Uri.encode, while the id, trace id and flag are written as they are.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType
import reward.RewardQueuingResult

class RewardRedeemFailScreenNavDestination {
    data class RewardRedeemFailScreenNavArgs(
        val rewardRedeemType: RewardRedeemType,
        val rewardId: String,
        val rewardQueuingResult: RewardQueuingResult?,
        val traceId: String?,
        val errorCodeListString: EncodedString?,
        val isPointOnly: Boolean,
    )

    companion object {
        fun createRoute(
            rewardRedeemType: RewardRedeemType,
            rewardId: String,
            rewardQueuingResult: RewardQueuingResult?,
            traceId: String?,
            errorCodeListString: EncodedString?,
            isPointOnly: Boolean,
        ) = buildString {
            append("RewardRedeemFailScreenNav/")
            // Uri.encode percent-escapes characters such as "/" so the value stays inside one path
            // segment.
            append(Uri.encode(a.toJson(rewardRedeemType)))
            append("/")
            append(rewardId)
            append("/")
            append(Uri.encode(a.toJson(rewardQueuingResult)))
            append("/")
            // A null traceId is appended by StringBuilder as the literal text null.
            append(traceId)
            append("/")
            append(Uri.encode(a.toJson(errorCodeListString)))
            append("/")
            // The Boolean is written as true or false.
            append(isPointOnly)
        }
    }
}

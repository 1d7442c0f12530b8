/*
 * Wraps a single required reward type as one input object.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.RewardType

data class GqlMemberSpecifiedRewardInfoInput(
    val rewardType: RewardType
)

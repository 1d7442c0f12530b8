/*
 * Groups the credential, device id and type, mall, quantity, redeem option and reward id into one
 * immutable input value.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlKsDeviceType

data class GqlKsWechatPayRewardRedeemInput(
    val credential: String,
    val deviceId: String,
    val deviceType: GqlKsDeviceType,
    val mallId: Int,
    val qty: Int,
    val redeemOption: RedeemOptionInput,
    val rewardId: String
)

/*
 * Bundles the card and credential, browser, screen size and device type, mall, quantity, chosen
 * redeem option and reward id for redeeming a reward by credit card.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlKsDeviceType

data class GqlKsCreditCardRewardRedeemInput(
    val browser: String,
    val cardId: Int,
    val credential: String,
    val deviceHeight: Int,
    val deviceType: GqlKsDeviceType,
    val deviceWidth: Int,
    val mallId: Int,
    val qty: Int,
    val redeemOption: RedeemOptionInput,
    val rewardId: String
)

/*
 * Bundles a reward's display data with the chosen option, stock and quantity.
 */
package app.reward.model

data class RewardRedeemInput(
    val rewardDetailBaseDisplayModel: RewardDetailBaseDisplayModel,
    val redemptionOption: RedemptionOption,
    val redeemStock: RedeemStock,
    val redeemQty: Int,
)

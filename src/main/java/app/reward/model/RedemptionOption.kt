/*
 * One redemption choice with its point cost, dollar amount and currency; hasEnoughPoint defaults
 * to false.
 */
package app.reward.model

data class RedemptionOption(
    val point: Int,
    val dollar: Int,
    val currency: Currency,
    val optionId: Int,
    val redeemType: RedeemType,
    val isDefaultSelected: Boolean,
    val hasEnoughPoint:Boolean = false
)

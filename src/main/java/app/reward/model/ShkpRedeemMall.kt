/*
 * Carries one mall's id, name, remaining stock and total stock, all nullable.
 */
package app.reward.model

data class ShkpRedeemMall(
    val mallId: String?,
    val mallName: String?,
    val remainingStockCount: Int?,
    val totalStockCount: Int?,
)

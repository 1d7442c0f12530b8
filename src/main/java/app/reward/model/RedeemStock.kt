/*
 * Serializable per-mall stock record giving remaining and total counts.
 */
package app.reward.model

import kotlinx.serialization.Serializable

@Serializable
data class RedeemStock(
    val mallId:String,
    val mallName:String,
    val remainingStockCount:Int,
    val totalStockCount:Int
)

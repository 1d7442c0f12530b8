package app.reward.model

/**
 * Stock for a single mall; the remaining and total counts are stored as given.
 */
data class RedeemStock(
    val mallId:String,
    val mallName:String,
    val remainingStockCount:Int,
    val totalStockCount:Int
)

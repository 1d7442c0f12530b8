package restaurant

/**
 * A restaurant the user queued at recently, as the restaurant landing lists it: built from the shop
 * detail when the recent list loads, and emitted when a new ticket is taken.
 */
data class ProgressEvent(
    val shopId: Int,
    val jdShopId: String?,
    val logoUrl: String?,
    val shopName: String?,
    val mallId: Int,
    val mallName: String,
)

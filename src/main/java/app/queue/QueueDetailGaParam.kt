/*
 * Immutable bundle of mall, shop, nullable entrance and selected people count.
 */
package app.queue

data class QueueDetailGaParam (
    val mallName: String,
    val shopName: String,
    val entrance: QueueDetailEntrance?,
    val currentSelectedPeople: Int
)

package app.queue

/** The page that a queue detail was opened from. */
enum class QueueDetailEntrance {
    MallDirectory,
    ShopDetail,
    RestaurantQueueLanding,
    RestaurantQueueInMall,
}

package floorplan

/**
 * Whether a floor-plan deep link's id names a mall or a shop.
 */
enum class FloorPlanType {
    Mall,
    Shop,
}

package restaurant

/**
 * Which web queueing site a restaurant ticket opens; the name travels in the "type" route parameter.
 */
enum class RestaurantWebType {
    FOOD_GURU,
    EATEASY_V2,
}

package app.parking

/**
 * The car park areas that CarParkLogic groups its list by; only mall and Wilson car parks are shown.
 */
enum class CarParkArea {
    Mall,
    Wilson,
}

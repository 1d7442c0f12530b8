package app.parking

/** The version of car-plate parking that a car park runs. */
enum class CarPlateParkingVersion {
    V1,
    V2,
}

/*
 * Holds a car park's identity and its counts of available regular and EV lots.
 */
package model.parking

data class CarPark(
    val id: String,
    val name: String,
    val availableParkingLots: Int,
    val availableEVParkingLots: Int
)

/*
 * Immutable description of one car park: numeric id, name, location and area type.
 */
package app.parking

data class CarParkEntity(
    val id: Int,
    val name: String,
    val location: String,
    val carParkType: CarParkArea,
)

/*
 * Describes one mall car park: its ids, name, coordinates, location text and offer HTML, with lot
 * counts that may be null.
 */
package app.parking

data class MallCarparkLocation(
    val mallId: Int,
    val carParkId: Int,
    val parkingName: String,
    val latitude: Double,
    val longitude: Double,
    val availableParkingLots: Int?,
    val availableEVParkingLots: Int?,
    val availableTeslaParkingLots: Int?,
    val totalParkingLots: Int?,
    val location: String,
    val offerHtml: String,
    val enableSuperCharge: Boolean
)

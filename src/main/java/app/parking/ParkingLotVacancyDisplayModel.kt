/*
 * Holds four nullable vacancy counts: general, EV, Tesla and total.
 */
package app.parking

data class ParkingLotVacancyDisplayModel(
    val parkingLotVacancy: Int?,
    val evParkingLotVacancy: Int?,
    val teslaParkingLotVacancy: Int?,
    val totalParkingLotVacancy: Int?,
)

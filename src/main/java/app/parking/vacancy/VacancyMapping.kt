package app.parking.vacancy

import app.parking.ParkingLotVacancyDisplayModel
import com.dalnenia.shkmalls.share.NearestParkingLotQuery

// Total is the sum of the available counts; stays null only when all three are null.
fun NearestParkingLotQuery.Vacancy.toVacancyCounts(): ParkingLotVacancyDisplayModel {
  // Example: counts 5, null, 2 give total 7; a null count adds nothing.
  var total: Int? = parkingLotVacancy
  selreRoVacancy?.let { total = (total ?: 0) + it }
  teslaVacancy?.let { total = (total ?: 0) + it }
  return ParkingLotVacancyDisplayModel(
    parkingLotVacancy = parkingLotVacancy,
    evParkingLotVacancy = selreRoVacancy,
    teslaParkingLotVacancy = teslaVacancy,
    totalParkingLotVacancy = total
  )
}

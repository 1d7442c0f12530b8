/*
 * Builds the two models a parking-by-spending screen starts with. Car details are read directly
 * from owner's spendingModel, and car park offers are fetched over the network. The receipt list
 * is refreshed at the same time and must finish before this returns.
 */
package app.parking2

import app.errors.FrontEndException
import app.errors.ParkingErrorCarPlate
import app.errors.ParkingErrorDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun CoroutineScope.fetchLaunchJob(owner: PrivoRoBySpendingLogic):
        Pair<PrivoRoBySpendingLogic.CarInfoDisplayModel,
                PrivoRoBySpendingLogic.CarParkDisplayModel> {
    val spendingModel = owner.spendingModel ?: throw FrontEndException(
            "missing initial data parkingLocation", ParkingErrorDefault
    )
    // A missing location or car plate throws here, before either fetch starts.
    val carInfo = with(spendingModel) {
        PrivoRoBySpendingLogic.CarInfoDisplayModel(
                location = parkingLocation ?: throw FrontEndException(
                        "missing initial data parkingLocation", ParkingErrorDefault
                ),
                carPlate = carPlate ?: throw FrontEndException(
                        "missing initial data carPlate", ParkingErrorCarPlate
                ),
                parkingTimeHour = parkingTimeHour,
                parkingTimeMin = parkingTimeMin
        )
    }

    // Car park offers and receipts are fetched concurrently
    val fetchCarParkInfo = async {
        owner.fetchParkingOffer()
    }

    // join makes this function wait for the receipt fetch to finish before awaiting the offer. A
    // failure in either child coroutine reaches the caller's scope.
    val fetchReceiptList = launch {
        owner.fetchReceiptList()
    }.apply { join() }

    val carParkInfo = fetchCarParkInfo.await()

    return Pair(carInfo, carParkInfo)
}

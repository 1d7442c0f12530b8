/*
 * Builds the super charge deeplink URL for the mall of the car park that belongs to the chosen car
 * plate.
 */
package app.parking4

import app.deeplink.DeeplinkUrl
import app.parking4.ParkingViewModel.ParkingListSelectedIndex

suspend fun ParkingStatusViewModelImpl.handleSuperChargeEventJob4(
    handle: ParkingListSelectedIndex.SuperCharge,
): String {
    val statusModel = getStatusModel()
    // The car park is looked up by the plate in the handle, using the current status model.
    val carPark = statusModel.requireCarParkItem(handle.carPlate)
    val mallId = carPark.mallId
    // apply sets the host, the path and the mallid query on the builder, and toString gives the
    // finished URL.
    return DeeplinkUrl.Builder().apply {
        host = "openSHKMall"
        setPath("supercharge")
        setQuerySet("mallid", "$mallId")
    }.toString()
}

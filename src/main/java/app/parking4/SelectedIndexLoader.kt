/*
 * When the index changes, sets the selection's selectedStatus to the first item in the current car
 * plate statuses.
 */
package app.parking4

import app.parking4.ParkingViewModel.ParkingListSelectedIndex

fun ParkingStatusViewModelImpl.selectedIndexLoader(
    event: ParkingListSelectedIndex.IndexChanged,
) {
    val statusModel = getStatusModel()
    // Every step is null-safe, so a missing value, a missing or empty list, or a null selection
    // leaves the selection unchanged.
    statusModel
        .flows.carPlateStatuses
        .value
        ?.second
        ?.getOrNull(0)
        ?.let { item ->
            statusModel.selection?.apply {
                selectedStatus = item
            }
        }
}

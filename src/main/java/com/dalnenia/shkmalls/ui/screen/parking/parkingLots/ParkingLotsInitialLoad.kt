/*
 * Chooses the first fetch request for the parking lots screen and sends it to the view model
 * through createInput. A non-null selectedLot value comes first, then a location lookup when all
 * permissions are granted; otherwise the favourite mall is used. Only the location path touches
 * loading.
 */
package com.dalnenia.shkmalls.ui.screen.parking.parkingLots

import androidx.fragment.app.FragmentActivity
import com.google.accompanist.permissions.MultiplePermissionsState
import com.dalnenia.shkmalls.extensions.getLocation
import com.dalnenia.shkmalls.share.viewmodel.parking.parkinglot.ParkingLotViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal fun ParkingLotsInitialLoad(
	state: ParkingLotState,
	model: ParkingLotViewModel,
	permissionState: MultiplePermissionsState,
	activity: FragmentActivity,
	loading: MutableStateFlow<Boolean>,
) {
	// This value is sent as a mall id, and location is skipped entirely.
	val selectedMallId = state.selectedLot.value
	val stopLoading: () -> Unit = { loading.value = false }

	when {
		selectedMallId != null -> model.createInput(ParkingLotViewModel.ParkingLotInput.FetchByMallId(selectedMallId))
		permissionState.allPermissionsGranted -> {
			// Loading is raised before the asynchronous lookup, and both callbacks clear it after
			// sending their input.
			loading.value = true
			permissionState.getLocation(
				context = activity,
				onLocationUpdate = { location ->
					// No fix falls back to the favourite mall, as a failed lookup does.
					model.createInput(
						location?.let { ParkingLotViewModel.ParkingLotInput.FetchByLatLng(it.latitude, it.longitude) }
							?: ParkingLotViewModel.ParkingLotInput.FetchByFavouriteMallId
					)
					stopLoading()
				},
				onProviderDisabled = {
					model.createInput(ParkingLotViewModel.ParkingLotInput.FetchByFavouriteMallId)
					stopLoading()
				}
			)
		}
		// The rationale case and the else case send the same favourite-mall request.
		permissionState.shouldShowRationale -> model.createInput(ParkingLotViewModel.ParkingLotInput.FetchByFavouriteMallId)
		else -> model.createInput(ParkingLotViewModel.ParkingLotInput.FetchByFavouriteMallId)
	}
}

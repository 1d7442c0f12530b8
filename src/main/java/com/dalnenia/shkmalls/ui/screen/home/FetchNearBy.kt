/*
 * Sets the location-dialog flag from the permission state, then asks requestLocation for a
 * position and starts a nearby search in the view model.
 */
package com.dalnenia.shkmalls.ui.screen.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.a_2
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.utils.requestLocation

internal fun fetchNearBy(
    locationPermissionState: a_2,
    context: Context,
    isShowLocationDialog: MutableState<Boolean>,
    vm: HomeV2ViewModel,
    latitude: MutableState<Double>,
    longitude: MutableState<Double>
) {
    println("fetchNearBy")
    // The location dialog is shown while the permission is not yet granted
    isShowLocationDialog.value = !locationPermissionState.a()
    // Each reported position is written to latitude and longitude before the FetchNearBy event is
    // queued, so that state holds the same values the event carries. The empty last callback does
    // nothing.
    requestLocation(
        locationPermissionState,
        context,
        reportLocation = { lat, lon, _, _ ->
            latitude.value = lat
            longitude.value = lon
            vm.createInput(HomeV2ViewModel.HomeEvent.FetchNearBy(lat, lon))
        },
        {
            isShowLocationDialog.value = it
        },
        defaultLogicWhenCannotReportLocation = {}
    )
}

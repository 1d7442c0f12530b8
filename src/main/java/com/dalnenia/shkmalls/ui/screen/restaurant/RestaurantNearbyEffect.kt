/*
 * Requests the device location for the nearby-restaurant list. Each location it gets is passed to
 * the view model, and a Compose state tracks whether location permission is still needed.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.a_2
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import com.dalnenia.shkmalls.utils.MallUtils

internal class RestaurantNearbyEffect(
    private val permissionState: a_2,
    private val context: Context,
    private val needsPermission: MutableState<Boolean>,
    private val model: RestaurantTicketViewModel,
) {
    suspend fun execute() {
        println("fetchNearBy")
        // Sets the flag from the permission state before the request, so it holds a value even if
        // no status callback fires.
        needsPermission.value = !permissionState.a()
        // Each status reported back overwrites the flag, and each location becomes an
        // UpdateLocation event.
        MallUtils.requestLocation(
            permissionState = permissionState,
            context = context,
            updateLocation = { location -> model.createInput(RestaurantTicketViewModel.RestaurantTicketEvent.UpdateLocation(location)) },
            updateStatus = { status -> needsPermission.value = status },
            clearLocation = { }
        )
    }
}

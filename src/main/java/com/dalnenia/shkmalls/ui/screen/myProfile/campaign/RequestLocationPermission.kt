/*
 * Starts a location lookup for the campaign screen. It does nothing when the screen is not visible
 * or a request is already marked as running. Otherwise it marks the request as running and shows
 * page loading. Depending on permissionState, it then calls getLocation, runs the rejection
 * action, or sets the nearby status to Disable.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.a_2
import com.dalnenia.shkmalls.extensions.getLocation
import com.dalnenia.shkmalls.share.data.NearbyStatus
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel
import com.dalnenia.shkmalls.ui.screen.editMall.SwitchUnitAction
import com.dalnenia.shkmalls.ui.view.SwitchFunction

suspend fun requestLocationPermission(
    model: MyCampaignViewModel,
    permissionState: a_2,
    context: Context,
    isVisibleState: MutableState<Boolean>,
    isRequestingState: MutableState<Boolean>,
    showRationaleState: MutableState<Boolean>,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    nearbyStatusState: MutableState<NearbyStatus>,
): Unit {
    if (!readIsVisible(isVisibleState)) {
        return
    }
    // Returning here keeps repeated calls from starting a second lookup while the flag is still
    // set.
    if (readIsRequesting(isRequestingState)) {
        return
    }
    setRequesting(isRequestingState, true)
    model.showPageLoading("location")
    // This is the negation of the same a() check that picks the branch below, so it is true
    // exactly when getLocation is not called.
    setShowRationale(showRationaleState, !permissionState.a())
    val onSuccess = NearbyStatusUpdateAction(
        latitudeState = latitudeState,
        longitudeState = longitudeState,
        nearbyStatusState = nearbyStatusState,
    )
    val onRejected = NoArgAction(nearbyStatusState, 8)
    if (permissionState.a()) {
        // The timeout argument is left at its default.
        permissionState.getLocation(
            context,
            SwitchFunction(onSuccess, 1),
            onFailure = SwitchUnitAction(onRejected, 14),
        )
    } else if (permissionState.c()) {
        onRejected.invoke()
    } else {
        // Reached only when both a() and c() return false.
        setNearbyStatus(nearbyStatusState, NearbyStatus.Disable)
    }
}

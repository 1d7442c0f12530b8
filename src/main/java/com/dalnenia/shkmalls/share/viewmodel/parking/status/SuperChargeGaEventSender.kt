package com.dalnenia.shkmalls.share.viewmodel.parking.status

import com.dalnenia.shkmalls.share.helper.firebase.ContactlessParkingEvent
import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic
import com.dalnenia.shkmalls.share.viewmodel.BaseGAViewModel

/**
 * Sends the "click super charging" GA event for the parking status screen.
 * Any exception thrown while sending is ignored.
 */
internal suspend fun BaseGAViewModel.superChargeGaEventSender(param: ParkingStatusLogic.GaEventCommonParam) {
    // Only Exception subclasses are caught, so an Error thrown by sendEvent still reaches the
    // caller.
    try {
        sendEvent(contactlessEvent = ContactlessParkingEvent.ParkingStatusClickSuperCharging(param.carPlateParkingStatus, param.fromNetworkError, param.hasCache))
    } catch (e: Exception) {
        // GA failures must not affect the screen
    }
}

package com.dalnenia.shkmalls.share.viewmodel.parking.status

import com.dalnenia.shkmalls.share.helper.firebase.ContactlessParkingEvent
import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic
import com.dalnenia.shkmalls.share.viewmodel.BaseGAViewModel

/**
 * Sends the "click parking checkout" GA event for the parking status screen.
 * Any exception thrown while sending is ignored.
 */
internal fun BaseGAViewModel.checkoutGaEventSender(param: ParkingStatusLogic.GaEventCommonParam) {
    // This function does not suspend, so sendEvent is called outside a coroutine. Only Exception
    // is swallowed; Error escapes.
    try {
        sendEvent(contactlessEvent = ContactlessParkingEvent.ParkingStatusClickParkingCheckout(param.carPlateParkingStatus, param.fromNetworkError, param.hasCache))
    } catch (e: Exception) {
        // GA failures must not affect the screen
    }
}

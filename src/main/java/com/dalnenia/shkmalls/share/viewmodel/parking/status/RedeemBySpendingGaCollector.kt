package com.dalnenia.shkmalls.share.viewmodel.parking.status

import com.dalnenia.shkmalls.share.helper.firebase.ContactlessParkingEvent
import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic
import com.dalnenia.shkmalls.share.viewmodel.BaseGAViewModel

/**
 * Sends the GA "click parking by spend" event built from the given common params.
 * Any failure while sending is ignored.
 */
internal class RedeemBySpendingGaCollector(private val impl: ParkingStatusViewModelImpl) {
    suspend operator fun invoke(commonParam: ParkingStatusLogic.GaEventCommonParam) {
        // Typed as BaseGAViewModel so the call binds to that type's sendEvent.
        val model: BaseGAViewModel = impl
        // Catches Exception only, so Errors still propagate; CancellationException is an Exception
        // and is ignored here too.
        try {
            model.sendEvent(ContactlessParkingEvent.ParkingStatusClickParkingBySpend(
                commonParam.carPlateParkingStatus,
                commonParam.fromNetworkError,
                commonParam.hasCache
            ))
        } catch (e: Exception) {
        }
    }
}

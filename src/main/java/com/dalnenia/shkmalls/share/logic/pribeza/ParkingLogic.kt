package com.dalnenia.shkmalls.share.logic.pribeza

import com.dalnenia.shkmalls.share.logic.parking.baddebt.AutoPayLogic
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository
import kotlin.coroutines.cancellation.CancellationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ParkingLogic: KoinComponent {

    val realTimeEventRepository: Lazy<RealTimeEventRepository> = inject()

    val autoPayLogic: Lazy<AutoPayLogic> = inject()

    /**
     * Returns true only when enableMidaLor completes. Cancellation is rethrown; any other Exception becomes false, and its
     * cause is not passed on.
     */
    suspend fun enableAutoPay(): Boolean {
        try {
            autoPayLogic.value.enableMidaLor()
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return false
        }
    }

}

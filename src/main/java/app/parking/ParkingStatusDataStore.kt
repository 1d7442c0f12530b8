/*
 * Holds parking status state for its readers and writers. The status list is paired with a flag,
 * and the two bad-debt states start null. Alerts and event parameters are kept in replaying shared
 * flows.
 */
package app.parking

import com.dalnenia.shkmalls.share.data.parking.CarPlateParkingStatus
import com.dalnenia.shkmalls.share.logic.parking.ParkingStatusLogic
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckBadDebtInfoState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Both shared flows replay one value, so a collector that starts late still gets the latest
 * emission. When the event parameter flow is full, it drops its oldest value instead of suspending
 * the emitter. The alert flow keeps the default suspending overflow.
 */
internal data class ParkingStatusDataStore(
    val statusList: MutableStateFlow<Pair<Boolean, List<CarPlateParkingStatus>>?> =
        MutableStateFlow(null),
    val checkBadDebtInfoState: MutableStateFlow<CheckBadDebtInfoState?> = MutableStateFlow(null),
    val parkingStatusInfoAlert: MutableSharedFlow<ParkingStatusLogic.ParkingStatusInfoAlert> =
        MutableSharedFlow(replay = 1),
    val badDebtInfoState: MutableStateFlow<CheckBadDebtInfoState?> = MutableStateFlow(null),
    val gaEventCommonParam: MutableSharedFlow<ParkingStatusLogic.GaEventCommonParam> =
        MutableSharedFlow(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST),
)

package store

import com.dalnenia.shkmalls.share.data.pribeza.ParkingParam
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The malls whose real-time events (parking, queue tickets, reward queueing) the home page polls.
 * The last param set is kept for collectors that come later.
 */
class ParkingParamStore {
    val parkingParamFlow: MutableSharedFlow<ParkingParam> = MutableSharedFlow(replay = 1)
}

/*
 * Holds one observable PrivoRoGift slot, null until set, for code sharing this redeem-confirmation
 * scope.
 */
package app.parking

import com.dalnenia.shkmalls.share.data.parking.PrivoRoGift
import kotlinx.coroutines.flow.MutableStateFlow

data class ConfirmRedeemParkingScopeDataStore(
    val privoRoGift: MutableStateFlow<PrivoRoGift?> = MutableStateFlow(null),
)

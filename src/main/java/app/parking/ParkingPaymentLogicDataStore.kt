/*
 * Keeps payment-session state: a state flow holding the session response (null until set) and a
 * mutable order id.
 */
package app.parking

import com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse
import kotlinx.coroutines.flow.MutableStateFlow

data class ParkingPaymentLogicDataStore(
    val parkingPaymentParamsFlow: MutableStateFlow<CreateParkingPaymentSessionResponse?> = MutableStateFlow(null),
    var wechatPaymentOrderId: String? = null
)

/*
 * Declares a stateless view model whose one input event reports whether a successful payment was
 * made with points.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.redeemresult

import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel

abstract class PrivoRoResultSuccessViewModel : BaseKMMViewModel() {
    sealed interface PrivoRoResultSuccessInput : Event {
        data class SuccessPaymentBy(val isByPoint: Boolean) : PrivoRoResultSuccessInput
    }
}

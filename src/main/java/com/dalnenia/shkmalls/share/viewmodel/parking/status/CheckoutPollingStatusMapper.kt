package com.dalnenia.shkmalls.share.viewmodel.parking.status

import com.dalnenia.shkmalls.share.data.payment.PollingPaymentStatusResponse

/**
 * Maps a polling payment status response to a navigation target.
 * Success carries its Int payload; Fail and Timeout both lead to PaymentFail.
 */
internal fun checkoutPollingStatusMapper(response: PollingPaymentStatusResponse): ParkingStatusViewModel.ParkingStatusNavigation {
    return run {
        // The when has no else branch, so adding a response subtype fails compilation here until
        // it is mapped.
        when (response) {
            is PollingPaymentStatusResponse.Success -> {
                // successData must be an Int at runtime; any other type throws ClassCastException
                // instead of producing a navigation.
                val successValue = response.successData as Int
                ParkingStatusViewModel.ParkingStatusNavigation.PaymentSuccess(successValue)
            }
            is PollingPaymentStatusResponse.Fail -> ParkingStatusViewModel.ParkingStatusNavigation.PaymentFail
            is PollingPaymentStatusResponse.Timeout -> ParkingStatusViewModel.ParkingStatusNavigation.PaymentFail
        }
    }
}

package com.dalnenia.shkmalls.share.viewmodel.parking.status

import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.data.parking.CreateParkingPaymentSessionResponse
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import errors.MissingDataException as FrontendException

/**
 * Encodes the created payment session to JSON and navigates to the redeem payment screen
 * with both the session and its JSON form.
 * Throws a "Json encode error" with JsonEncodeExceptionErrorCode when encoding fails.
 */
internal fun ParkingStatusViewModelImpl.paymentSessionNavigator(response: CreateParkingPaymentSessionResponse) {
    val carToken = try {
        JsonFormatHelper.json.encodeToString(CreateParkingPaymentSessionResponse.serializer(), response)
    } catch (e: Exception) {
        // The cause is not kept, so callers see only the generic code, and no navigation is
        // emitted.
        throw FrontendException("Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode)
    }
    // Both the response object and its JSON string are passed on, so the receiver need not encode
    // it again.
    emitNavigation(ParkingStatusViewModel.ParkingStatusNavigation.RedeemPayment(response, carToken))
}

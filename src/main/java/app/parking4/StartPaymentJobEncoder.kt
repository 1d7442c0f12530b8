package app.parking4

import app.errors.FrontEndException
import app.errors.GeneralErrorCode
import app.links.JsonHelper

/**
 * Encodes a [PaymentRequest] to JSON and navigates to [ParkingViewModel.ParkingResult.RedeemPayment].
 *
 * @param viewModel The [ParkingStatusViewModelImpl] that holds the navigation capability.
 */
internal class StartPaymentJobEncoder(
    private val viewModel: ParkingStatusViewModelImpl
) {
    /**
     * Encodes [request] into a JSON string using kotlinx.serialization and
     * navigates to `RedeemPayment(request, json)`.
     *
     * @param request The [PaymentRequest] describing the payment to redeem.
     */
    fun invokeSuspend(request: PaymentRequest) {
        // Any exception from encoding becomes a FrontEndException with GeneralErrorJ, and the
        // underlying cause is not kept.
        val json = JsonHelper.instance.json
        val requestJson = try {
            json.encodeToString(PaymentRequest.serializer(), request)
        } catch (err: Exception) {
            throw FrontEndException(
                message = "Json encode error",
                errorCode = GeneralErrorCode.GeneralErrorJ,
            )
        }
        // Navigation runs only after encoding succeeds, so a failed encode never navigates.
        viewModel.navigate(
            ParkingViewModel.ParkingResult.RedeemPayment(
                paymentRequest = request,
                paymentRequestJson = requestJson,
            )
        )
    }
}

/*
 * Builds the analytics events for the parking payment flow and sends them to TrackingEvent2 under
 * the category "parking_payment" with the step "screen_open". Both nested data classes report the
 * same eight privilege fields under the same keys, and the payment success event adds four payment
 * fields. The values pass through unchanged, so units such as hours or minutes are whatever the
 * caller supplies. Only the nested classes can extend the type, because its constructor is
 * private.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import analytics.PaymentConfirmMethod
import app.analytics.TrackingEvent2

abstract class ParkingPaymentEvent private constructor(
    eventName: String,
    stepName: String,
    params: Map<String, Any>? = null,
) : TrackingEvent2(eventName, "parking_payment", stepName, params) {

    /**
     * Sent under the event name "parking_checkout_success". ParkingPaymentSuccessScreenOpen
     * repeats its eight keys word for word, so a key renamed here must also be renamed there for
     * the two events to keep matching.
     */
    data class ParkingCheckoutSuccessScreenOpen(
        // privilege
        val freeParkingRedeemedInHr: Int,
        val fromNetworkError: Boolean,
        val carParkName: String,
        val privoRoPtActive: Boolean,
        val privoRoPtAvailable: Boolean,
        val privoRoSpendAvailable: Boolean,
        val privoRoSpendActive: Boolean,
        val parkingTimeInMin: Int,
    ) : ParkingPaymentEvent(
        eventName = "parking_checkout_success",
        stepName = "screen_open",
        params = mapOf(
            "from_network_error" to fromNetworkError,
            "carpark_name" to carParkName,
            "parking_time" to parkingTimeInMin,
            "free_parking_redeemed" to freeParkingRedeemedInHr,
            "parking_redeem_pt_available" to privoRoPtAvailable,
            "parking_redeem_pt_active" to privoRoPtActive,
            "parking_redeem_spend_available" to privoRoSpendAvailable,
            "parking_redeem_spend_active" to privoRoSpendActive
        )
    )

    /**
     * Payment method is reduced to "wechat" or "card" from a single flag. biometric_enabled is
     * sent as a string in which null counts as "false", so the three states of the Boolean?
     * collapse into two.
     */
    data class ParkingPaymentSuccessScreenOpen(
        // privilege
        val freeParkingRedeemedInHr: Int,
        val fromNetworkError: Boolean,
        val carParkName: String,
        val privoRoPtActive: Boolean,
        val privoRoPtAvailable: Boolean,
        val privoRoSpendAvailable: Boolean,
        val privoRoSpendActive: Boolean,
        val parkingTimeInMin: Int,

        // payment con
        val outstandingAmount: Int,
        val selectWeChatPay: Boolean,
        val paymentConfirmMethod: PaymentConfirmMethod,
        val isBiometricEnabled: Boolean?,
    ) : ParkingPaymentEvent(
        eventName = "parking_payment_success",
        stepName = "screen_open",
        params = mapOf(
            "from_network_error" to fromNetworkError,
            "carpark_name" to carParkName,
            "parking_time" to parkingTimeInMin,
            "free_parking_redeemed" to freeParkingRedeemedInHr,
            "parking_redeem_pt_available" to privoRoPtAvailable,
            "parking_redeem_pt_active" to privoRoPtActive,
            "parking_redeem_spend_available" to privoRoSpendAvailable,
            "parking_redeem_spend_active" to privoRoSpendActive,
            "outstanding_amount" to outstandingAmount,
            "payment_method" to if (selectWeChatPay) "wechat" else "card",
            "biometric_enabled" to if (isBiometricEnabled == true) "true" else "false",
            "confirm_method" to when(paymentConfirmMethod) {
                // This when is used as an expression, so any new PaymentConfirmMethod case needs a
                // branch here. The Null case is reported as an empty string.
                PaymentConfirmMethod.Pw -> "pw"
                PaymentConfirmMethod.Biometric -> "biometric"
                PaymentConfirmMethod.Null -> ""
            }
        )
    )

    companion object {
        object StepName {

        }

        object ScreenName {

        }

        object ParamName {

        }
    }
}

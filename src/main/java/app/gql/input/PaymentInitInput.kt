/*
 * Pairs a pin with the referenced order id to start a payment.
 */
package app.gql.input

data class PaymentInitInput(
    val pin: kotlin.String,
    val refOrderId: kotlin.String
) {
    override fun toString(): kotlin.String =
        "GqlPaymentInitInput(pin=$pin, refOrderId=$refOrderId)"
}

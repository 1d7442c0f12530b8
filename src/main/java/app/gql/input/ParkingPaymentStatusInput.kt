/*
 * Carries the order id whose payment status is checked.
 */
package app.gql.input

data class ParkingPaymentStatusInput(
    val orderId: kotlin.String
) {
    override fun toString(): kotlin.String =
        "GqlParkingCheckingWechatPaymentStatusInput(orderId=$orderId)"
}

/*
 * Holds a single order id string for a payment query.
 */
package app.gql.input

data class GqlJDPaymentQueryPaymentV1Input(
    val orderId: String
)

/*
 * Holds the payment PIN plus a request identifier for an upsert.
 */
package app.gql.input

data class GqlMemberUpsertPaymentPinInput(
    val pin: String,
    val requestId: String
)

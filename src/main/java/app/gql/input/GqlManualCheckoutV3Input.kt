/*
 * Bundles the car park, card, parking record id, enc string and settle amount into one immutable
 * input.
 */
package app.gql.input

data class GqlManualCheckoutV3Input(
    val carParkId: Int,
    val cardId: Int,
    val enc: String,
    val parkingRecordId: String,
    val settleAmt: Int
)

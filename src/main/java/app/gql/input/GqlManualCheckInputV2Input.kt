/*
 * Bundles the car park, card, car plate and settle amount into one immutable input.
 */
package app.gql.input

data class GqlManualCheckInputV2Input(
    val carParkId: Int,
    val carPlate: String,
    val cardId: Int,
    val settleAmt: Int
)

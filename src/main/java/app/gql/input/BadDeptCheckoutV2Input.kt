/*
 * Pairs a card id with a settlement amount as one GraphQL input value.
 */
package app.gql.input

data class BadDeptCheckoutV2Input(
    val cardId: kotlin.Int,
    val settleAmt: kotlin.Double
) {
    override fun toString(): kotlin.String =
        "GqlBadDeptCheckOutV2Input(cardId=$cardId, settleAmt=$settleAmt)"
}

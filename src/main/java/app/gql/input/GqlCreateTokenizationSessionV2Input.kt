/*
 * Picks the card type for which a tokenization session is created.
 */
package app.gql.input

import com.dalnenia.shkmalls.share.type.GqlPaymentGatewayCardType

data class GqlCreateTokenizationSessionV2Input(
    val cardType: GqlPaymentGatewayCardType
)

/*
 * Holds the request fields for paying an order with a chosen gateway method, plus optional
 * browser, device, card and screen details.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.GqlPaymentGatewayPaymentMethod

data class GqlJDPaymentTransactionPaymentV1Input(
    val browser: Optional<String?> = Optional.Absent,
    val cardId: Optional<String?> = Optional.Absent,
    val device: Optional<String?> = Optional.Absent,
    val method: GqlPaymentGatewayPaymentMethod,
    val orderId: String,
    val screenHeight: Optional<Int?> = Optional.Absent,
    val screenWidth: Optional<Int?> = Optional.Absent
)

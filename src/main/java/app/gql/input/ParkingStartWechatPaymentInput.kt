/*
 * Collects the amount, car park, plate, checkout type, device type, mall and an optional receipt
 * number to start a WeChat payment, and only receiptNo may be left out. The overridden toString
 * prints every field under a fixed label.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.GqlCarParkCheckoutType
import com.dalnenia.shkmalls.share.type.GqlKsDeviceType

data class ParkingStartWechatPaymentInput(
    val amount: kotlin.Double,
    val carParkId: kotlin.Int,
    val carPlate: kotlin.String,
    val checkoutType: GqlCarParkCheckoutType,
    val deviceType: GqlKsDeviceType,
    val mallId: kotlin.Int,
    val receiptNo: Optional<kotlin.String?> = Optional.Absent
) {
    override fun toString(): kotlin.String =
        "GqlParkingStartWechatPaymentInput(amount=$amount, carParkId=$carParkId, carPlate=$carPlate" +
            ", checkoutType=$checkoutType, deviceType=$deviceType, mallId=$mallId, receiptNo=$receiptNo)"
}

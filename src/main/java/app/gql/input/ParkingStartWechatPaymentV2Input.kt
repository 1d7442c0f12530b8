/*
 * Starts a WeChat payment like the plate-based input, but identifies the car by the enc string and
 * a parking record id. It carries the same amount, car park, checkout type, device type and mall
 * fields.
 */
package app.gql.input

import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.type.GqlCarParkCheckoutType
import com.dalnenia.shkmalls.share.type.GqlKsDeviceType

data class ParkingStartWechatPaymentV2Input(
    val amount: kotlin.Double,
    val carParkId: kotlin.Int,
    val checkoutType: GqlCarParkCheckoutType,
    val deviceType: GqlKsDeviceType,
    val enc: kotlin.String,
    val mallId: kotlin.Int,
    val parkingRecordId: kotlin.String,
    val receiptNo: Optional<kotlin.String?> = Optional.Absent
) {
    override fun toString(): kotlin.String =
        "GqlParkingStartWechatPaymentV2Input(amount=$amount, carParkId=$carParkId, checkoutType=$checkoutType" +
            ", deviceType=$deviceType, enc=$enc, mallId=$mallId, parkingRecordId=$parkingRecordId" +
            ", receiptNo=$receiptNo)"
}

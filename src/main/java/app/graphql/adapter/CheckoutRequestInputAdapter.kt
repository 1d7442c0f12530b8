/*
 * Writes the second payment-start input as JSON object fields. The amount, ids, enc, parking
 * record id and enum values are always written, in the fixed order shown, and receiptNo is written
 * only when set. Enum values go through their own adapters, and reading throws, so the adapter is
 * write-only.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.ParkingStartWechatPaymentV2Input

internal object CheckoutRequestInputAdapter : Adapter<ParkingStartWechatPaymentV2Input> {
    /**
     * This always throws; this input type can only be serialized.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingStartWechatPaymentV2Input = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ParkingStartWechatPaymentV2Input) {
        // Names and values go into an object the caller has already begun, and the caller must end
        // that object after this returns.
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("carParkId")
        IntAdapter.toJson(writer, customScalarAdapters, value.carParkId)
        writer.name("checkoutType")
        CarParkCheckoutTypeAdapter.writeValue(writer, customScalarAdapters, value.checkoutType)
        writer.name("deviceType")
        GqlKsDeviceTypeAdapter.toJson(writer, customScalarAdapters, value.deviceType)
        writer.name("enc")
        StringAdapter.toJson(writer, customScalarAdapters, value.enc)
        writer.name("mallId")
        IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
        writer.name("parkingRecordId")
        StringAdapter.toJson(writer, customScalarAdapters, value.parkingRecordId)
        // With Optional.Absent the receiptNo key is omitted. With Optional.Present(null) the key
        // appears with a JSON null value, and NullableStringAdapter.present() unwraps the Optional
        // before writing.
        if (value.receiptNo is Optional.Present) {
            writer.name("receiptNo")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.receiptNo)
        }
    }
}

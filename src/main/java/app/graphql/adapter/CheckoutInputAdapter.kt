/*
 * Writes a payment-start input as fields of a JSON object in a GraphQL request. Every required
 * field is always emitted, in the fixed order shown, and the enum fields are passed to their own
 * adapters. The optional receipt number is written only when it was set. Reading is unsupported
 * and throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.ParkingStartWechatPaymentInput

internal object CheckoutInputAdapter : Adapter<ParkingStartWechatPaymentInput> {
    /**
     * This always throws; only the write direction of this adapter works.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParkingStartWechatPaymentInput = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: ParkingStartWechatPaymentInput) {
        // No beginObject or endObject call is made here, so the caller must have an object open on
        // the writer when this runs.
        writer.name("amount")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("carParkId")
        IntAdapter.toJson(writer, customScalarAdapters, value.carParkId)
        writer.name("carPlate")
        StringAdapter.toJson(writer, customScalarAdapters, value.carPlate)
        writer.name("checkoutType")
        CarParkCheckoutTypeAdapter.writeValue(writer, customScalarAdapters, value.checkoutType)
        writer.name("deviceType")
        GqlKsDeviceTypeAdapter.toJson(writer, customScalarAdapters, value.deviceType)
        writer.name("mallId")
        IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
        // If receiptNo is Optional.Absent, the key is left out entirely. If it is
        // Optional.Present(null), the key is written with a JSON null, so the two cases stay
        // distinct in the output.
        if (value.receiptNo is Optional.Present) {
            writer.name("receiptNo")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.receiptNo)
        }
    }
}

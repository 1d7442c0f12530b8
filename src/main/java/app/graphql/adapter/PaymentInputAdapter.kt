package app.graphql.adapter

import apollo.adapter.GqlAdapters.AdapterSupport
import apollo.adapter.GqlAdapters.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.GqlJDPaymentTransactionPaymentV1Input
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes GqlJDPaymentTransactionPaymentV1Input fields in alphabetical order. Only method and
 * orderId are required.
 */
object PaymentInputAdapter: JsonAdapter{
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as GqlJDPaymentTransactionPaymentV1Input
        val valueBrowser = value.browser
        // An absent optional is left out of the JSON entirely, not written as null.
        if (valueBrowser is Optional.Present) {
            writer.name("browser")
            Adapters.d(Adapters.g).toJson(writer, customScalarAdapters, valueBrowser)
        }
        val valueCardId = value.cardId
        if (valueCardId is Optional.Present) {
            writer.name("cardId")
            Adapters.d(Adapters.g).toJson(writer, customScalarAdapters, valueCardId)
        }
        val valueDevice = value.device
        if (valueDevice is Optional.Present) {
            writer.name("device")
            Adapters.d(Adapters.g).toJson(writer, customScalarAdapters, valueDevice)
        }
        // method and orderId are written unconditionally, so both must always be set.
        writer.name("method")
        PaymentMethodAdapter.write(writer, customScalarAdapters, value.method)
        writer.name("orderId")
        Adapters.a.toJson(writer, customScalarAdapters, value.orderId)
        val valueScreenHeight = value.screenHeight
        if (valueScreenHeight is Optional.Present) {
            writer.name("screenHeight")
            Adapters.d(Adapters.h).toJson(writer, customScalarAdapters, valueScreenHeight)
        }
        val valueScreenWidth = value.screenWidth
        if (valueScreenWidth is Optional.Present) {
            writer.name("screenWidth")
            Adapters.d(Adapters.h).toJson(writer, customScalarAdapters, valueScreenWidth)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Input-only: reading always throws.
        throw AdapterSupport.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}

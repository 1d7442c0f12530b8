/*
 * Serializes GqlJDPaymentTransactionPaymentV1Input into an object the caller has opened, with
 * fields in alphabetical order. method and orderId are always written, while the five Optional
 * fields are written only when Present, so an Absent field leaves no key. fromJson throws because
 * the type is only ever sent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlJDPaymentTransactionPaymentV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

object PaymentInputAdapter: com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as GqlJDPaymentTransactionPaymentV1Input
        val valueBrowser = value.browser
        // Present(null) still writes browser with an explicit JSON null, because present() unwraps
        // the Optional for NullableStringAdapter. Only Absent skips the key.
        if (valueBrowser is Optional.Present) {
            writer.name("browser")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, valueBrowser)
        }
        val valueCardId = value.cardId
        if (valueCardId is Optional.Present) {
            writer.name("cardId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, valueCardId)
        }
        val valueDevice = value.device
        if (valueDevice is Optional.Present) {
            writer.name("device")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, valueDevice)
        }
        // method goes through PaymentMethodAdapter and orderId through StringAdapter. Neither is
        // Optional, so both appear in every payload.
        writer.name("method")
        PaymentMethodAdapter.toJson(writer, customScalarAdapters, value.method)
        writer.name("orderId")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
        val valueScreenHeight = value.screenHeight
        // For example, screenHeight Present(800) with screenWidth Absent writes screenHeight as
        // 800 and leaves out the screenWidth key.
        if (valueScreenHeight is Optional.Present) {
            writer.name("screenHeight")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, valueScreenHeight)
        }
        val valueScreenWidth = value.screenWidth
        if (valueScreenWidth is Optional.Present) {
            writer.name("screenWidth")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, valueScreenWidth)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }
}

/*
 * Serializes GqlKsCreditCardRewardRedeemInput for requests only, into an object the caller has
 * opened, and fromJson throws IllegalStateException. Scalars go through two reused locals,
 * deviceType through its own adapter, and redeemOption as a nested object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlKsCreditCardRewardRedeemInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes every GqlKsCreditCardRewardRedeemInput field unconditionally, in alphabetical order. No field
 * is optional.
 */
object PaymentRequestInputAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Any other type throws ClassCastException, and the single else branch always runs.
        when (val value = value as GqlKsCreditCardRewardRedeemInput) {
            else -> {
                writer.name("browser")
                // StringAdapter here serves browser, credential and rewardId. IntAdapter below
                // serves cardId, deviceHeight, deviceWidth, mallId and qty.
                val adapter = StringAdapter
                adapter.toJson(writer, customScalarAdapters, value.browser)
                writer.name("cardId")
                val adapter_ = IntAdapter
                // each call writes the value, then the name of the next field
                adapter_.toJson(writer, customScalarAdapters, value.cardId); writer.name("credential")
                adapter.toJson(writer, customScalarAdapters, value.credential)
                writer.name("deviceHeight")
                adapter_.toJson(writer, customScalarAdapters, value.deviceHeight); writer.name("deviceType")
                // deviceType is written by GqlKsDeviceTypeAdapter rather than by one of the
                // built-in scalar adapters.
                GqlKsDeviceTypeAdapter.toJson(writer, customScalarAdapters, value.deviceType)
                writer.name("deviceWidth")
                adapter_.toJson(writer, customScalarAdapters, value.deviceWidth); writer.name("mallId")
                adapter_.toJson(writer, customScalarAdapters, value.mallId); writer.name("qty")
                adapter_.toJson(writer, customScalarAdapters, value.qty); writer.name("redeemOption")
                // obj() wraps RedeemAmountInputAdapter so that beginObject and endObject surround
                // its fields, producing a nested JSON object under redeemOption.
                RedeemAmountInputAdapter.obj().toJson(writer, customScalarAdapters, value.redeemOption)
                writer.name("rewardId")
                adapter.toJson(writer, customScalarAdapters, value.rewardId)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }
}

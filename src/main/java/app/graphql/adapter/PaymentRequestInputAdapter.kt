package app.graphql.adapter

import apollo.adapter.GqlAdapters.AdapterSupport
import apollo.adapter.GqlAdapters.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.CreditCardRewardRedeemInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.google.firebase.c_2

/**
 * Writes every CreditCardRewardRedeemInput field unconditionally, in alphabetical order. No field
 * is optional.
 */
object PaymentRequestInputAdapter : JsonAdapter {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (val value = value as CreditCardRewardRedeemInput) {
            else -> {
                writer.name("browser")
                val adapter = Adapters.a
                adapter.toJson(writer, customScalarAdapters, value.browser)
                writer.name("cardId")
                val adapter_ = Adapters.b
                // each call writes the value, then the name of the next field
                c_2.p(value.cardId, adapter_, writer, customScalarAdapters, "credential")
                // credential's name came from the previous chained call. Its own write does not
                // chain, so deviceHeight's name is written explicitly next.
                adapter.toJson(writer, customScalarAdapters, value.credential)
                writer.name("deviceHeight")
                c_2.p(value.deviceHeight, adapter_, writer, customScalarAdapters, "deviceType")
                // deviceType's name was emitted by the call above. This write does not chain, so
                // deviceWidth's name follows separately.
                GqlKsDeviceTypeAdapter.writeValue(writer, customScalarAdapters, value.deviceType)
                writer.name("deviceWidth")
                c_2.p(value.deviceWidth, adapter_, writer, customScalarAdapters, "mallId")
                // mallId and qty chain back to back, each naming the field after it.
                c_2.p(value.mallId, adapter_, writer, customScalarAdapters, "qty")
                c_2.p(value.qty, adapter_, writer, customScalarAdapters, "redeemOption")
                // redeemOption is a nested input object, written through RedeemOptionAdapter.
                Adapters._obj(RedeemOptionAdapter).toJson(writer, customScalarAdapters, value.redeemOption)
                writer.name("rewardId")
                adapter.toJson(writer, customScalarAdapters, value.rewardId)
            }
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw AdapterSupport.newIllegalStateException(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}

/*
 * Serialises a GqlKsWechatPayRewardRedeemInput as GraphQL input JSON, writing all seven fields
 * unconditionally in alphabetical key order: strings and ints through Apollo's built-in adapters,
 * deviceType through its enum adapter, redeemOption as a nested object. Parsing it from JSON is
 * refused.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.gql.input.GqlKsWechatPayRewardRedeemInput

object RedeemRewardInputAdapter : Adapter<GqlKsWechatPayRewardRedeemInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = error("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlKsWechatPayRewardRedeemInput) {
        // Each name call must be followed by exactly one value, so the name and toJson pairs must
        // stay together when fields are added or reordered.
        writer.name("credential")
        StringAdapter.toJson(writer, customScalarAdapters, value.credential)
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
        writer.name("deviceType")
        GqlKsDeviceTypeAdapter.toJson(writer, customScalarAdapters, value.deviceType)
        writer.name("mallId")
        IntAdapter.toJson(writer, customScalarAdapters, value.mallId)
        writer.name("qty")
        IntAdapter.toJson(writer, customScalarAdapters, value.qty)
        writer.name("redeemOption")
        // obj() wraps the nested redeemOption value in its own braces.
        RedeemAmountInputAdapter.obj().toJson(writer, customScalarAdapters, value.redeemOption)
        writer.name("rewardId")
        StringAdapter.toJson(writer, customScalarAdapters, value.rewardId)
    }
}

/*
 * Writes both required fields of a GqlMyRewardRedemptionUseInput, the redemption transaction id
 * and the shop password, as plain strings into a JSON object the caller has opened. Deserializing
 * throws.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlMyRewardRedemptionUseInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object RedemptionInputAdapter: com.apollographql.apollo.api.Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as GqlMyRewardRedemptionUseInput
        writer.name("couponRedemptionTransactionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.couponRedemptionTransactionId)
        writer.name("shopPassword")
        // Both values are written as-is with no Optional check, so both keys appear on every call
        // in this fixed order.
        StringAdapter.toJson(writer, customScalarAdapters, value.shopPassword)
    }

}

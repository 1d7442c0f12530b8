/*
 * Writes a GqlMyRewardRedemptionQrcodeInput, made here of one required string field, into a JSON
 * object the caller has already opened. Deserializing throws because the type is input-only.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlMyRewardRedemptionQrcodeInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object CouponRedemptionTransactionIdAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as GqlMyRewardRedemptionQrcodeInput
        writer.name("couponRedemptionTransactionId")
        // There is no Optional check, so the key and its string value are written on every call
        // through StringAdapter.
        StringAdapter.toJson(writer, customScalarAdapters, value.couponRedemptionTransactionId)
    }

}

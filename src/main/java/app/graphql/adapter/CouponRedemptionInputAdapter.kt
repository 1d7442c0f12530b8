/*
 * Serializes a reward promo use input for a GraphQL request as the single field
 * couponRedemptionTransactionId, using the built-in string adapter. fromJson throws
 * IllegalStateException because the type is only ever sent in requests.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.gql.input.GqlMyRewardPromoUseInput
import com.apollographql.apollo.api.json.JsonWriter

object CouponRedemptionInputAdapter : Adapter<GqlMyRewardPromoUseInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMyRewardPromoUseInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMyRewardPromoUseInput) {
        writer.name("couponRedemptionTransactionId")
        // StringAdapter takes a non-null String, so this id is always written.
        StringAdapter.toJson(writer, customScalarAdapters, value.couponRedemptionTransactionId)
    }
}

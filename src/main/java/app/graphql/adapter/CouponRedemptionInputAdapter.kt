package app.graphql.adapter

import apollo.adapter.ResponseAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import app.gql.input.MyRewardPromoUseInput
import json.JsonWriter2

/**
 * Only serializes. Input objects are written into requests and never read back, so decoding one
 * fails at once.
 */
object CouponRedemptionInputAdapter : ResponseAdapter<MyRewardPromoUseInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRewardPromoUseInput {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: MyRewardPromoUseInput) {
        writer.name("couponRedemptionTransactionId")
        Adapters.a.toJson(writer, customScalarAdapters, value.couponRedemptionTransactionId)
    }
}

package app.graphql.adapter

import app.gql.input.MyRewardRedemptionQrcodeInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes the field without opening an object, so the caller must wrap it in one.
 */
object CouponRedemptionTransactionIdAdapter : O.a_2 {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Input objects are write-only, so reading one always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: S.c_2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as MyRewardRedemptionQrcodeInput
        writer.name("couponRedemptionTransactionId")
        Adapters.a.toJson(writer, customScalarAdapters, value.couponRedemptionTransactionId)
    }

}

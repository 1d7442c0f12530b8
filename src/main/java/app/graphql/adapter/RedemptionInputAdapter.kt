package app.graphql.adapter

import app.gql.input.MyRewardRedemptionUseInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes the transaction id and shop password as two sibling fields, so the caller must open and
 * close the object.
 */
object RedemptionInputAdapter: O.a_2 {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Write-only input, so reading throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: S.c_2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as MyRewardRedemptionUseInput
        writer.name("couponRedemptionTransactionId")
        Adapters.a.toJson(writer, customScalarAdapters, value.couponRedemptionTransactionId)
        writer.name("shopPassword")
        Adapters.a.toJson(writer, customScalarAdapters, value.shopPassword)
    }

}

/*
 * Writes the three required fields of a GqlRewardFilterInput into a JSON object opened by the
 * caller, which RewardQueryAdapter supplies by wrapping this adapter in obj(). Reading is refused.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import app.gql.input.GqlRewardFilterInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

object InStockPointRangeAdapter: com.apollographql.apollo.api.Adapter<Any> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as GqlRewardFilterInput
        writer.name("inStock")
        // Each name() is followed by exactly one value, as the JsonWriter requires. None of the
        // three fields is Optional, so all three keys are written on every call.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.inStock)
        writer.name("pointRangeEnd")
        IntAdapter.toJson(writer, customScalarAdapters, value.pointRangeEnd)
        writer.name("pointRangeStart")
        IntAdapter.toJson(writer, customScalarAdapters, value.pointRangeStart)
    }

}

package app.graphql.adapter

import app.gql.input.RewardFilterInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

/**
 * Writes three sibling fields in alphabetical order without opening an object, so the caller must
 * wrap them. None is optional, so all three are always sent.
 */
object InStockPointRangeAdapter: O.a_2 {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // Input type, so parsing always throws.
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: S.c_2, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as RewardFilterInput
        writer.name("inStock")
        Adapters.e.toJson(writer, customScalarAdapters, value.inStock)
        writer.name("pointRangeEnd")
        Adapters.b.toJson(writer, customScalarAdapters, value.pointRangeEnd)
        writer.name("pointRangeStart")
        Adapters.b.toJson(writer, customScalarAdapters, value.pointRangeStart)
    }

}

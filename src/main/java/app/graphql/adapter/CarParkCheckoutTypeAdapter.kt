/*
 * Serialises the car park checkout enum as its GraphQL string; the lookup sits directly in
 * fromJson, while writing goes through the public writeValue helper that toJson delegates to.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlCarParkCheckoutType

object CarParkCheckoutTypeAdapter : Adapter<GqlCarParkCheckoutType> {

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCarParkCheckoutType) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCarParkCheckoutType {
        val rawValue = reader.nextString()!!
        // Scans the entries for an exact rawValue match and falls back to UNKNOWN__ for any string
        // that none of them carries.
        return GqlCarParkCheckoutType.entries.find { it.rawValue == rawValue } ?: GqlCarParkCheckoutType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCarParkCheckoutType) {
        writeValue(writer, customScalarAdapters, value)
    }
}

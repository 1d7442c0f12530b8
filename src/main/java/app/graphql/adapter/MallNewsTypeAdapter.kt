/*
 * Handles MallNewsType in GraphQL JSON, reading a string into the matching constant and writing a
 * constant back as its rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.MallNewsType

object MallNewsTypeAdapter : Adapter<MallNewsType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MallNewsType {
        val rawValue = reader.nextString()!!
        // Unmatched strings map to UNKNOWN__, which keeps parsing going when the response carries
        // a value this enum lacks.
        return MallNewsType.entries.firstOrNull { it.rawValue == rawValue } ?: MallNewsType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MallNewsType) {
        writer.value(value.rawValue)
    }
}

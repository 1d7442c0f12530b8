/*
 * Converts between GqlCarParkType enum values and their raw GraphQL strings in both directions;
 * fromJson and toJson only cast and forward to parse and write.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlCarParkType

object CarParkTypeAdapter: com.apollographql.apollo.api.Adapter<Any> {
    fun parse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCarParkType {
        val raw = reader.nextString()!!
        // Matching is by rawValue, not enum name. A string the enum has no entry for maps to
        // UNKNOWN__ instead of throwing, while a JSON null fails the !! above.
        return GqlCarParkType.entries.firstOrNull { it.rawValue == raw } ?: GqlCarParkType.UNKNOWN__
    }
    fun write(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCarParkType) {
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return parse(reader, customScalarAdapters)
    }

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // The cast throws ClassCastException if handed anything other than a GqlCarParkType.
        write(writer, customScalarAdapters, value as GqlCarParkType)
    }

}

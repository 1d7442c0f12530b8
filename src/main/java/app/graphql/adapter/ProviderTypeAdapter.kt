/*
 * Converts GqlProviderType between its enum constants and GraphQL strings. The static readValue
 * and writeValue carry the work, and the Adapter overrides simply forward to them, so static
 * callers and generated code that call the adapter share a single conversion path.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlProviderType

public object ProviderTypeAdapter : Adapter<GqlProviderType> {
    // Raw values without a matching constant fall back to UNKNOWN__
    @JvmStatic
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlProviderType {
        // Because of the `!!`, a JSON null raises NullPointerException before the lookup.
        val rawValue = reader.nextString()!!
        // Lookup walks entries in order and compares rawValue exactly, returning the first hit.
        return GqlProviderType.entries.find { it.rawValue == rawValue }
            ?: GqlProviderType.UNKNOWN__
    }

    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlProviderType) {
        // Only the bare string is written, so the field name must come first from the caller.
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlProviderType {
        return readValue(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlProviderType) {
        writeValue(writer, customScalarAdapters, value)
    }
}

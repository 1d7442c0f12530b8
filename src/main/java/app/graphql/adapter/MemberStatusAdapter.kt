/*
 * Maps GqlMemberStatus to and from the string the GraphQL schema uses. Both the static helpers and
 * the Adapter overrides go through the same readValue and writeValue, so reading and writing stay
 * in step wherever the adapter is called from.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlMemberStatus

public object MemberStatusAdapter : Adapter<GqlMemberStatus> {
    // Raw values without a matching constant fall back to UNKNOWN__
    @JvmStatic
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMemberStatus {
        // A JSON null throws at the `!!` before any lookup takes place.
        val rawValue = reader.nextString()!!
        // Each constant's rawValue is compared exactly and the first match is returned, so for
        // example "ACTIVE" and "active" are treated as different values.
        return GqlMemberStatus.entries.find { it.rawValue == rawValue }
            ?: GqlMemberStatus.UNKNOWN__
    }

    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMemberStatus) {
        // Writes the bare string value, so the field name must already be on the writer.
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlMemberStatus {
        return readValue(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlMemberStatus) {
        writeValue(writer, customScalarAdapters, value)
    }
}

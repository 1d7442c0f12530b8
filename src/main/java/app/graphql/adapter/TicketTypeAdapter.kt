/*
 * Reads a TicketType from its JSON string by matching rawValue, falling back to UNKNOWN__, and
 * writes a TicketType back as its rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.TicketType

internal object TicketTypeAdapter : Adapter<TicketType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketType {
        val s = reader.nextString()
        // An unrecognised value does not throw; it yields UNKNOWN__.
        return TicketType.allValues.firstOrNull { it.rawValue == s } ?: TicketType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketType) {
        writer.value(value.rawValue)
    }
}

/*
 * Converts InAppTitleType to and from its raw JSON string. Writing emits rawValue, and reading
 * matches the string against knownTypes, returning UNKNOWN__ instead of throwing when nothing
 * matches.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.InAppTitleType

object InAppTitleTypeAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val type = value as InAppTitleType
        writer.value(type.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        // A JSON null makes nextString return null, and the !! then throws.
        val rawValue = reader.nextString()!!
        return InAppTitleType.knownTypes.find { it.rawValue == rawValue } ?: InAppTitleType.UNKNOWN__

    }
}

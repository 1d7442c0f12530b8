/*
 * Converts MallNewsRedirectType to its raw JSON string and back, through two member extension
 * functions that toJson and fromJson call.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.MallNewsRedirectType

object MallNewsRedirectTypeAdapter : com.apollographql.apollo.api.Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val value = value as MallNewsRedirectType
        writer.writeNewsRedirectType(customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return reader.readNewsRedirectType(customScalarAdapters)
    }

    fun JsonReader.readNewsRedirectType(customScalarAdapters: CustomScalarAdapters): MallNewsRedirectType {
        // nextString returns null for a JSON null token, and the !! turns that into a
        // NullPointerException rather than UNKNOWN__.
        val rawValue =
            this.nextString()!!
        // Takes the first knownTypes entry whose rawValue equals the string. When there is no
        // match the result is UNKNOWN__, so an unrecognized value still parses.
        return MallNewsRedirectType.knownTypes.find { it.rawValue == rawValue } ?: MallNewsRedirectType.UNKNOWN__
    }

    fun JsonWriter.writeNewsRedirectType(customScalarAdapters: CustomScalarAdapters, value: MallNewsRedirectType) {
        this.value(value.rawValue)
    }
}

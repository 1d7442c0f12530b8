/*
 * Converts GqlLoginType to and from JSON strings. The write logic sits in a public helper that
 * other adapters can call directly.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlLoginType

object LoginTypeAdapter : Adapter<GqlLoginType> {
    /**
     * Writes rawValue. LoginInputAdapter calls this directly and toJson delegates here, so a
     * change to it affects both paths.
     */
    fun writeLoginType(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GqlLoginType
    ) {
        writer.value(value.rawValue)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GqlLoginType {
        val s = reader.nextString()
        // An unmatched string yields UNKNOWN__ instead of an exception.
        return GqlLoginType.allValues.firstOrNull { it.rawValue == s } ?: GqlLoginType.UNKNOWN__
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GqlLoginType
    ) {
        writeLoginType(writer, customScalarAdapters, value)
    }
}

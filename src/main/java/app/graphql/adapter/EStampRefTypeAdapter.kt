/*
 * Reads and writes EStampRefType as a bare JSON string, keyed by each constant's rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.EStampRefType

object EStampRefTypeAdapter : Adapter<EStampRefType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EStampRefType {
        // The !! rejects a null result from the reader.
        val rawValue = reader.nextString()!!
        // If two entries ever shared a rawValue, firstOrNull would return the one declared first;
        // unmatched input gives UNKNOWN__.
        return EStampRefType.entries.firstOrNull { it.rawValue == rawValue } ?: EStampRefType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EStampRefType) {
        writer.value(value.rawValue)
    }
}

/*
 * Maps OfferRedirectType constants to JSON strings and back by comparing each entry's rawValue.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.OfferRedirectType

object OfferRedirectTypeAdapter : Adapter<OfferRedirectType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferRedirectType {
        val rawValue = reader.nextString()!!
        // The search stops at the first equal rawValue; if none is equal, UNKNOWN__ is returned,
        // so an unknown string raises no error here.
        return OfferRedirectType.entries.firstOrNull { it.rawValue == rawValue } ?: OfferRedirectType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferRedirectType) {
        writer.value(value.rawValue)
    }
}

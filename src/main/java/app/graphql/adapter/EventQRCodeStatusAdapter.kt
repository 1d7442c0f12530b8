/*
 * Converts an event QR code status enum to and from its raw string form in GraphQL JSON. Strings
 * it does not recognise map to UNKNOWN__ instead of failing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlEventQRCodeStatus

internal object EventQRCodeStatusAdapter : Adapter<GqlEventQRCodeStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlEventQRCodeStatus {
        // If nextString() yields null, the !! throws a NullPointerException instead of falling
        // back to UNKNOWN__.
        val rawValue = reader.nextString()!!
        // This is a linear search using exact, case-sensitive string equality, so any string with
        // no matching entry decodes as UNKNOWN__.
        return GqlEventQRCodeStatus.entries.find { it.rawValue == rawValue } ?: GqlEventQRCodeStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlEventQRCodeStatus) {
        writer.value(value.rawValue)
    }
}

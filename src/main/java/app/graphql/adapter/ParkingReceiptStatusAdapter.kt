/*
 * Translates the parking receipt status enum between its raw string in GraphQL JSON and its enum
 * entry, and maps unrecognised strings to UNKNOWN__.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlParkingReceiptStatus

internal object ParkingReceiptStatusAdapter : Adapter<GqlParkingReceiptStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlParkingReceiptStatus {
        // A null from nextString() makes the !! throw a NullPointerException, which bypasses the
        // UNKNOWN__ fallback.
        val rawValue = reader.nextString()!!
        // The lookup scans all entries and compares raw values exactly; if none equals the input,
        // the result is UNKNOWN__.
        return GqlParkingReceiptStatus.entries.find { it.rawValue == rawValue } ?: GqlParkingReceiptStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlParkingReceiptStatus) {
        writer.value(value.rawValue)
    }
}

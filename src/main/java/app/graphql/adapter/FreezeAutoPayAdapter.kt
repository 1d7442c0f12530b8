/*
 * Converts the freeze auto-pay enum to and from its raw string in GraphQL JSON, and decodes
 * unrecognised strings as UNKNOWN__.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlFreezeAutoPay

internal object FreezeAutoPayAdapter : Adapter<GqlFreezeAutoPay> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlFreezeAutoPay {
        // When nextString() returns null, the !! throws a NullPointerException before any lookup
        // runs.
        val rawValue = reader.nextString()!!
        // Matching is exact string equality over all entries; a string with no match becomes
        // UNKNOWN__.
        return GqlFreezeAutoPay.entries.find { it.rawValue == rawValue } ?: GqlFreezeAutoPay.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlFreezeAutoPay) {
        writer.value(value.rawValue)
    }
}

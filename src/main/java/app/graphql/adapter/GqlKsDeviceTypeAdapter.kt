/*
 * Translates GqlKsDeviceType to and from its JSON string; RedeemRewardInputAdapter also uses it to
 * write the deviceType field.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dalnenia.shkmalls.share.type.GqlKsDeviceType

object GqlKsDeviceTypeAdapter : Adapter<GqlKsDeviceType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlKsDeviceType {
        val rawValue = reader.nextString()!!
        // Lookup is a linear scan over entries comparing rawValue exactly, so a case difference
        // also falls through to UNKNOWN__.
        return GqlKsDeviceType.entries.firstOrNull { it.rawValue == rawValue } ?: GqlKsDeviceType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlKsDeviceType) {
        writer.value(value.rawValue)
    }
}

/*
 * Maps GqlCampaignProviderType to and from its GraphQL string form. The static readValue and
 * writeValue hold the logic, and fromJson and toJson only delegate to them, so direct static
 * callers and Adapter users follow the same path.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dalnenia.shkmalls.share.type.GqlCampaignProviderType

public object CampaignProviderTypeAdapter : Adapter<GqlCampaignProviderType> {
    // Raw values without a matching constant fall back to UNKNOWN__
    @JvmStatic
    fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignProviderType {
        // The `!!` means a JSON null here throws NullPointerException instead of falling back to
        // UNKNOWN__.
        val rawValue = reader.nextString()!!
        // The search is linear over entries with exact string equality, so a rawValue that differs
        // only in letter case does not match.
        return GqlCampaignProviderType.entries.find { it.rawValue == rawValue }
            ?: GqlCampaignProviderType.UNKNOWN__
    }

    @JvmStatic
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignProviderType) {
        // Only the value is written, so the caller must already have written the field name.
        writer.value(value.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignProviderType {
        return readValue(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignProviderType) {
        writeValue(writer, customScalarAdapters, value)
    }
}

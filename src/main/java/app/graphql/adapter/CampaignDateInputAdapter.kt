/*
 * Writes a CampaignDetailQueryInput as the fields of a GraphQL input object: campaignId is always
 * written, and selectedDate is written only when it is Optional.Present. No beginObject or
 * endObject call is made here, so the caller must open and close the object around these fields.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.CampaignDetailQueryInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

public object CampaignDateInputAdapter : Adapter<CampaignDetailQueryInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignDetailQueryInput {
        // This type is only ever sent to the server, so reading one back fails at once instead of
        // building a partial value.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CampaignDetailQueryInput) {
        writer.name("campaignId")
        StringAdapter.toJson(writer, customScalarAdapters, value.campaignId)
        // An Absent selectedDate leaves the key out entirely. The nullable() wrapper lets
        // Present(null) be written as JSON null.
        if (value.selectedDate is Optional.Present) {
            writer.name("selectedDate")
            LongAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.selectedDate)
        }
    }
}

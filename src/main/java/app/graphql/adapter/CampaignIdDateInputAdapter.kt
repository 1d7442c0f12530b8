/*
 * Writes a GqlCampaignProgressQueryInput as bare object fields: campaignId always, then
 * selectedDate only when it was explicitly supplied. Like the other input adapters, it leaves
 * opening and closing the enclosing object to the caller and refuses to deserialize.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlCampaignProgressQueryInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

public object CampaignIdDateInputAdapter : Adapter<GqlCampaignProgressQueryInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignProgressQueryInput {
        // Every call throws, so this adapter can only serialize.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignProgressQueryInput) {
        writer.name("campaignId")
        StringAdapter.toJson(writer, customScalarAdapters, value.campaignId)
        if (value.selectedDate is Optional.Present) {
            writer.name("selectedDate")
            // LongAdapter.present() unwraps the Present value and writes the Long it holds. This
            // call has no nullable() wrapper, unlike the selectedDate handling in
            // CampaignDateInputAdapter.
            LongAdapter.present().toJson(writer, customScalarAdapters,
                    value.selectedDate)
        }
    }
}

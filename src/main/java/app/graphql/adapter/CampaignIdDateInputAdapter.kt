package app.graphql.adapter

import apollo.adapter.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.CampaignProgressQueryInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader

public object CampaignIdDateInputAdapter : JsonAdapter<CampaignProgressQueryInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignProgressQueryInput {
        // Write-only input type; fromJson always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CampaignProgressQueryInput) {
        writer.name("campaignId")
        Adapters.a.toJson(writer, customScalarAdapters, value.campaignId)
        // selectedDate is written only when Present. Absent drops the key, unlike an explicit
        // null.
        if (value.selectedDate is Optional.Present) {
            writer.name("selectedDate")
            // This is the same adapter chain as in CampaignDateInputAdapter, so both inputs encode
            // selectedDate identically.
            Adapters.d(Adapters.b(Adapters.d)).toJson(writer, customScalarAdapters,
                    value.selectedDate)
        }
    }
}

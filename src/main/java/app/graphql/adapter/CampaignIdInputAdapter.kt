package app.graphql.adapter

import apollo.adapter.JsonAdapter
import apollo.json.JsonWriter2
import app.gql.input.CampaignEnrollMutationInput
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object CampaignIdInputAdapter : JsonAdapter<CampaignEnrollMutationInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CampaignEnrollMutationInput {
        // This input type is only serialized, so reading it always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CampaignEnrollMutationInput) {
        // campaignId is the single required key; no Optional check applies.
        writer.name("campaignId")
        Adapters.a.toJson(writer, customScalarAdapters, value.campaignId)
    }
}

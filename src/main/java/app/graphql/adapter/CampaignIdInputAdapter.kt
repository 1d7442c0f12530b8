/*
 * Writes a GqlCampaignEnrollMutationInput, which has a single required campaignId string field.
 * The caller supplies the surrounding object braces, and reading this type from JSON is rejected.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import app.gql.input.GqlCampaignEnrollMutationInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object CampaignIdInputAdapter : Adapter<GqlCampaignEnrollMutationInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GqlCampaignEnrollMutationInput {
        // Every call throws, because input objects are never parsed from responses.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GqlCampaignEnrollMutationInput) {
        // The key is always written, since campaignId is not wrapped in Optional.
        writer.name("campaignId")
        StringAdapter.toJson(writer, customScalarAdapters, value.campaignId)
    }
}

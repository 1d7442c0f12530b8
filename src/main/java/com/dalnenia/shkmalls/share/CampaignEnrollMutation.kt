/*
 * Describes a GraphQL mutation that sends one enroll input and reads back a single success flag
 * under campaign.enroll. Apollo writes the variables through serializeVariables, sends the
 * document or its id, and decodes the reply with adapter() into Data, then Campaign, then Enroll.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.`CampaignEnrollMutation_ResponseAdapter$Data`
import app.graphql.adapter.CampaignIdInputAdapter
import app.gql.input.GqlCampaignEnrollMutationInput
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

data class CampaignEnrollMutation(val input: GqlCampaignEnrollMutationInput) : Mutation<CampaignEnrollMutation.Data> {
    data class Data(val campaign: Campaign) : Mutation.Data

    // Operation document
    override fun document(): String = "mutation CampaignEnrollMutation(${'$'}input: GqlCampaignEnrollMutationInput!) { campaign { enroll(input: ${'$'}input) { success } } }"

    /**
     * The root is typed Mutation rather than Query, which matches the operation kind in
     * document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String = "CampaignEnrollMutation"

    // Response data adapter
    override fun adapter(): Adapter<Data> = `CampaignEnrollMutation_ResponseAdapter$Data`.obj()

    // Writes the operation variables
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // Only the key input is written, and withDefaultValues is ignored.
        CampaignIdInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String = "f104d3cea1169815393bb80b3478e33aa511a3807e61eaec22916650e6350b27"

    companion object {}
    data class Campaign(val enroll: Enroll)
    /**
     * A false success still arrives as normal data, so callers must read the flag and cannot rely
     * only on whether the call completed.
     */
    data class Enroll(val success: Boolean)
}

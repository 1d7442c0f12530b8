package com.dalnenia.shkmalls.share

import apollo.adapter.DataAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.dalnenia.shkmalls.share.adapter.CampaignEnrollMutation_ResponseAdapter
import app.graphql.adapter.CampaignIdInputAdapter
import app.gql.input.CampaignEnrollMutationInput
import java.io.IOException
import apollo.json.JsonWriter2

/**
 * Mutation whose only result is the success flag under campaign.enroll.
 */
data class CampaignEnrollMutation(val input: CampaignEnrollMutationInput) : Mutation<CampaignEnrollMutation.Data> {
    data class Data(val campaign: Campaign) : Mutation.Data

    // Operation document
    override fun b(): String = "mutation CampaignEnrollMutation(${'$'}input: GqlCampaignEnrollMutationInput!) { campaign { enroll(input: ${'$'}input) { success } } }"

    override fun name(): String = "CampaignEnrollMutation"

    // Response data adapter
    override fun a(): DataAdapter = Adapters._obj(CampaignEnrollMutation_ResponseAdapter.Data)

    // Writes the operation variables
    @Throws(IOException::class)
    override fun c(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // This name must match the $input variable declared in b(); the input is written as a
        // nested JSON object under it.
        writer.name("input")
        Adapters._obj(CampaignIdInputAdapter.instance).toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String = "f104d3cea1169815393bb80b3478e33aa511a3807e61eaec22916650e6350b27"

    companion object {}
    data class Campaign(val enroll: Enroll)
    /**
     * success is non-null, so a parsed response always carries a definite true or false.
     */
    data class Enroll(val success: Boolean)
}

/*
 * Describes a GraphQL query that sends one input object and reads back, under campaign.detail,
 * whether the member has joined, the campaign id, and the start and end dates. Apollo calls
 * serializeVariables to write the input, sends document() or id(), then decodes the reply through
 * adapter() into Data, whose nested Campaign and Detail classes mirror the selection set.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.CampaignDetailStatusQuery_ResponseAdapter
import app.graphql.adapter.CampaignDateInputAdapter
import app.gql.input.CampaignDetailQueryInput
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

data class CampaignDetailStatusQuery(val input: CampaignDetailQueryInput) : Query<CampaignDetailStatusQuery.Data> {
    data class Data(val campaign: Campaign) : Query.Data

    // Operation document
    override fun document(): String = "query CampaignDetailStatusQuery(${'$'}input: GqlCampaignDetailQueryInput!) { campaign { detail(input: ${'$'}input) { memberJoined campaignId campaignStartDate campaignEndDate } } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name(): String = "CampaignDetailStatusQuery"

    // Response data adapter
    override fun adapter(): Adapter<Data> = CampaignDetailStatusQuery_ResponseAdapter.Data.obj()

    // Writes the operation variables
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The whole input goes under the single key input. withDefaultValues is not consulted, and
        // the caller must already have opened the enclosing JSON object.
        CampaignDateInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String = "868369bca2f200c38ca4abfa4d49d1fa132628c135c346f3c57f09768f3568e5"

    companion object {}
    data class Campaign(val detail: Detail)
    /**
     * All four fields are non-null, and the dates are held as Long values, not strings.
     */
    data class Detail(
        val memberJoined: Boolean,
        val campaignId: String,
        val campaignStartDate: Long,
        val campaignEndDate: Long,
    )
}

package com.dalnenia.shkmalls.share

import apollo.adapter.DataAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.CampaignDetailStatusQuery_ResponseAdapter
import app.graphql.adapter.CampaignDateInputAdapter
import app.gql.input.CampaignDetailQueryInput
import java.io.IOException
import apollo.json.JsonWriter2

/**
 * Query whose Data mirrors the selection set in b(): campaign.detail with the membership flag,
 * campaign id and start and end dates.
 */
data class CampaignDetailStatusQuery(val input: CampaignDetailQueryInput) : Query<CampaignDetailStatusQuery.Data> {
    data class Data(val campaign: Campaign) : Query.Data

    // Operation document
    override fun b(): String = "query CampaignDetailStatusQuery(${'$'}input: GqlCampaignDetailQueryInput!) { campaign { detail(input: ${'$'}input) { memberJoined campaignId campaignStartDate campaignEndDate } } }"

    override fun name(): String = "CampaignDetailStatusQuery"

    // Response data adapter
    override fun a(): DataAdapter = Adapters._obj(CampaignDetailStatusQuery_ResponseAdapter.Data.instance)

    // Writes the operation variables
    @Throws(IOException::class)
    override fun c(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // This name must match the $input variable declared in b(), or the server treats the
        // required input as missing.
        writer.name("input")
        Adapters._obj(CampaignDateInputAdapter.instance).toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String = "868369bca2f200c38ca4abfa4d49d1fa132628c135c346f3c57f09768f3568e5"

    companion object {}
    data class Campaign(val detail: Detail)
    /**
     * All four fields are non-null, so a response lacking any of them cannot be built into Detail;
     * both dates are held as Long.
     */
    data class Detail(
        val memberJoined: Boolean,
        val campaignId: String,
        val campaignStartDate: Long,
        val campaignEndDate: Long,
    )
}

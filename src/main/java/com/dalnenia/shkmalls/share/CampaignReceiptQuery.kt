package com.dalnenia.shkmalls.share

import apollo.adapter.DataAdapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.CampaignReceiptQuery_ResponseAdapter
import app.graphql.adapter.CampaignRewardInputAdapter
import app.gql.input.CampaignReceiptPoolQueryInput
import java.io.IOException
import apollo.json.JsonWriter2

/**
 * Query for one page of receipts from a campaign's receipt pool, plus the paging details.
 */
data class CampaignReceiptQuery(val input: CampaignReceiptPoolQueryInput) : Query<CampaignReceiptQuery.Data> {
    data class Data(val campaign: Campaign) : Query.Data

    // Operation document
    override fun b(): String = "query CampaignReceiptQuery(${'$'}input: GqlCampaignReceiptPoolQueryInput!) { campaign { receiptPool(input: ${'$'}input) { item { id shopId shopName mallId mallName amount receiptDate } pageInfo { size sort totalCount } } } }"

    override fun name(): String = "CampaignReceiptQuery"

    // Response data adapter
    override fun a(): DataAdapter = Adapters._obj(CampaignReceiptQuery_ResponseAdapter.Data)

    // Writes the operation variables
    @Throws(IOException::class)
    override fun c(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // This name must match the $input variable declared in b(), or the required input is
        // missing.
        writer.name("input")
        Adapters._obj(CampaignRewardInputAdapter.instance).toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String = "2c1fe5e8d156f056f797066c4e4861e17a611caa68c4313574fb98ce40dc4b36"

    companion object {}
    data class Campaign(val receiptPool: ReceiptPool)
    /**
     * item is a non-null list, so an empty pool arrives as an empty list, not null.
     */
    data class ReceiptPool(val item: List<Item>, val pageInfo: PageInfo)
    data class Item(
        val id: String,
        val shopId: Int,
        val shopName: String,
        val mallId: Int,
        val mallName: String,
        val amount: Int,
        val receiptDate: Long,
    )
    /**
     * sort and totalCount are nullable, so paging code cannot count on a total being present.
     */
    data class PageInfo(
        val size: Int,
        val sort: String?,
        val totalCount: Int?,
    )
}

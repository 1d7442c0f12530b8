/*
 * Describes a GraphQL query that fetches a page of campaign receipts. Each item carries shop,
 * mall, amount and date, and pageInfo carries size, sort and total count. serializeVariables
 * writes the single input object, and adapter() decodes the reply into Data, whose nested classes
 * follow the path campaign.receiptPool down to item and pageInfo.
 */
package com.dalnenia.shkmalls.share

import com.apollographql.apollo.api.*

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dalnenia.shkmalls.share.adapter.`CampaignReceiptQuery_ResponseAdapter$Data`
import app.graphql.adapter.CampaignRewardInputAdapter
import app.gql.input.GqlCampaignReceiptPoolQueryInput
import java.io.IOException
import com.apollographql.apollo.api.json.JsonWriter

data class CampaignReceiptQuery(val input: GqlCampaignReceiptPoolQueryInput) : Query<CampaignReceiptQuery.Data> {
    data class Data(val campaign: Campaign) : Query.Data

    // Operation document
    override fun document(): String = "query CampaignReceiptQuery(${'$'}input: GqlCampaignReceiptPoolQueryInput!) { campaign { receiptPool(input: ${'$'}input) { item { id shopId shopName mallId mallName amount receiptDate } pageInfo { size sort totalCount } } } }"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name(): String = "CampaignReceiptQuery"

    // Response data adapter
    override fun adapter(): Adapter<Data> = `CampaignReceiptQuery_ResponseAdapter$Data`.obj()

    // Writes the operation variables
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The input is written under the key input, and withDefaultValues is not consulted.
        CampaignRewardInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String = "2c1fe5e8d156f056f797066c4e4861e17a611caa68c4313574fb98ce40dc4b36"

    companion object {}
    data class Campaign(val receiptPool: ReceiptPool)
    /**
     * item is a non-null list, so an empty page comes back as an empty list, not null.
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
     * sort and totalCount are nullable. For example, when totalCount is null, the number of pages
     * cannot be worked out from size.
     */
    data class PageInfo(
        val size: Int,
        val sort: String?,
        val totalCount: Int?,
    )
}

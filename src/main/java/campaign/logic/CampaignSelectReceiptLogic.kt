/*
 * Drives receipt selection for a campaign reward tier. A search-after pager loads receipt pages
 * filtered by campaign, tier and selected date. updateSelection matches the loaded items against
 * the selected ids and checks the held tier requirements against them. It then publishes the
 * requirements and whether all of them are achieved. fetchReceipts loads the first page and then
 * runs this check.
 */
package campaign.logic

import app.campaign3.CampaignProgress
import app.campaign3.CampaignRewardViewModel
import app.campaign3.toCampaignReceipts
import app.errors.CampaignErrorCode
import app.errors.FrontEndException
import app.flow2.requireData
import app.gql.input.GqlCampaignReceiptPoolQueryInput
import app.gql.input.GqlSearchAfterPageRequestInput
import app.graphql.CampaignReceiptQuery
import app.graphql.PagingSearchAfter
import app.graphql.PagingSearchAfterResult
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.MutableStateFlow

class CampaignSelectReceiptLogic : CampaignRewardViewModel() {
    /**
     * Starts with the transaction ids already held in the state holder's receipt date items, or an
     * empty set when there are none.
     */
    val selectedIds = MutableStateFlow(stateHolder.receiptDateItems.value?.flatMap { receiptDateItem -> receiptDateItem.receipt.map { receiptItem -> receiptItem.transactionId } }?.toSet() ?: setOf())
    val receipts = MutableStateFlow(stateHolder.tierRequirements.value)
    val hasSelection = MutableStateFlow(false)
    val limit = stateHolder.tier?.maxNumberOfReceipt

    /**
     * Throws FrontEndException before any request when the state holder has no campaign id.
     */
    val receiptPaging = PagingSearchAfter<CampaignReceiptQuery.Item> { searchAfter, pageSize: Int ->
        val campaignId = stateHolder.campaignId
            ?: throw FrontEndException("receipt fetch exception", CampaignErrorCode.ReceiptFetchFailed)

        val id = stateHolder.selectedDate.value
        // A tier id that does not parse as an Int becomes null, and the tier field is then omitted
        // from the query rather than sent.
        val index = stateHolder.tier?.let { it.id.toIntOrNull() }
        val response = analytics.value.runPostLogonFlow(
            CampaignReceiptQuery(
                GqlCampaignReceiptPoolQueryInput(
                    id = campaignId,
                    campaignRewardTierId = Optional.presentIfNotNull(index),
                    pageRequest = GqlSearchAfterPageRequestInput(
                        after = Optional.presentIfNotNull(searchAfter),
                        pSize = pageSize
                    ),
                    uploadTransactionFromYyyyMMdd = Optional.presentIfNotNull(id)
                )
            )
        ).requireData("fetchCampaignReceipt")
        val campaign = response.campaign.receiptPool
        PagingSearchAfterResult(
            campaign.pageInfo.size,
            campaign.pageInfo.sort,
            campaign.item
        )
    }

    fun updateSelection() {
        val r = receipts.value
        val s = selectedIds.value
        val receiptItems = receiptPaging.pages.value?.filter { it.id in s }?.toCampaignReceipts() ?: listOf()
        val updated = r?.map { it.applyFilter(receiptItems) }?.let {
            // All or nothing: if even one requirement is not Achieved, every requirement is reset
            // to NotMet with its amount kept. For example, Achieved plus NotMet becomes NotMet
            // plus NotMet.
            if (it.any { item -> item.progress !is CampaignProgress.Achieved }) {
                it.map { item ->
                    item.withProgress(
                        CampaignProgress.NotMet(
                            amount = item.progress.let { p ->
                                when (p) {
                                    is CampaignProgress.Achieved -> p.amount
                                    is CampaignProgress.NotMet -> p.amount
                                    // Missing progress carries no amount, so NotMet gets a null
                                    // amount.
                                    null -> null
                                }
                            }
                        )
                    )
                }
            } else it
        }
        receipts.value = updated
        // Null or empty requirements give false, so an empty tier never counts as a complete
        // selection.
        hasSelection.value = updated?.run { isNotEmpty() && all { it.progress is CampaignProgress.Achieved } } ?: false
    }

    suspend fun fetchReceipts() {
        // Loading has to finish first, because updateSelection filters only pages already held by
        // the pager.
        receiptPaging.init()
        updateSelection()
    }
}

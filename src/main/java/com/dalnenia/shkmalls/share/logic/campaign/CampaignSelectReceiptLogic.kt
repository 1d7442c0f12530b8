/*
 * Drives receipt selection for redeeming a campaign tier. It seeds the selection and tier
 * requirements from dataStore, pages receipts from the campaign receipt pool query, and
 * re-evaluates the requirements against the selected receipts. fetchReceiptList loads the first
 * page and then calls refreshState. refreshState must run again after every change to selectedIds
 * so that receipts and confirmEnabled stay in step.
 */
package com.dalnenia.shkmalls.share.logic.campaign

import app.gql.input.GqlCampaignReceiptPoolQueryInput
import app.gql.input.GqlSearchAfterPageRequestInput
import com.apollographql.apollo.api.Optional
import com.dalnenia.shkmalls.share.CampaignReceiptQuery
import com.dalnenia.shkmalls.share.PagingSearchAfter
import com.dalnenia.shkmalls.share.PagingSearchAfterResult
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.campaign.CampaignScopeComponent
import com.dalnenia.shkmalls.share.data.campaign.CampaignTierRequirementProcess
import com.dalnenia.shkmalls.share.data.campaign.toCampaigns
import com.dalnenia.shkmalls.share.data.errors.frontend.CampaignSectionErrorCode
import errors.MissingDataException
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import campaign.CampaignTierRequirement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import campaign.CampaignReceiptDateItem

class CampaignSelectReceiptLogic :
    CampaignScopeComponent() {

    /**
     * Starts with the transaction ids of every receipt already in the redeem receipt list, or an
     * empty set when that list is null. It is read once, at construction.
     */
    val selectedIds = MutableStateFlow<Set<String>>(
        value = dataStore
            .redeemReceiptList
            .value
            ?.flatMap { it.receipt }
            ?.map { it.transactionId }
            ?.toSet()
            .orEmpty()
    )

    /**
     * A snapshot taken at construction; refreshState replaces it with evaluated copies.
     */
    val receipts =
        MutableStateFlow<List<CampaignTierRequirement>?>(
            value =
                dataStore
                    .redeemRequirementList
                    .value
        )

    val confirmEnabled =
        MutableStateFlow(false)

    /**
     * Null when no tier is chosen. It is a plain value read once, not a flow.
     */
    val totalCount =
        dataStore
            .redeemCampaignTier
            ?.maxNumberOfReceipt

    /**
     * The loader receives the page cursor and page size. It throws MissingDataException with
     * CampaignIdNotFound when dataStore has no campaign id.
     */
    val paging = PagingSearchAfter(
        pageSize = Constant.Paging.Size.historyPageSize
    ) { searchAfter, size ->
        val campaignId = dataStore
            .campaignId ?: throw MissingDataException(
            "receipt fetch exception",
            CampaignSectionErrorCode.CampaignIdNotFound
        )

        // The tier index is sent only when the tier id parses as an Int: "3" sends 3, while a
        // non-numeric id or no tier omits the field. A null cursor or a null selected date is also
        // omitted, so the first page goes out without searchAfter.
        val receiptPool = specialDependency
            .sendQuery(
                CampaignReceiptQuery(
                    input = GqlCampaignReceiptPoolQueryInput(
                        campaignId = campaignId,
                        campaignRewardTierIndex = Optional.presentIfNotNull(
                            dataStore
                                .redeemCampaignTier
                                ?.id
                                ?.toIntOrNull()
                        ),
                        pageRequest = GqlSearchAfterPageRequestInput(
                            searchAfter = Optional.presentIfNotNull(
                                searchAfter
                            ),
                            size = size
                        ),

                        selectedDate = Optional.presentIfNotNull(
                            dataStore
                                .selectedDate
                                .value
                        )
                    )
                )
            ).throwApiResponseException(
                "fetchCampaignReceipt"
            ).campaign.receiptPool

        // The page's sort value becomes the cursor for the next page. The size is the count the
        // server reported for this page.
        PagingSearchAfterResult(
            data = receiptPool.item,
            searchAfter = receiptPool.pageInfo.sort,
            currentResponseSize = receiptPool.pageInfo.size
        )
    }

    // The loaded receipts grouped by receipt date, in the order the pages list them.
    val receiptDateList = paging.itemsFlow.map { items ->
        items?.toCampaigns()?.groupBy { it.receiptDate }?.map { CampaignReceiptDateItem(it.key, it.value) }
    }

    /**
     * Recomputes tier progress from the current selection and derives whether confirm is allowed.
     */
    fun refreshState() {

        val currentSelectedIds =
            selectedIds.value

        // Only loaded items are matched by id, so selected ids whose receipts are not loaded yet
        // do not count toward any requirement.
        val selectedCampaigns =
            paging.itemsFlow.value
                ?.filter {
                    currentSelectedIds.contains(
                        it.id
                    )
                }
                ?.toCampaigns()
                .orEmpty()

        val evaluatedReceipts =
            receipts.value
                ?.map {
                    it.evaluateTierRequirement(
                        selectedReceiptList = selectedCampaigns
                    )
                }
                ?.let { evaluated ->
                    // While any tier is not achieved, every tier is shown as not met
                    if (
                        evaluated.any {
                            it.progress !is CampaignTierRequirementProcess.Achieved
                        }
                    ) {
                        // Amounts are kept and only the status drops. For example, [Achieved(100),
                        // NotMet(40)] becomes [NotMet(100), NotMet(40)].
                        evaluated.map {
                            it.copy(
                                progress =
                                    CampaignTierRequirementProcess.NotMet(
                                        amount =
                                            when (
                                                val progress =
                                                    it.progress
                                            ) {

                                                is CampaignTierRequirementProcess.Achieved ->
                                                    progress.amount

                                                is CampaignTierRequirementProcess.NotMet ->
                                                    progress.amount

                                                // A requirement with no progress yet gets NotMet
                                                // with a null amount.
                                                null ->
                                                    null
                                            }
                                    )
                            )
                        }
                    } else {
                        evaluated
                    }
                }

        // The next call evaluates these already-evaluated copies, not the original dataStore list.
        receipts.value = evaluatedReceipts

        // True only for a non-null, non-empty list in which every tier is Achieved. A null or
        // empty list gives false.
        confirmEnabled.value =
            evaluatedReceipts
                ?.takeIf {
                    it.isNotEmpty()
                }
                ?.all {
                    it.progress is CampaignTierRequirementProcess.Achieved
                }
                ?: false
    }

    suspend fun fetchReceiptList() {
        // Loading the first page before refreshing lets preselected receipts on that page count
        // toward the requirements.
        paging.init()

        refreshState()
    }
}

/*
 * Connects a receipt-selection screen's input events to an injected CampaignSelectReceiptLogic,
 * which holds the paged receipts, the selected transaction ids and the requirement and confirm
 * state. Each input type is filtered out of inputEvents into its own job launched in
 * viewModelScope. Fetch, load-more, confirm and back are throttled to one event per 1000 ms, and
 * fetch and load-more run on ioDispatcher. A click toggles an id in logic.selectedIds and then
 * calls logic.refreshState, while confirm copies the chosen receipts and requirements into
 * logic.dataStore before navigating back.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import campaign.CampaignReceiptDateItem
import campaign.CampaignTierRequirement
import com.dalnenia.shkmalls.share.data.campaign.toCampaigns
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.campaign.CampaignSelectReceiptLogic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class CampaignSelectReceiptViewModelImpl : CampaignSelectReceiptViewModel() {

    /**
     * Collects logic.receiptDateList only while there are subscribers, and holds null until its
     * first value arrives.
     */
    override val receiptList: StateFlow<List<CampaignReceiptDateItem>?> by lazy {
        logic.receiptDateList.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

    /**
     * Returns the logic's own mutable set, so writes through this property and in clickReceiptJob
     * change the same state the logic reads.
     */
    override val submitState: MutableStateFlow<Set<String>>
        get() = logic.selectedIds

    override val isButtonEnable: StateFlow<Boolean>
        get() = logic.confirmEnabled

    override val requirementList: StateFlow<List<CampaignTierRequirement>?>
        get() = logic.receipts

    override val receiptDescription: String?
        get() = logic.dataStore.redeemCampaignTier?.description

    private val logic: CampaignSelectReceiptLogic by inject()

    private val fetchJob = inputEvents.filterIsInstance<CampaignSelectReceiptInput.Fetch>()
        .throttleFirst(1000)
        .loadingPageScope("fetch", { this@CampaignSelectReceiptViewModelImpl.emit(it) }, { logic.fetchReceiptList() })
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val loadMoreJob = inputEvents.filterIsInstance<CampaignSelectReceiptInput.LoadMore>()
        .throttleFirst(1000)
        .loadingMoreScope({ this@CampaignSelectReceiptViewModelImpl.emit(it) }, { logic.paging.fetchNextPage() })
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val clickReceiptJob =
        inputEvents.filterIsInstance<CampaignSelectReceiptInput.ClickReceipt>()
            .onEach { input ->
                val id = input.transactionId
                val current = logic.selectedIds.value
                // A null totalCount means there is no limit. With max 3 and {a,b,c} selected,
                // clicking d leaves the set unchanged, while clicking b gives {a,c}.
                val max = logic.totalCount
                // Toggle the receipt, adding it only while below the selection limit
                logic.selectedIds.value = when {
                    id in current -> current - id
                    max == null || current.size < max -> current + id
                    else -> current
                }
                // Runs after the assignment so the logic works from the new selection.
                logic.refreshState()
            }
            .launchIn(viewModelScope)

    private val confirmJob =
        inputEvents.filterIsInstance<CampaignSelectReceiptInput.Confirm>()
            .throttleFirst(1000)
            .onEach {
                val selected = logic.selectedIds.value
                // Keeps loaded page items whose id was selected, groups them by receiptDate and
                // orders the groups by that key. If itemsFlow holds null, the result is null.
                logic.dataStore.redeemReceiptList.value = logic.paging.itemsFlow.value
                    ?.filter { it.id in selected }?.toCampaigns()
                    ?.groupBy { it.receiptDate }
                    ?.toList()
                    ?.sortedBy { it.first }
                    ?.map { CampaignReceiptDateItem(it.first, it.second) }
                logic.dataStore.redeemRequirementList.value = logic.receipts.value
                // Runs only after both dataStore writes are done.
                navigate(CampaignSelectReceiptNavigation.Back)
            }
            .launchIn(viewModelScope)

    private val backJob =
        inputEvents.filterIsInstance<CampaignSelectReceiptInput.Back>()
            .throttleFirst(1000)
            .onEach { navigate(CampaignSelectReceiptNavigation.Back) }
            .launchIn(viewModelScope)

    /**
     * Read once at construction, so later changes to dataStore.selectedReceipt are not reflected
     * here.
     */
    override val selectedReceiptId: String? = logic.dataStore.selectedReceipt?.transactionId
}

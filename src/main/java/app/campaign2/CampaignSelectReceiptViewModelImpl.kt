/*
 * Connects an injected receipt-selection logic object to this view model. It exposes the logic's
 * loaded receipt pages, requirement list, selected ids and selection flag as flows, and turns UI
 * events back into calls on that logic. The selected-id flow is the shared state: clicks change
 * it, and the confirm step reads it before it navigates back.
 */
package app.campaign2

import app.campaign3.CampaignReceiptDateItem
import app.campaign3.CampaignTierRequirement
import app.campaign3.toCampaignReceipts
import campaign.logic.CampaignSelectReceiptLogic
import campaign.logic.ItemOrderComparator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import myreward.flowAdapt
import org.koin.core.component.inject

class CampaignSelectReceiptViewModelImpl : CampaignSelectReceiptViewModel() {

    private val viewModel : CampaignSelectReceiptLogic by inject()

    /**
     * Read once at construction, so later changes to the state holder's error are not seen here.
     */
    override val statusMessage: String? = viewModel.stateHolder().e?.description

    /**
     * Eager sharing starts collecting at once; the value is null until the pager first emits.
     */
    override val filters: StateFlow<List<CampaignReceiptDateItem>?> =
        viewModel.receiptPaging.items.flowAdapt().stateIn(extractScope(scope), SharingStarted.Eagerly, null)

    override val sortings: StateFlow<List<CampaignTierRequirement>?>
        get() = viewModel.receipts

    /**
     * Returns the logic's own mutable flow, so writes through this property change the selection
     * directly.
     */
    override val refreshSignal: MutableStateFlow<Set<String>>
        get() = viewModel.selectedIds

    override val loadingState: StateFlow<Boolean?>
        get() = viewModel.hasSelection

    init {
        // Debounce runs a fetch only after one second passes with no newer fetch event.
        events.filterIsInstance<FetchEvent>()
            .debounce(1000)
            .safelyTagged("fetch", { handleBridgeError(it) }) {
                viewModel.fetchReceipts()
            }.flowOn(flowContext).launchIn(extractScope(scope))

        // These events load the next receipt page, with the same one-second debounce and error
        // handling as fetch.
        events.filterIsInstance<DeleteReason>().debounce(1000).safely({ handleBridgeError(it) }) {
            viewModel.receiptPaging.loadNextPage()
        }.flowOn(flowContext).launchIn(extractScope(scope))

        events.filterIsInstance<ClickReceipt>().onEach {
            val transactionId = it.transactionId
            val selectedIds = viewModel.selectedIds
            var value = selectedIds.value
            // Toggle the receipt, adding it only while the optional selection limit is not reached
            if (value.contains(transactionId)) {
                value = value - transactionId
            } else {
                val maxSelection = viewModel.maxSelection
                // With a limit of 3 and 3 ids already selected, a new id is ignored, but the set
                // is still reassigned and the logic still notified.
                if (maxSelection == null || value.size < maxSelection) {
                    value = value + transactionId
                }
            }
            selectedIds.value = value
            viewModel.onSelectionChanged()
        }.launchIn(extractScope(scope))

        events.filterIsInstance<CurrencyConstants>().debounce(1000).onEach {
            val selectedIds = viewModel.selectedIds.value
            // Only receipts already loaded through paging are used; if nothing is loaded, null is
            // written to the state holder.
            val dateItems = viewModel.receiptPaging.items.value
                ?.filter { receipt -> receipt.id in selectedIds }
                ?.toCampaignReceipts()
                ?.groupBy { it.date }
                ?.toList()?.sortedWith(ItemOrderComparator())
                ?.map { pair -> CampaignReceiptDateItem(pair.first, pair.second) }
            // Results are stored before navigating back so that the previous screen can read them.
            viewModel.stateHolder().h.value = dateItems
            viewModel.stateHolder().g.value = viewModel.receipts.value
            navigate(Action.Back)

        }.launchIn(extractScope(scope))

        events.filterIsInstance<RedeemResultViewModelImpl>().debounce(1000).onEach {
            navigate(Action.Back)
        }.launchIn(extractScope(scope))

    }

}

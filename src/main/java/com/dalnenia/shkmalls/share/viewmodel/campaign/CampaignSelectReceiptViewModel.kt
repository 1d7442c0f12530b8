/*
 * Declares the contract for a receipt-selection screen. It lists the events the view can send
 * (fetch, load more, receipt click, confirm, back), a single back navigation, and the state the
 * view observes. A subclass supplies the receipts, tier requirements, selection and button state.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import kotlinx.coroutines.flow.MutableStateFlow
import campaign.CampaignReceiptDateItem
import campaign.CampaignTierRequirement
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class CampaignSelectReceiptViewModel() :
    BaseKMMBridgeViewModel<CampaignSelectReceiptViewModel.CampaignSelectReceiptInput, CampaignSelectReceiptViewModel.CampaignSelectReceiptNavigation>() {

    sealed interface CampaignSelectReceiptInput : Input.Event {

        data object Fetch : CampaignSelectReceiptInput
        data object LoadMore : CampaignSelectReceiptInput
        data class ClickReceipt(val transactionId: String) : CampaignSelectReceiptInput
        data object Confirm : CampaignSelectReceiptInput
        data object Back : CampaignSelectReceiptInput
    }

    sealed interface CampaignSelectReceiptNavigation : Input.Navigation {
        data object Back : CampaignSelectReceiptNavigation
    }

    /**
     * Null is a separate state from an empty list.
     */
    abstract val receiptList: StateFlow<List<CampaignReceiptDateItem>?>
    /**
     * This is exposed as a mutable flow, so holders can write it directly; as a set, each id
     * appears at most once.
     */
    abstract val submitState: MutableStateFlow<Set<String>>
    abstract val isButtonEnable: StateFlow<Boolean>
    abstract val selectedReceiptId: String?
    abstract val requirementList: StateFlow<List<CampaignTierRequirement>?>
    /** The redeem tier's description (its receipt terms); null when no tier is set. */
    abstract val receiptDescription: String?
}

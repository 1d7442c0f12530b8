/*
 * Declares the contract for the campaign reward redemption screen, with the events it accepts, the
 * navigation targets it emits and the state it exposes. The two sealed interfaces are the type
 * arguments of BaseKMMBridgeViewModel, which ties a concrete subclass to these input and
 * navigation types. navigationFlow carries the current target, and its type allows null.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import campaign.CampaignReceiptDateItem
import campaign.CampaignTierRequirement
import campaign.CampaignRedeemedReward
import campaign.CampaignRedeemedRewardLocation
import campaign.CampaignReward
import campaign.CampaignTier
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.reward.model.RedeemStock

abstract class CampaignRedeemRewardViewModel : BaseKMMBridgeViewModel<CampaignRedeemRewardViewModel.CampaignRedeemRewardInput, CampaignRedeemRewardViewModel.CampaignRedeemRewardNavigation>(){

    sealed interface CampaignRedeemRewardInput: Input.Event{
        data object Init: CampaignRedeemRewardInput
        data class ClickReward(val reward: CampaignReward): CampaignRedeemRewardInput
        data class ClickRedeemLocation(val rewardId: String): CampaignRedeemRewardInput
        /**
         * Pairs the reward id with the chosen stock entry, matching the id-plus-list shape of
         * RewardRedeemLocation.
         */
        data class SelectedRedeemLocation(val rewardId: String, val location: RedeemStock): CampaignRedeemRewardInput
        data object Redeem: CampaignRedeemRewardInput
        data class RedemptionConfirmed(val isChecked: Boolean):CampaignRedeemRewardInput
        data class RemoveReceipt(val transactionId: String):CampaignRedeemRewardInput
    }
    sealed interface CampaignRedeemRewardNavigation: Input.Navigation{
        data class RewardDetail(val rewardId: String): CampaignRedeemRewardNavigation
        /**
         * stock is nullable, so this target may carry no location list at all.
         */
        data class RewardRedeemLocation(val rewardId: String, val stock: List<RedeemStock>?): CampaignRedeemRewardNavigation
        data class RedeemSuccess(val rewards: List<CampaignRedeemedReward>): CampaignRedeemRewardNavigation
        /**
         * Both fields are nullable, so a failure may arrive without messages or a trace id.
         */
        data class Failure(val errors: List<String>?,
                           val traceId: String?): CampaignRedeemRewardNavigation
    }

    abstract val navigationFlow: StateFlow<CampaignRedeemRewardNavigation?>
    abstract val hasRedemptionConfirmed: StateFlow<Boolean>
    abstract val reward: CampaignTier?
    abstract val rewardByMall: StateFlow<Map<String, CampaignRedeemedRewardLocation?>>
    /**
     * This is a plain value, not a flow, so observers get no update when it changes.
     */
    abstract val selectedReceipt: Long?
    abstract val requirement : MutableStateFlow<List<CampaignTierRequirement>?>
    abstract val redemptionFlow: MutableStateFlow<List<CampaignReceiptDateItem>?>
    abstract val enableRedeem: StateFlow<Boolean>
    /** True for a spending campaign, whose redeem needs receipts and the confirmation box. */
    abstract val isRecollectReward: Boolean

}

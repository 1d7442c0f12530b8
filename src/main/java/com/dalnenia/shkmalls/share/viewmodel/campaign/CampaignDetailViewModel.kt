/*
 * Defines the contract for a campaign detail screen. Subclasses supply six read-only, nullable
 * StateFlow properties, so observers must handle null in each. The screen sends
 * CampaignDetailInput events and receives CampaignDetailNavigation targets, and both sealed types
 * are bound to BaseKMMBridgeViewModel as its type arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.campaign.CampaignEnrollStatus
import campaign.CampaignTier
import com.dalnenia.shkmalls.share.data.abstract_.Input
import campaign.CampaignCumulativeSpendingProcess
import campaign.CampaignDetailEntity
import campaign.CampaignReward
import com.dalnenia.shkmalls.share.data.campaign.CampaignSpendingDate
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.StateFlow

abstract class CampaignDetailViewModel :
    BaseKMMBridgeViewModel<CampaignDetailViewModel.CampaignDetailInput, CampaignDetailViewModel.CampaignDetailNavigation>() {
    abstract val spendingDate: StateFlow<CampaignSpendingDate?>

    abstract val tiers: StateFlow<List<CampaignTier>?>

    abstract val spendingProcess: StateFlow<CampaignCumulativeSpendingProcess?>

    abstract val buttonStatus: StateFlow<CampaignEnrollStatus?>

    /**
     * Holds a Long, the same type the SelectedDate input carries, but how that input updates this
     * flow is left to subclasses.
     */
    abstract val selectedDate: StateFlow<Long?>

    abstract val campaignDetail: StateFlow<CampaignDetailEntity?>

    sealed interface CampaignDetailInput : Input.Event {
        data class Fetch(val campaignId: String) : CampaignDetailInput
        data object Enroll: CampaignDetailInput
        data class Redeem(val rewardOptionId: String, val tierId: String): CampaignDetailInput
        data class SelectedDate(val date: Long) : CampaignDetailInput
        data class ClickReward(val reward: CampaignReward) : CampaignDetailInput
        // Points at a shop requirement by tier id and Int position, yet the SpecificShop
        // navigation target carries neither value.
        data class ClickSpecificShop(val tierId: String, val requirementIndex: Int) : CampaignDetailInput
    }

    sealed interface CampaignDetailNavigation : Input.Navigation {
        data object RedeemReward : CampaignDetailNavigation
        data class RewardDetail(val rewardId: String) : CampaignDetailNavigation
        data object SpecificShop : CampaignDetailNavigation
        data class EnrollResult(val isSuccess: Boolean) : CampaignDetailNavigation
    }
}

/*
 * Declares the contract for a campaign list screen with tabs, sorting and filtering: the screen
 * sends MyCampaignViewModelInput events and observes the StateFlow properties, while
 * MyCampaignViewModelNavigation lists the destinations a subclass can emit. The class also
 * implements EntranceSource alongside the bridge base class.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import analytics.EntranceSource
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import campaign.CampaignListFilterEntity
import campaign.CampaignSortOption
import kotlinx.coroutines.flow.StateFlow

abstract class MyCampaignViewModel : BaseKMMBridgeViewModel<MyCampaignViewModel.MyCampaignViewModelInput, MyCampaignViewModel.MyCampaignViewModelNavigation>(), EntranceSource {

    interface MyCampaignViewModelInput : Input.Event {
        data object LoadMore : MyCampaignViewModelInput
        /**
         * ClickItem and ClickProvider carry a position index rather than an id.
         */
        data class ClickItem(val index: Int): MyCampaignViewModelInput
        data class ClickProvider(val index: Int): MyCampaignViewModelInput
        data class SelectTab(val tab: CampaignTabStatus) : MyCampaignViewModelInput
        data class SelectSorting(val sorting: CampaignSortOption) : MyCampaignViewModelInput
        data class SelectFilter(val filter: CampaignListFilterEntity): MyCampaignViewModelInput
    }

    interface MyCampaignViewModelNavigation : Input.Navigation {
        data class BrandDetail(val brandId: Int) : MyCampaignViewModelNavigation
        data class PribeZa(val mallId: Int) : MyCampaignViewModelNavigation
        /**
         * CampaignDetail takes a String id, while the other destinations take Int ids.
         */
        data class CampaignDetail(val campaignId: String): MyCampaignViewModelNavigation
        /**
         * Login carries no data and is a plain object, not a data object like the inputs.
         */
        object Login : MyCampaignViewModelNavigation
    }

    abstract val tabList: StateFlow<List<CampaignTabStatus>>
    abstract val currentTab: StateFlow<CampaignTabStatus?>
    /**
     * A null list can be told apart from an empty one.
     */
    abstract val campaignList: StateFlow<List<MyCampaignItem>?>
    abstract val sortingList: StateFlow<List<CampaignSortOption>>
    /**
     * currentSorting and currentFilter are non-null, unlike currentTab, so they always hold a
     * value.
     */
    abstract val currentSorting: StateFlow<CampaignSortOption>
    abstract val currentFilter: StateFlow<CampaignListFilterEntity>
    /**
     * These flags are exposed as separate flows, so the screen does not have to compare the
     * current values itself.
     */
    abstract val isDefaultSorting: StateFlow<Boolean>
    abstract val isDefaultFilter: StateFlow<Boolean>
}

/*
 * Declares the contract for a campaign shop list: the screen sends CampaignSpecificShopInput
 * events, and a subclass exposes the shops, the selected mall and category, and their option
 * lists. The navigation interface declares no targets.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import campaign.CampaignSpecificShopItem
import campaign.CampaignSpecifiedShopFilterItem
import kotlinx.coroutines.flow.StateFlow

abstract class CampaignSpecificShopViewModel : BaseKMMBridgeViewModel<CampaignSpecificShopViewModel.CampaignSpecificShopInput, CampaignSpecificShopViewModel.CampaignSpecificShopNavigation>() {

    interface CampaignSpecificShopInput : Input.Event {
        data object Fetch : CampaignSpecificShopInput
        data object LoadMore : CampaignSpecificShopInput
        data class SelectedMall(val mallId: Int) : CampaignSpecificShopInput
        data class ClickCategory(val category: Int) : CampaignSpecificShopInput
    }

    interface CampaignSpecificShopNavigation : Input.Navigation

    /**
     * The list is nullable, so a null state can be told apart from an empty list of shops.
     */
    abstract val shopList: StateFlow<List<CampaignSpecificShopItem>?>

    abstract val currentMallId: StateFlow<Int?>
    /**
     * Unlike the current ids, the option lists are plain properties rather than StateFlow, so
     * collectors are not notified when they change.
     */
    abstract val mallList: List<CampaignSpecifiedShopFilterItem>?

    abstract val currentCategoryId: StateFlow<Int?>
    abstract val categoryList: List<CampaignSpecifiedShopFilterItem>?
}

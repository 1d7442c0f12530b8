/*
 * Copies each region-to-malls map from the mall selection logic into a Compose state while
 * collection runs.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModelImpl
import mall.directory.CampaignRegion

/**
 * Any view model that is not RestaurantTicketMallViewModelImpl makes the cast throw before
 * collection starts.
 */
suspend fun MallsByDistrictCollector(
    viewModel: RestaurantTicketMallViewModel,
    mallsByDistrict: MutableState<Map<CampaignRegion, List<Mall>>?>
) {
    (viewModel as RestaurantTicketMallViewModelImpl).ticketLogic.selectMallRestaurantLogicLazy.value.directoryMallMap().collect {
        mallsByDistrict.value = it
    }
}

package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import mall.directory.CampaignRegion

suspend fun MallsByDistrictCollector(
    viewModel: RestaurantTicketMallViewModel,
    mallsByDistrict: MutableState<Map<CampaignRegion, List<Mall>>>
) {
    // The whole region-to-malls map is swapped on each emission, so regions absent from it
    // disappear.
    viewModel.restaurantList.collect {
        mallsByDistrict.value = it
    }
}

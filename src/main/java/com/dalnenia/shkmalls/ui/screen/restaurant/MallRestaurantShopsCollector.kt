package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel

suspend fun MallRestaurantShopsCollector(
    viewModel: RestaurantTicketMallViewModel,
    shops: MutableState<List<Shop>?>
) {
    // Shops are read from restaurantList, and each emission replaces the previous list as a whole.
    viewModel.restaurantList.collect {
        shops.value = it as List<Shop>?
    }
}

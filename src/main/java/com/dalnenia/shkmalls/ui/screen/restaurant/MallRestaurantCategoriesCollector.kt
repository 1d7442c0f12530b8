/*
 * Mirrors each category list the view model emits into a Compose state while collection runs.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel

suspend fun MallRestaurantCategoriesCollector(
    viewModel: RestaurantTicketMallViewModel,
    categories: MutableState<List<ShopCategory>?>
) {
    viewModel.categoryList.collect {
        // A null emission passes the nullable cast and is stored unchanged.
        categories.value = it as List<ShopCategory>?
    }
}

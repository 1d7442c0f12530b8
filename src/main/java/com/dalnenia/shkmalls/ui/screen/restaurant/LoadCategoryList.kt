/*
 * Copies each category list the view model emits into a Compose state.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState

import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel

internal suspend fun loadCategoryList(
    model: RestaurantTicketViewModel,
    state: MutableState<List<ShopCategory>>
) {
    // Null emissions become an empty list, so readers of the state never see null.
    model.categoryList.collect { categoryList ->
        state.value = categoryList.orEmpty()
    }
}

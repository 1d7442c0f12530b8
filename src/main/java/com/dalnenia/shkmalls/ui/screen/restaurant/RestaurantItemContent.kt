/*
 * Renders one row of a lazy restaurant list by taking the shop at the given index and showing it
 * in a RestaurantWithCategoryItem. The item gets horizontal padding, the current navigation flag,
 * and two click handlers that send navigation and queue events to the view model.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.ui.component.restaurant.RestaurantWithCategoryItem
import app.theme.Dimens

class RestaurantItemContent (shops: List<Shop>, model: RestaurantTicketMallViewModel, navigation: MutableState<Boolean>) {
    val shops = shops
    val model = model
    val navigation = navigation

    @Composable
    operator fun invoke(p1: LazyItemScope, index: Int) {
        // The index must lie within shops, and the lazy item scope argument is not used.
        val restaurant = shops[index]
        // Both click lambdas are rebuilt only when the model instance changes.
        RestaurantWithCategoryItem(
            Modifier.padding(horizontal = Dimens.padding),
            navigation.value,
            restaurant,
            true,
            remember(model) { ShopNavigationClick(model) },
            remember(model) { ShopQueueClick(model) }
        )
    }
}

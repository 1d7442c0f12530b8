/*
 * Forwards a tapped shop to the view model as a ClickToNavigation event wrapping a ClickShopItem
 * for that shop. An instance holds only the model it was built with.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel

class ShopNavigationClick (model: RestaurantTicketMallViewModel) : (Shop) -> Unit {
    val model = model
    override fun invoke(shop: Shop) {
        model.createInput(RestaurantTicketMallViewModel.RestaurantTicketMallEvent.ClickToNavigation(RestaurantTicketMallViewModel.ClickEvent.ClickShopItem(shop)))
    }
}

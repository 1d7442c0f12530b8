/*
 * Sends a ClickQueue event carrying the tapped shop to the view model. An instance holds only the
 * model it was built with.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel

class ShopQueueClick (model: RestaurantTicketMallViewModel) : (Shop) -> Unit {
    val model = model
    override fun invoke(shop: Shop) {
        model.createInput(RestaurantTicketMallViewModel.RestaurantTicketMallEvent.ClickQueue(shop))
    }
}

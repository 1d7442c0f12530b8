package com.dalnenia.shkmalls.ui.screen.restaurant

import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel.ClickEvent
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel.RestaurantTicketEvent.ClickQueue
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel.RestaurantTicketEvent.ClickToNavigation
import restaurant.ProgressEvent

/**
 * Click callbacks of the restaurant ticket screen; [kind] selects which list item is handled.
 */
class RestaurantClickEventHandler(
    private val viewModel: RestaurantTicketViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * kind 0 expects a Mall, 1 a ProgressEvent and 2 a Shop, all for navigation; any other kind takes
     * a Shop to queue. A mismatched item type throws ClassCastException.
     */
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                // Only the mall id is sent to the view model, not the whole Mall.
                val mall = item as Mall
                viewModel.createInput(
                    ClickToNavigation(
                        ClickEvent.Mall(
                            mallId = mall.mallId,
                        )
                    )
                )
            }

            1 -> {
                val shop = item as ProgressEvent
                viewModel.createInput(ClickToNavigation(ClickEvent.RecentlyShop(shop)))
            }

            2 -> {
                val shop = item as Shop
                viewModel.createInput(ClickToNavigation(ClickEvent.ShopItem(shop)))
            }

            else -> {
                val shop = item as Shop
                viewModel.createInput(ClickQueue(shop))
            }
        }
    }
}

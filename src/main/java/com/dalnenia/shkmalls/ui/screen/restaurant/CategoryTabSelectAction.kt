/*
 * Builds a tab-click handler that takes a tab index, sends a category-switch event to one of two
 * view models (chosen by isFrom), and then launches a scroll action on the given list state. The
 * category is looked up in categoryTabs when the tab is clicked.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.data.restaurant.ShopCategory
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// isFrom is true for the mall restaurant list and false for the restaurant landing screen
fun categoryTabSelectAction(coroutineScope: CoroutineScope, categoryTabs: MutableState<List<ShopCategory>>, landingLazyListState: LazyListState, model: BaseKMMBridgeViewModel<*, *>,isFrom : Boolean): (Int) -> Unit = {when(isFrom){
    // In this branch model must be a RestaurantTicketMallViewModel, and in the false branch a
    // RestaurantTicketViewModel, or the cast throws ClassCastException.
    true -> {
        // categoryTabs.value is read at click time, so the index must fit the current list; an
        // out-of-range index throws IndexOutOfBoundsException.
        val tab = RestaurantTicketMallViewModel.RestaurantTicketMallEvent.SwitchingCategoryTab(categoryTabs.value[it])
        (model as RestaurantTicketMallViewModel).createInput(tab)
        // The event is sent first, then the scroll runs in its own coroutine, so the handler
        // returns without waiting for it.
        coroutineScope.launch { ScrollListToTopAction(landingLazyListState)(this) }
    }
    false -> {
        val tab = RestaurantTicketViewModel.RestaurantTicketEvent.SwitchingCategoryTab(categoryTabs.value[it])
        (model as RestaurantTicketViewModel).createInput(tab)
        coroutineScope.launch { RestaurantLandingScrollToTop(landingLazyListState) }
    }
}}

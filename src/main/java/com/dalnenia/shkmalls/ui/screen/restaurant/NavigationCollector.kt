/*
 * Forwards each navigation target the view model emits into a Compose state, where a later
 * emission overwrites any earlier one.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel

suspend fun NavigationCollector( viewModel: RestaurantTicketMallViewModel, navigation: MutableState<RestaurantTicketMallViewModel.RestaurantTicketMallNavigation?>) {
    viewModel.navigateTo.collect {
        navigation.value = it
    }
}

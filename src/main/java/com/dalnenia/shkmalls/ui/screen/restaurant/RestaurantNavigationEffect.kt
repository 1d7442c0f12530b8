/*
 * Handles the pending navigation request from the restaurant ticket mall view model and then
 * clears it. Most cases navigate or route to login, while a queue result is copied into its own
 * state.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.dalnenia.shkmalls.navigation.ShopDetailScreenNavDestination
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.viewmodel.shop.ticket.RestaurantTicketMallViewModel.RestaurantTicketMallNavigation
import com.dalnenia.shkmalls.utils.FragmentNavigator
import com.dalnenia.shkmalls.utils.FragmentTag

internal suspend fun restaurantNavigationEffect(
    navController: NavController,
    viewModelNavigationState: MutableState<RestaurantTicketMallNavigation?>,
    queueResultState: MutableState<RestaurantQueueingResult?>,
) {
    // AllMall and null do nothing; QueueResult moves its result into queueResultState instead of
    // navigating.
    when (val navigation = viewModelNavigationState.value) {
        RestaurantTicketMallNavigation.AllMall -> Unit
        is RestaurantTicketMallNavigation.QueueResult -> queueResultState.value = navigation.result

        is RestaurantTicketMallNavigation.ShopDetail -> {
            navController.navigate(ShopDetailScreenNavDestination.createRoute(navigation.shop.shopId))
        }

        RestaurantTicketMallNavigation.Login -> FragmentNavigator.navigateToIAM(FragmentTag.Host())
        null -> Unit
    }
    // The reset runs for every case, including null, after any navigate call has returned.
    viewModelNavigationState.value = null
}
